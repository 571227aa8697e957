/*
 * Forwards the action unchanged to AccountMenuRepository.getBargainBubbles and returns that
 * Observable as is. The component creates it directly around the presenter's repository.
 */
package ru.obvirio.app.accountmenu.domain.getbargainbubbles

import io.reactivex.Observable
import ru.obvirio.app.accountmenu.di.PerAccountMenu
import ru.obvirio.app.accountmenu.domain.AccountMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountMenu
class GetBargainBubblesUseCase(
    private val repository: AccountMenuRepository
) : UseCase<GetBargainBubblesAction, GetBargainBubblesResult>() {

    override fun execute(action: GetBargainBubblesAction): Observable<GetBargainBubblesResult> =
        repository.getBargainBubbles(action)
}
