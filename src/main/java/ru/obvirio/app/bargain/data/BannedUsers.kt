package ru.obvirio.app.bargain.data

import ru.obvirio.app.ban.presentation.BanFragment
import ru.obvirio.app.bargain.domain.entities.Ban
import ru.obvirio.app.core.data.responses.AccountResponse

/** The bans the account carries, of the types the app knows. */
internal object BannedUsers {
    fun mapModel(account: AccountResponse) = account.userBanList.orEmpty().mapNotNull { ban ->
        BanFragment.BanType.entries.firstOrNull { it.name == ban.banType }?.let {
            Ban(ban.id ?: 0, it, ban.title.orEmpty(), ban.timeToEndBan ?: 0, ban.description.orEmpty(), ban.subtitle)
        }
    }
}
