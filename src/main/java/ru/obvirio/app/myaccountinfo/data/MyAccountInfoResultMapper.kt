package ru.obvirio.app.myaccountinfo.data

import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.myaccountinfo.domain.model.MyAccountInfo

object MyAccountInfoResultMapper {

    /** The birth date stays as the server sends it, in Unix seconds. */
    fun mapToDomain(account: AccountResponse) = MyAccountInfo(
        nickname = account.nickname,
        email = account.email,
        phone = account.phone,
        date = account.birthDate
    )
}
