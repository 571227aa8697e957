/*
 * Presenter for the birth-date and avatar screens. The mapper and the three use cases are public
 * properties so that ActionMapper can reach them. Both transforms the base Presenter asks for are
 * PresenterTransformer instances over this presenter, told apart by kind 0 and kind 1.
 * resultsSubject goes straight to the base class.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserUseCase
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayUseCase
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

class AddBirthdayAndAvatarPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: AddBirthdayAndAvatarMapper,
    val getUserUseCase: GetUserUseCase,
    val saveBirthdayAndAvatarUseCase: SaveBirthdayAndAvatarUseCase,
    val saveBirthdayUseCase: SaveBirthdayUseCase
) : Presenter<AddBirthdayAndAvatarContract.Event, AddBirthdayAndAvatarContract.State,
    View<AddBirthdayAndAvatarContract.State, AddBirthdayAndAvatarContract.Event>>(resultsSubject) {

    /**
     * The cast is unchecked, so if kind 0 emits something other than State, the mismatch only
     * appears when an item reaches the view.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stateReducer() =
        PresenterTransformer(this, 0) as ObservableTransformer<Result, AddBirthdayAndAvatarContract.State>

    /**
     * The cast is unchecked as well; it assumes kind 1 accepts the contract's events and yields
     * Result values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult() =
        PresenterTransformer(this, 1) as ObservableTransformer<AddBirthdayAndAvatarContract.Event, Result>
}
