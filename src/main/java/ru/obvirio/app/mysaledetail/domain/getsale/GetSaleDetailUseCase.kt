package ru.obvirio.app.mysaledetail.domain.getsale

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Observable

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.mysaledetail.di.PerMySaleDetail
import ru.obvirio.app.mysaledetail.domain.MySaleDetailRepository

@PerMySaleDetail
@StabilityInferred(parameters = 0)
class GetSaleDetailUseCase(private val repository: MySaleDetailRepository) : UseCase<GetSaleDetailAction, GetSaleDetailResult>() {

    /**
     * params!! throws NullPointerException when no action is given, so execution always needs a
     * GetSaleDetailAction.
     */
    override fun buildUseCaseObservable(params: GetSaleDetailAction?): Observable<GetSaleDetailResult> {
        return repository.getSaleDetail(params!!)
    }
}
