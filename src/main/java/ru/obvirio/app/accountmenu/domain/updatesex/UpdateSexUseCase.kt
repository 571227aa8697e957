/*
 * Hands the action to AccountMenuRepository.updateSex and returns its Observable unchanged. The
 * component obtains it through UpdateSexUseCase_Factory.
 */
package ru.obvirio.app.accountmenu.domain.updatesex

import io.reactivex.Observable
import ru.obvirio.app.accountmenu.di.PerAccountMenu
import ru.obvirio.app.accountmenu.domain.AccountMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountMenu
class UpdateSexUseCase(
    private val repository: AccountMenuRepository
) : UseCase<UpdateSexAction, UpdateSexResult>() {

    override fun execute(action: UpdateSexAction): Observable<UpdateSexResult> = repository.updateSex(action)
}
