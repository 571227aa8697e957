/*
 * Passes the action straight to AccountMenuRepository.getRedCount and returns its Observable
 * unchanged. The component builds it directly around the shared repository.
 */
package ru.obvirio.app.accountmenu.domain.getredcount

import io.reactivex.Observable
import ru.obvirio.app.accountmenu.di.PerAccountMenu
import ru.obvirio.app.accountmenu.domain.AccountMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountMenu
class GetRedCountUseCase(
    private val repository: AccountMenuRepository
) : UseCase<GetRedCountAction, GetRedCountResult>() {

    override fun execute(action: GetRedCountAction): Observable<GetRedCountResult> =
        repository.getRedCount(action)
}
