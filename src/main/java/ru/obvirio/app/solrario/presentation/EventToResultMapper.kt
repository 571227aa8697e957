/*
 * Maps events to result streams for the presenter. With kind 0 it takes the shared event stream,
 * separates each event class, converts it to an action through ActionMapper and hands it to an
 * EventTransformer. That transformer's flatMap calls back into this class with kinds 1 to 4, which
 * run one repository call per action. The four branches are then merged into one result stream,
 * and the publish and delete streams emit Loading before any repository value.
 */
package ru.obvirio.app.solrario.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import kotlin.jvm.functions.Function1
import ru.obvirio.app.solrario.domain.GetStepsInfoAction
import ru.obvirio.app.solrario.domain.LoadUserAction
import ru.obvirio.app.solrario.domain.PublishAction
import ru.obvirio.app.solrario.domain.PublishResult
import ru.obvirio.app.solrario.domain.delete.DeleteProductAction
import ru.obvirio.app.solrario.domain.delete.DeleteProductResult

/**
 * kind 0 splits the shared event stream into four branches. Kinds 1..4 each call one repository,
 * and input must be the matching action or the cast throws.
 */
class EventToResultMapper(val presenter: SolraRioPresenter, val kind: Int) : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        if (kind == 0) {
            // Each event type is mapped to its action and handled by its own transformer
            val observable = input as Observable<Any>
            val mapper = presenter.mapper
            val toPublishAction: (SolraRioContract.Event.Publish) -> PublishAction = mapper::toAction
            // Transformer kinds differ from the mapper kinds they reach: 4 goes to publish (2), 2
            // to steps info (1), 3 to load user (3), and 5 to delete (4).
            val publishResults = ObservableMap(observable.ofType(SolraRioContract.Event.Publish::class.java),
                    ActionMapper(0, toPublishAction as (Any) -> Any)).compose(EventTransformer(presenter, 4))
            val toStepsInfoAction: (SolraRioContract.Event.GetStepsInfo) -> GetStepsInfoAction = mapper::toAction
            val stepsInfoResults = ObservableMap(observable.ofType(SolraRioContract.Event.GetStepsInfo::class.java),
                    ActionMapper(1, toStepsInfoAction as (Any) -> Any)).compose(EventTransformer(presenter, 2))
            val toLoadUserAction: (SolraRioContract.Event.LoadUser) -> LoadUserAction = mapper::toAction
            val loadUserResults = ObservableMap(observable.ofType(SolraRioContract.Event.LoadUser::class.java),
                    ActionMapper(2, toLoadUserAction as (Any) -> Any)).compose(EventTransformer(presenter, 3))
            val toDeleteAction: (SolraRioContract.Event.Delete) -> DeleteProductAction = mapper::toAction
            // merge interleaves branch output as it arrives, so results of different event types
            // keep no order relative to each other.
            return Observable.merge(publishResults, stepsInfoResults, loadUserResults,
                    ObservableMap(observable.ofType(SolraRioContract.Event.Delete::class.java),
                            ActionMapper(3, toDeleteAction as (Any) -> Any)).compose(EventTransformer(presenter, 5)))
        } else if (kind == 1) {
            return presenter.getStepsInfoUseCase.repository.getStepsInfo(input as GetStepsInfoAction)
        } else if (kind == 2) {
            return presenter.publishUseCase.repository.publish(input as PublishAction).startWith(PublishResult.Loading)
        } else if (kind == 3) {
            return presenter.loadUserUseCase.repository.loadUser(input as LoadUserAction)
        } else {
            return presenter.deleteUseCase.repository.deleteProduct(input as DeleteProductAction).startWith(DeleteProductResult.Loading)
        }
    }

}
