/*
 * Forwards a resume request to the cart repository and casts its stream to ResumeOrderResult; a
 * value of another type ends the stream with a ClassCastException.
 */
package ru.obvirio.app.cart.domain.resumeorder

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.cart.di.PerNewCart
import ru.obvirio.app.cart.domain.CartRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerNewCart
class ResumeOrderUseCase @Inject constructor(
    private val repository: CartRepository
) : UseCase<ResumeOrderAction, ResumeOrderResult>() {

    override fun execute(action: ResumeOrderAction): Observable<ResumeOrderResult> =
        repository.resumeOrder(action).cast(ResumeOrderResult::class.java)
}
