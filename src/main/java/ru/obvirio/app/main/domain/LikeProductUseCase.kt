/*
 * Passes the action to the repository, whose stream emits Liked at once and then Synced or Error.
 */
package ru.obvirio.app.main.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.main.di.PerMain

@PerMain
class LikeProductUseCase(
    private val repository: MainRepository
) : UseCase<LikeProductAction, LikeProductResult>() {

    override fun execute(action: LikeProductAction): Observable<LikeProductResult> = repository.likeProduct(action)
}
