/*
 * Presenter for the address screen: events become results through one PresenterTransformer and
 * results become state through another. The three use cases and the mapper are public vals so that
 * the step functions built by those transformers can reach them.
 */
package ru.obvirio.app.accountaddress.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.accountaddress.di.PerAccountAddress
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressUseCase
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressUseCase
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

@PerAccountAddress
class AccountAddressPresenter(
    resultsSubject: PublishSubject<Any>,
    val mapper: AccountAddressMapper,
    val getAddressUseCase: GetAddressUseCase,
    val updateAddressUseCase: UpdateAddressUseCase,
    val deleteAddressUseCase: DeleteAddressUseCase,
) : Presenter<AccountAddressContract.Event, AccountAddressContract.State,
        View<AccountAddressContract.State, AccountAddressContract.Event>>(resultsSubject) {

    /**
     * Mode 0 splits events by type and runs the matching use case; the unchecked cast only narrows
     * the Any-typed transformer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<AccountAddressContract.Event, Result> =
        PresenterTransformer(this, 0) as ObservableTransformer<AccountAddressContract.Event, Result>

    /**
     * Mode 4 falls into the transformer's else branch, which scans results into State.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stateReducer(): ObservableTransformer<Result, AccountAddressContract.State> =
        PresenterTransformer(this, 4) as ObservableTransformer<Result, AccountAddressContract.State>
}
