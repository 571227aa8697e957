/*
 * Plugs the address menu into the shared Presenter base. The results subject goes to the base
 * constructor. Both Rx transformers the base asks for come from PresenterTransformer, built from
 * this presenter and an index. The mapper and the use cases are public properties of the presenter
 * instance that is handed to those transformers.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressUseCase
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureUseCase
import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureWithSelectedUseCase
import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListUseCase
import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedUseCase
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressUseCase
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressUseCase
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

@PerAddressMenu
class AddressMenuPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: AddressMenuMapper,
    val getAddressListUseCase: GetAddressListUseCase,
    val departureWithSelectedUseCase: DepartureWithSelectedUseCase,
    val selectAddressUseCase: SelectAddressUseCase,
    val deleteAddressUseCase: DeleteAddressUseCase,
    val selectAddressDepartureUseCase: SelectAddressDepartureUseCase,
    val selectPublicationAddressUseCase: SelectPublicationAddressUseCase,
    val getPublicationSelectedUseCase: GetPublicationSelectedUseCase,
    val selectUnfinishedAddressUseCase: SelectUnfinishedAddressUseCase,
) : Presenter<AddressMenuContract.Event, AddressMenuContract.State, View<AddressMenuContract.State, AddressMenuContract.Event>>(
    resultsSubject
) {

    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<AddressMenuContract.Event, Result> {
        // One transformer class fills both roles, and index 1 is passed here for the
        // event-to-result side. The cast is unchecked because generic types are erased, so a type
        // mismatch only shows up as a ClassCastException once items flow.
        return PresenterTransformer(this, 1) as ObservableTransformer<AddressMenuContract.Event, Result>
    }

    @Suppress("UNCHECKED_CAST")
    override fun stateReducer(): ObservableTransformer<Result, AddressMenuContract.State> {
        // Index 0 is passed here for the result-to-state side, with the same unchecked cast.
        return PresenterTransformer(this, 0) as ObservableTransformer<Result, AddressMenuContract.State>
    }
}
