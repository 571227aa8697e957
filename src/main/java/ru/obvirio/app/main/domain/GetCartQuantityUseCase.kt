/*
 * Ignores the empty action and returns the repository's cart count stream, which is zero for a
 * guest or a failed request.
 */
package ru.obvirio.app.main.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.main.di.PerMain

@PerMain
class GetCartQuantityUseCase(
    private val repository: MainRepository
) : UseCase<GetCartQuantityAction, GetCartQuantityResult>() {

    override fun execute(action: GetCartQuantityAction): Observable<GetCartQuantityResult> = repository.getCartQuantity()
}
