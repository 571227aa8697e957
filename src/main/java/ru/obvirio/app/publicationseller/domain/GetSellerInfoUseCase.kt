/*
 * Streams a draft's seller info; each subscription emits Loading first and then the repository's
 * results, so the screen shows loading before data or an error.
 */
package ru.obvirio.app.publicationseller.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationseller.di.PerPublicationSeller

@PerPublicationSeller
class GetSellerInfoUseCase(val repository: PublicationSellerRepository) : UseCase<GetSellerInfoAction, GetSellerInfoResult>() {

    override fun execute(action: GetSellerInfoAction): Observable<GetSellerInfoResult> =
        repository.getSellerInfo(action).startWith(GetSellerInfoResult.Loading)
}
