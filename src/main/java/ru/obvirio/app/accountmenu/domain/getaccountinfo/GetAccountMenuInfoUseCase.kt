/*
 * Forwards the action unchanged to AccountMenuRepository.getAccountMenuInfo and returns that
 * Observable, adding no logic. The component creates it directly around the presenter's
 * repository.
 */
package ru.obvirio.app.accountmenu.domain.getaccountinfo

import io.reactivex.Observable
import ru.obvirio.app.accountmenu.di.PerAccountMenu
import ru.obvirio.app.accountmenu.domain.AccountMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountMenu
class GetAccountMenuInfoUseCase(
    private val repository: AccountMenuRepository
) : UseCase<GetAccountMenuInfoAction, GetAccountMenuInfoResult>() {

    override fun execute(action: GetAccountMenuInfoAction): Observable<GetAccountMenuInfoResult> =
        repository.getAccountMenuInfo(action)
}
