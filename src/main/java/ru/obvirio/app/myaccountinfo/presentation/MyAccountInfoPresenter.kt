package ru.obvirio.app.myaccountinfo.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.myaccountinfo.di.PerMyAccountInfo
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountUseCase
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataUseCase
import ru.obvirio.app.myaccountinfo.domain.update.UpdateUseCase

/**
 * Connects the account-info use cases to the shared Presenter. Both the reducer and the event
 * mapping come from PresenterTransformer, which is bound to this presenter.
 */
@PerMyAccountInfo
class MyAccountInfoPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: MyAccountInfoMapper,
    val getDataUseCase: GetDataUseCase,
    val updateUseCase: UpdateUseCase,
    val deleteAccountUseCase: DeleteAccountUseCase
): Presenter<MyAccountInfoContract.Event, MyAccountInfoContract.State, View<MyAccountInfoContract.State, MyAccountInfoContract.Event>>(resultsSubject) {

    // Both transformers share one class; the number selects which one it is: 0 folds results into
    // the state, 4 turns events into results
    @Suppress("UNCHECKED_CAST")
    override fun stateReducer() = PresenterTransformer(this, 0) as ObservableTransformer<Result, MyAccountInfoContract.State>

    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult() = PresenterTransformer(this, 4) as ObservableTransformer<MyAccountInfoContract.Event, Result>
}
