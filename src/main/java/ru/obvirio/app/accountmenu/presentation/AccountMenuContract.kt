/*
 * Defines the account menu screen's model: one immutable State with a sub-state for each request
 * (avatar upload, account info, sex), plus nullable counters and bargain bubbles, and the Events
 * the screen can send. Each sub-state is a sealed hierarchy of Idle, Loading, Error and Success,
 * so a when over it can be exhaustive.
 */
package ru.obvirio.app.accountmenu.presentation

import ru.obvirio.app.accountmenu.domain.RedCounts
import ru.obvirio.app.bargain.data.network.dto.BargainBubblesDTO

interface AccountMenuContract {
    data class State(
        val isBargainsEnabled: Boolean,
        val isUnauthorized: Boolean,
        val uploadAvatarState: UploadAvatarState,
        val getAccountMenuState: GetAccountMenuState,
        val getSexState: GetSexState,
        val redCounts: RedCounts?,
        val bubbles: BargainBubblesDTO?
    )

    /**
     * Every upload state carries the avatar path. Only Loading requires a non-null path, and it
     * also holds a progress value.
     */
    sealed class UploadAvatarState(val path: String?) {
        class Loading(path: String, val progress: Int) : UploadAvatarState(path)
        class Error(path: String?) : UploadAvatarState(path)
        class Success(path: String?) : UploadAvatarState(path)
        class Idle(path: String?) : UploadAvatarState(path)
    }

    sealed class GetAccountMenuState {
        object Idle : GetAccountMenuState()
        object Loading : GetAccountMenuState()
        object Error : GetAccountMenuState()
        data class Success(
            val avatar: String?,
            val nick: String,
            val email: String,
            val userId: Long,
            val isMen: Boolean,
            val subscribedBrandsCount: Int?,
            val birthday: String?
        ) : GetAccountMenuState()
    }

    sealed class GetSexState {
        object Idle : GetSexState()
        /**
         * Loading is a plain class, not an object, so each instance differs by identity. A State
         * holding a fresh Loading therefore never equals the previous State.
         */
        class Loading : GetSexState()
        object Error : GetSexState()
        data class Success(
            val isMen: Boolean
        ) : GetSexState()
    }

    sealed class Event {
        object GetAccountMenuInfo : Event()
        class UpdateSex(val isMen: Boolean) : Event()
        object GetSex : Event()
        class UploadAvatar(val path: String) : Event()
        object GetSettings : Event()
        object GetRedCounts : Event()
        object GetBargainBubbles : Event()
    }
}
