/*
 * Builds the presenter's result stream from view events and runs one use case for each action. In
 * mode 0 the shared event stream is split by event type with ofType. Each branch is mapped to its
 * action by ActionMapFunction and passed through a PresenterActionTransformer whose switchMap
 * calls back into this class in modes 1 to 5. All branches are then merged into one stream. Each
 * of modes 1 to 5 executes one use case and puts a Loading result in front of its results.
 */
package ru.obvirio.app.accountproductsnew.presentation

import io.reactivex.Observable
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteAction
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteResult
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsAction
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsResult
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserAction
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserResult
import ru.obvirio.app.accountproductsnew.domain.publish.PublishAction
import ru.obvirio.app.accountproductsnew.domain.publish.PublishResult
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishAction
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishResult

/**
 * Mode 0 turns the shared event stream into merged result flows,
 * modes 1..5 run the matching use case for a single action, starting with its loading result.
 */
class EventToActionTransformer(
    private val presenter: AccountProductsNewPresenter,
    private val transformerId: Int
) : (Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Any {
        return when (transformerId) {
            0 -> {
                // Mode 0 expects the event stream itself, and each of the six ofType branches
                // subscribes to it, which is why PresenterActionTransformer hands over the shared
                // stream from publish.
                val observable = input as Observable<Any>
                val getProductsToAction: (AccountProductsNewContract.Event.GetProducts) -> GetProductsAction =
                    presenter.mapper::toAction
                // GetProducts uses mapper id 3 and transformer mode 4, which switchMaps into mode
                // 1 here, so a newer GetProducts event cancels a request that is still running.
                val getProducts = observable
                    .ofType(AccountProductsNewContract.Event.GetProducts::class.java)
                    .map(ActionMapFunction(3, getProductsToAction))
                    .compose(PresenterActionTransformer(presenter, 4))
                val publishToAction: (AccountProductsNewContract.Event.Publish) -> PublishAction =
                    presenter.mapper::toAction
                val publish = observable
                    .ofType(AccountProductsNewContract.Event.Publish::class.java)
                    .map(ActionMapFunction(4, publishToAction))
                    .compose(PresenterActionTransformer(presenter, 3))
                val unpublishToAction: (AccountProductsNewContract.Event.Unpublish) -> UnpublishAction =
                    presenter.mapper::toAction
                val unpublish = observable
                    .ofType(AccountProductsNewContract.Event.Unpublish::class.java)
                    .map(ActionMapFunction(5, unpublishToAction))
                    .compose(PresenterActionTransformer(presenter, 2))
                val deleteToAction: (AccountProductsNewContract.Event.Delete) -> DeleteAction =
                    presenter.mapper::toAction
                // Delete goes through transformer mode 5, which switchMaps into the else branch
                // below.
                val delete = observable
                    .ofType(AccountProductsNewContract.Event.Delete::class.java)
                    .map(ActionMapFunction(0, deleteToAction))
                    .compose(PresenterActionTransformer(presenter, 5))
                val productActions = Observable.merge(getProducts, publish, unpublish, delete)
                val applyNewFiltersToAction: (AccountProductsNewContract.Event.ApplyNewFilters) -> GetProductsAction =
                    presenter.mapper::toAction
                // ApplyNewFilters reaches the same products use case through its own switchMap, so
                // a filter change does not cancel a GetProducts request in flight, and the two
                // result streams can interleave.
                val applyNewFilters = observable
                    .ofType(AccountProductsNewContract.Event.ApplyNewFilters::class.java)
                    .map(ActionMapFunction(1, applyNewFiltersToAction))
                    .compose(PresenterActionTransformer(presenter, 4))
                val withFilters = Observable.merge(productActions, applyNewFilters)
                val getUserToAction: (AccountProductsNewContract.Event.GetUser) -> GetUserAction =
                    presenter.mapper::toAction
                val getUser = observable
                    .ofType(AccountProductsNewContract.Event.GetUser::class.java)
                    .map(ActionMapFunction(2, getUserToAction))
                    .compose(PresenterActionTransformer(presenter, 1))
                Observable.merge(withFilters, getUser)
            }
            // Unlike the other modes, Loading here copies productType and resetPageAndItems from
            // the action, so the loading result carries which request it belongs to.
            1 -> {
                val action = input as GetProductsAction
                presenter.getProductsUseCase.execute(action)
                    .startWith(
                        GetProductsResult.Loading(
                            action.productType,
                            action.resetPageAndItems
                        )
                    )
            }
            2 -> {
                // startWith makes Loading the first item, emitted on subscription before any
                // result from the use case.
                val action = input as PublishAction
                presenter.publishUseCase.execute(action)
                    .startWith(PublishResult.Loading)
            }
            3 -> {
                val action = input as GetUserAction
                presenter.getUserUseCase.execute(action)
                    .startWith(GetUserResult.Loading)
            }
            4 -> {
                val action = input as UnpublishAction
                presenter.unpublishUseCase.execute(action)
                    .startWith(UnpublishResult.Loading)
            }
            else -> {
                // Any mode above 4 is treated as delete, and the cast fails if a different action
                // type arrives.
                val action = input as DeleteAction
                presenter.deleteUseCase.execute(action)
                    .startWith(DeleteResult.Loading)
            }
        }
    }
}
