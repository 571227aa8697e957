/*
 * Runs a sale confirmation through the repository, with a loading result first.
 */
package ru.obvirio.app.sale.saleconfirm.domain.confirm

import io.reactivex.Observable
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleconfirm.di.PerSaleConfirm
import ru.obvirio.app.sale.saleconfirm.domain.SaleConfirmRepository

@PerSaleConfirm
class ConfirmUseCase(val repository: SaleConfirmRepository) : UseCase<ConfirmAction, Result>() {

    /**
     * repository.confirm is called when execute runs, not on subscribe. Loading reaches each
     * subscriber before any repository result.
     */
    override fun execute(action: ConfirmAction): Observable<Result> =
        repository.confirm(action).startWith(ConfirmResult.Loading)
}
