/*
 * Supplies the presenter's stream steps as one function chosen by index, reading the mapper and
 * the use cases from the presenter it holds. Index 0 splits an Observable of events by class with
 * ofType and merges the eight result streams back into one. An event matching none of the eight
 * classes is dropped. The other indices cast the input to one action class and prepend that
 * result's Loading; a wrong input type throws ClassCastException.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import io.reactivex.Observable
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressAction
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressResult
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureAction
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureResult
import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureListWithSelectedAction
import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureListWithSelectedResult
import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListAction
import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListResult
import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedAction
import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedResult
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressResult
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressResult
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressResult

/**
 * The steps of the presenter's event stream. Index 0 takes the shared stream of events and hands
 * each event type, mapped to its action, to its own PresenterTransformer; 1 to 8 run one action
 * through its use case, starting with the result's Loading.
 */
class PresenterAction(
    private val presenter: AddressMenuPresenter,
    private val index: Int
) : (Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Any = when (index) {
        0 -> {
            // The element type isn't checked at runtime; only a non-Observable input fails this
            // cast.
            val events = input as Observable<Any>
            val mapper = presenter.mapper
            // mergeArray subscribes to all eight branches and interleaves their results as they
            // arrive. Results of different event types keep no order between them, and an error
            // from any branch ends the merged stream.
            Observable.mergeArray(
                events.ofType(AddressMenuContract.Event.GetAddressList::class.java)
                    .map(ActionFunction(5, GetAddressListEventMapper(mapper) as (Any) -> Any))
                    .compose(PresenterTransformer(presenter, 8)),
                events.ofType(AddressMenuContract.Event.GetDepartureListWithSelected::class.java)
                    .map(ActionFunction(0, DepartureListWithSelectedEventMapper(mapper) as (Any) -> Any))
                    .compose(PresenterTransformer(presenter, 2)),
                events.ofType(AddressMenuContract.Event.SelectAddress::class.java)
                    .map(ActionFunction(6, SelectAddressEventMapper(mapper) as (Any) -> Any))
                    .compose(PresenterTransformer(presenter, 6)),
                events.ofType(AddressMenuContract.Event.DeleteAddress::class.java)
                    .map(ActionFunction(4, DeleteAddressEventMapper(mapper) as (Any) -> Any))
                    .compose(PresenterTransformer(presenter, 7)),
                events.ofType(AddressMenuContract.Event.SelectAddressDeparture::class.java)
                    .map(ActionFunction(7, SelectAddressDepartureEventMapper(mapper) as (Any) -> Any))
                    .compose(PresenterTransformer(presenter, 4)),
                events.ofType(AddressMenuContract.Event.GetPublicationSelected::class.java)
                    .map(ActionFunction(2, GetPublicationSelectedEventMapper(mapper) as (Any) -> Any))
                    .compose(PresenterTransformer(presenter, 9)),
                events.ofType(AddressMenuContract.Event.SelectPublicationAddress::class.java)
                    .map(ActionFunction(1, SelectPublicationAddressEventMapper(mapper) as (Any) -> Any))
                    .compose(PresenterTransformer(presenter, 3)),
                events.ofType(AddressMenuContract.Event.SelectUnfinishedAddress::class.java)
                    .map(ActionFunction(3, SelectUnfinishedAddressEventMapper(mapper) as (Any) -> Any))
                    .compose(PresenterTransformer(presenter, 5))
            )
        }
        // Loading is emitted on subscription before anything the use case emits, so a subscriber
        // reads Loading first and then the use case's values.
        1 -> presenter.getAddressListUseCase(input as GetAddressListAction)
            .startWith(GetAddressListResult.Loading)
        2 -> presenter.departureWithSelectedUseCase(input as DepartureListWithSelectedAction)
            .startWith(DepartureListWithSelectedResult.Loading)
        // In AddressMenuStateReducer only the Loading of indices 1, 2 and 6 is matched and sets
        // addressListState to Loading. The Loading of 3, 4, 5, 7 and else reaches its else branch,
        // so the shown list stays as it was.
        3 -> presenter.selectAddressUseCase(input as SelectAddressAction)
            .startWith(SelectAddressResult.Loading)
        4 -> presenter.deleteAddressUseCase(input as DeleteAddressAction)
            .startWith(DeleteAddressResult.Loading)
        5 -> presenter.selectAddressDepartureUseCase(input as SelectAddressDepartureAction)
            .startWith(SelectAddressDepartureResult.Loading)
        6 -> presenter.getPublicationSelectedUseCase(input as GetPublicationSelectedAction)
            .startWith(GetPublicationSelectedResult.Loading)
        7 -> presenter.selectPublicationAddressUseCase(input as SelectPublicationAddressAction)
            .startWith(SelectPublicationAddressResult.Loading)
        else -> presenter.selectUnfinishedAddressUseCase(input as SelectUnfinishedAddressAction)
            .startWith(SelectUnfinishedAddressResult.Loading)
    }
}
