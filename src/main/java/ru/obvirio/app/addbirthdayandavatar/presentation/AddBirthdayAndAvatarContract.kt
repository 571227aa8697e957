/*
 * Defines the events the avatar screen sends to its presenter and the immutable State it gets
 * back. State keeps one sub-state per request, so the user load and each save can be idle,
 * loading, done or failed on their own.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation

import ru.obvirio.app.core.data.responses.UserResponseV2

interface AddBirthdayAndAvatarContract {

    sealed class Event{

        /**
         * A singleton, so the fragment can push the same instance every time.
         */
        object GetUser : Event()
        class UploadAvatar : Event()
        class SaveBirthday(val birthday: Long?) : Event()
        class SaveBirthdayAndAvatar(val birthday : Long?, val avatarPath : String?) : Event()

    }

    data class State(val getUserState: GetUserState,
                     val saveBirthdayAndAvatarState: SaveBirthDayAndAvatarState,
                     val saveBirthdayState: SaveBirthDayAndAvatarState) {

        /**
         * The starting state before any request, with all three sub-states Idle.
         */
        constructor() : this(GetUserState.Idle,
            SaveBirthDayAndAvatarState.Idle,
            SaveBirthDayAndAvatarState.Idle)

        sealed class GetUserState{
            object Idle : GetUserState()
            data class Success(val user : UserResponseV2): GetUserState()
            object Loading : GetUserState()
            object Error : GetUserState()

        }

        sealed class SaveBirthDayAndAvatarState{

            object Idle : SaveBirthDayAndAvatarState()
            object Loading : SaveBirthDayAndAvatarState()
            object Success : SaveBirthDayAndAvatarState()
            /**
             * The fragment shows message and falls back to fallbackMessage when message is null.
             */
            class Error(val message: String?, val fallbackMessage: String?) : SaveBirthDayAndAvatarState()

        }

    }

}
