/*
 * Resumes an existing order through CardSelectRepository.resumeOrder. It turns the untyped stream
 * into ResumeOrderResult items and cannot fail except where the repository or the cast fails.
 */
package ru.obvirio.app.cardselect.domain.resumeorder

import io.reactivex.Observable
import ru.obvirio.app.cardselect.di.PerCardSelect
import ru.obvirio.app.cardselect.domain.CardSelectRepository
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult

@PerCardSelect
class ResumeOrderUseCase(
    private val repository: CardSelectRepository
) : UseCase<ResumeOrderAction, ResumeOrderResult>() {

    /**
     * A non-matching emission raises ClassCastException through onError, which ends the stream.
     */
    override fun execute(action: ResumeOrderAction): Observable<ResumeOrderResult> =
        repository.resumeOrder(action).cast(ResumeOrderResult::class.java)
}
