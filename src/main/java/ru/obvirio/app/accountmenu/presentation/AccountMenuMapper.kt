/*
 * Translates screen events into domain actions and folds domain results into the screen State. The
 * toAction overloads are chosen by the event's static type and copy any payload across.
 * reduceState takes the current State and any result object, and returns a copy with only the
 * matching slice replaced, so callers feed each new result into the latest State in order.
 */
package ru.obvirio.app.accountmenu.presentation

import javax.inject.Inject
import ru.obvirio.app.accountmenu.di.PerAccountMenu
import ru.obvirio.app.accountmenu.domain.RedCounts
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoAction
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoResult
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesAction
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesResult
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountAction
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountResult
import ru.obvirio.app.accountmenu.domain.getsex.GetSexAction
import ru.obvirio.app.accountmenu.domain.getsex.GetSexResult
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexAction
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexResult
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarAction
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarResult
import ru.obvirio.app.bargain.data.network.dto.BargainBubblesDTO

/**
 * Has no fields and no constructor dependencies, so it keeps no state between calls.
 */
@PerAccountMenu
class AccountMenuMapper @Inject constructor(

) {
    fun toAction(event: AccountMenuContract.Event.GetAccountMenuInfo) = GetAccountMenuInfoAction()

    fun toAction(event: AccountMenuContract.Event.GetRedCounts) = GetRedCountAction()

    fun toAction(event: AccountMenuContract.Event.GetBargainBubbles) = GetBargainBubblesAction()

    fun toAction(event: AccountMenuContract.Event.GetSex) = GetSexAction()

    /**
     * Only UpdateSex and UploadAvatar carry data into their actions. The other overloads build
     * their actions without arguments.
     */
    fun toAction(event: AccountMenuContract.Event.UpdateSex) = UpdateSexAction(event.isMen)

    fun toAction(event: AccountMenuContract.Event.UploadAvatar) = UploadAvatarAction(event.path)

    /**
     * The result is typed Any and matched by runtime class, and any unlisted type returns the
     * State unchanged. A Started upload becomes Loading at progress 0 with the file's path. A null
     * email in the account info becomes an empty string. Sex updates write the same getSexState
     * slot as sex reads, so whichever result arrives last wins.
     */
    fun reduceState(state: AccountMenuContract.State, result: Any): AccountMenuContract.State = when (result) {
        is UploadAvatarResult.Started ->
            state.copy(uploadAvatarState = AccountMenuContract.UploadAvatarState.Loading(result.file.path, 0))
        is UploadAvatarResult.Loading ->
            state.copy(uploadAvatarState = AccountMenuContract.UploadAvatarState.Loading(result.avatarPath, result.progress))
        is UploadAvatarResult.Success ->
            state.copy(uploadAvatarState = AccountMenuContract.UploadAvatarState.Success(result.avatarPath))
        is UploadAvatarResult.Error ->
            state.copy(uploadAvatarState = AccountMenuContract.UploadAvatarState.Error(result.avatarPath))
        is GetAccountMenuInfoResult.Loading ->
            state.copy(getAccountMenuState = AccountMenuContract.GetAccountMenuState.Loading)
        is GetAccountMenuInfoResult.Error ->
            state.copy(getAccountMenuState = AccountMenuContract.GetAccountMenuState.Error)
        is GetAccountMenuInfoResult.Success -> state.copy(
            getAccountMenuState = AccountMenuContract.GetAccountMenuState.Success(
                result.avatar, result.nick, result.email ?: "", result.userId, result.isMen,
                result.subscribedBrandsCount, result.birthday
            )
        )
        is GetRedCountResult.Success -> {
            // The account menu's repository fills the counters in this order.
            val (bought, sales, _, _, _, _, _, _, _, sold, _, wishlist, _, _, offers, _, _, comments, _, _,
                notifications, messages) = result
            // The destructuring takes components 1, 2, 10, 12, 15, 18, 21 and 22 by position and
            // skips the rest. Reordering or inserting fields in the result therefore silently
            // changes which count lands in each RedCounts slot.
            state.copy(redCounts = RedCounts(bought, sales, sold, wishlist, offers, comments, messages, notifications))
        }
        is GetSexResult.Loading -> state.copy(getSexState = AccountMenuContract.GetSexState.Loading())
        is GetSexResult.Success -> state.copy(getSexState = AccountMenuContract.GetSexState.Success(result.isMen))
        is GetSexResult.Error -> state.copy(getSexState = AccountMenuContract.GetSexState.Error)
        is UpdateSexResult.Success -> state.copy(getSexState = AccountMenuContract.GetSexState.Success(result.isMen))
        is UpdateSexResult.Error -> state.copy(getSexState = AccountMenuContract.GetSexState.Error)
        is GetBargainBubblesResult.Success -> state.copy(
            bubbles = BargainBubblesDTO(
                result.incomingActive, result.incomingFinished, result.incomingTotal,
                result.outgoingActive, result.outgoingFinished, result.outgoingTotal, result.total
            )
        )
        else -> state
    }
}
