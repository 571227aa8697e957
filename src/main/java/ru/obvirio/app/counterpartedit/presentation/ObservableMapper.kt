package ru.obvirio.app.counterpartedit.presentation

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.obvirio.app.counterpartedit.domain.deletecounterpart.DeleteCounterpartAction
import ru.obvirio.app.counterpartedit.domain.getcountepart.GetCounterpartAction
import ru.obvirio.app.counterpartedit.domain.prostate.GetProStateAction
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditContract.Event

/**
 * Turns the screen's shared events into results: the loads run their use cases, a delete removes
 * the requisite last loaded, and SaveLocally passes on as it is.
 */
class ObservableMapper(private val presenter: CounterpartEditPresenter) : (Any) -> Any {

    override fun invoke(events: Any): Any {
        val shared = events as Observable<*>
        val loads = shared.ofType(Event.GetCounterpart::class.java)
        return Observable.merge(
            loads.map { GetCounterpartAction(it.id) }.compose(presenter.getCounterpartUseCase),
            shared.ofType(Event.GetProState::class.java).map { GetProStateAction }.compose(presenter.getProStateUseCase),
            shared.ofType(Event.ShowDeleteContragent::class.java)
                .withLatestFrom(loads, BiFunction { _: Any, load: Event.GetCounterpart -> DeleteCounterpartAction(load.id) })
                .compose(presenter.deleteCounterpartUseCase),
            shared.ofType(Event.SaveLocally::class.java)
        )
    }
}
