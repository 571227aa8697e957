/*
 * Supplies red-count results by handing each request straight to the repository's bubbles stream.
 */
package ru.obvirio.app.main.domain.bubbles

import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountAction
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountResult
import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.main.di.PerMain
import ru.obvirio.app.main.domain.MainRepository

@PerMain
class GetBubblesUseCase(
        private val repository: MainRepository
) : UseCase<GetRedCountAction, GetRedCountResult>() {

    /**
     * The action is unused, and the repository's Observable is returned as is, with no mapping.
     */
    override fun execute(action: GetRedCountAction): Observable<GetRedCountResult> = repository.getBubbles()
}
