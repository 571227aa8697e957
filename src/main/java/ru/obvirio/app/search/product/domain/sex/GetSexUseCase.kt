/*
 * Gets the user's sex as a stream of GetSexResult by handing the GetSexAction to
 * ProductSearchRepository.fetchUser, and moves that work off the calling thread.
 */
package ru.obvirio.app.search.product.domain.sex

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.search.product.di.PerProductSearch
import ru.obvirio.app.search.product.domain.ProductSearchRepository

@PerProductSearch
class GetSexUseCase @Inject constructor(
    private val repository: ProductSearchRepository
) : UseCase<GetSexAction, GetSexResult>() {

    /**
     * subscribeOn puts the repository subscription on the IO scheduler, and the caller chooses the
     * thread it observes on.
     */
    override fun execute(action: GetSexAction): Observable<GetSexResult> =
        repository.fetchUser(action).subscribeOn(Schedulers.io())
}
