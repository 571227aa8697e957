/*
 * Turns view events into domain actions and folds domain results into the screen State. Results
 * arrive as Any, so one reducer serves all three use cases. reduceState picks the branch matching
 * the result's type and copies only that use case's sub-state, leaving the others as they were.
 * Any unrecognised result returns the state unchanged.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation

import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserAction
import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayAction
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarAction
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarResult
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayAndAvatarContract.State
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayAndAvatarContract.State.GetUserState
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayAndAvatarContract.State.SaveBirthDayAndAvatarState

class AddBirthdayAndAvatarMapper {

    fun toAction(event: AddBirthdayAndAvatarContract.Event.GetUser) = GetUserAction()

    fun toAction(event: AddBirthdayAndAvatarContract.Event.SaveBirthday) = SaveBirthdayAction(event.birthday)

    fun toAction(event: AddBirthdayAndAvatarContract.Event.SaveBirthdayAndAvatar) =
        SaveBirthdayAndAvatarAction(event.birthday, event.avatarPath)

    fun reduceState(state: State, result: Any): State = when (result) {
        // Loading objects are matched by equality, while results that carry data are matched by
        // type.
        GetUserResult.Loading -> state.copy(getUserState = GetUserState.Loading)
        is GetUserResult.UserLoaded -> state.copy(
            getUserState = result.user?.let { GetUserState.Success(it) } ?: GetUserState.Error
        )
        is GetUserResult.Error -> state.copy(getUserState = GetUserState.Error)
        SaveBirthdayResult.Loading -> state.copy(saveBirthdayState = SaveBirthDayAndAvatarState.Loading)
        is SaveBirthdayResult.SuccessSavingDate -> state.copy(saveBirthdayState = SaveBirthDayAndAvatarState.Success)
        is SaveBirthdayResult.Error -> state.copy(saveBirthdayState = SaveBirthDayAndAvatarState.Error(result.message, null))
        // Branch order matters: Loading and Error must come before the plain type check below,
        // which treats every other SaveBirthdayAndAvatarResult as Success.
        SaveBirthdayAndAvatarResult.Loading -> state.copy(saveBirthdayAndAvatarState = SaveBirthDayAndAvatarState.Loading)
        is SaveBirthdayAndAvatarResult.Error ->
            state.copy(saveBirthdayAndAvatarState = SaveBirthDayAndAvatarState.Error(result.message, null))
        is SaveBirthdayAndAvatarResult -> state.copy(saveBirthdayAndAvatarState = SaveBirthDayAndAvatarState.Success)
        else -> state
    }
}
