/*
 * Declares the data operations behind the account menu. Each Rx method takes an action object and
 * returns an Observable of a sealed result type. The matching use case returns that Observable
 * unchanged. AccountMenuModule binds the interface to AccountMenuRepositoryImpl, and the same
 * instance is shared by the use cases and any fragment injected with it.
 */
package ru.obvirio.app.accountmenu.domain

import io.reactivex.Observable
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoAction
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoResult
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesAction
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesResult
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountAction
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountResult
import ru.obvirio.app.accountmenu.domain.getsex.GetSexAction
import ru.obvirio.app.accountmenu.domain.getsex.GetSexResult
import ru.obvirio.app.accountmenu.domain.setcountry.SetCountryResult
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexAction
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexResult
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarAction
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarResult
import ru.obvirio.app.address.domain.entities.Country

interface AccountMenuRepository {

    fun getAccountMenuInfo(action: GetAccountMenuInfoAction): Observable<GetAccountMenuInfoResult>

    fun getRedCount(action: GetRedCountAction): Observable<GetRedCountResult>

    fun getBargainBubbles(action: GetBargainBubblesAction): Observable<GetBargainBubblesResult>

    fun getSex(action: GetSexAction): Observable<GetSexResult>

    fun updateSex(action: UpdateSexAction): Observable<UpdateSexResult>

    fun uploadAvatar(action: UploadAvatarAction): Observable<UploadAvatarResult>

    /**
     * Suspends instead of returning an Observable, so it must be called from a coroutine; it
     * yields one of SetCountryResult's three cases directly.
     */
    suspend fun setCountry(country: Country): SetCountryResult
}
