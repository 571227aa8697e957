/*
 * One function class whose kind picks its behaviour, used by the presenter in place of several
 * lambdas. Kind 0 receives the whole event Observable. It routes each event class through the
 * presenter's mapper into an action stream, then through a PresenterTransformer of its own kind.
 * The other kinds receive a single action and return the stream of the use case that handles it.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation

import io.reactivex.Observable
import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserAction
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayAction
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarAction

/**
 * kind 0 splits the event stream by type into the three requests; 1 loads the user, 2 saves the
 * birth date, 3 saves the birth date and the avatar.
 */
class ActionMapper(private val presenter: AddBirthdayAndAvatarPresenter, private val kind: Int) : (Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            // The cast checks only that the value is an Observable. A wrong element type shows up
            // later, when an item is used.
            val events = value as Observable<Any>
            // ofType drops events of any other class. The three branches run side by side, so
            // results of different requests can interleave in the merged stream.
            Observable.merge(
                events.ofType(AddBirthdayAndAvatarContract.Event.GetUser::class.java)
                    .map<Any> { presenter.mapper.toAction(it) }
                    .compose(PresenterTransformer(presenter, 3)),
                events.ofType(AddBirthdayAndAvatarContract.Event.SaveBirthday::class.java)
                    .map<Any> { presenter.mapper.toAction(it) }
                    .compose(PresenterTransformer(presenter, 4)),
                events.ofType(AddBirthdayAndAvatarContract.Event.SaveBirthdayAndAvatar::class.java)
                    .map<Any> { presenter.mapper.toAction(it) }
                    .compose(PresenterTransformer(presenter, 2))
            )
        }
        // Calling the use case property like a function relies on UseCase having an invoke
        // operator.
        1 -> presenter.getUserUseCase(value as GetUserAction)
        2 -> presenter.saveBirthdayUseCase(value as SaveBirthdayAction)
        else -> presenter.saveBirthdayAndAvatarUseCase(value as SaveBirthdayAndAvatarAction)
    }
}
