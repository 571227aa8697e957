/*
 * Hands the action to AccountMenuRepository.getSex and returns its Observable unchanged. The
 * component obtains it through GetSexUseCase_Factory.
 */
package ru.obvirio.app.accountmenu.domain.getsex

import io.reactivex.Observable
import ru.obvirio.app.accountmenu.di.PerAccountMenu
import ru.obvirio.app.accountmenu.domain.AccountMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountMenu
class GetSexUseCase(
    private val repository: AccountMenuRepository
) : UseCase<GetSexAction, GetSexResult>() {

    override fun execute(action: GetSexAction): Observable<GetSexResult> = repository.getSex(action)
}
