/*
 * Fetches the category tree by forwarding each request to the repository's categories stream.
 */
package ru.obvirio.app.main.domain.categories

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.main.di.PerMain
import ru.obvirio.app.main.domain.MainRepository

@PerMain
class GetCategoriesUseCase(
        private val repository: MainRepository
) : UseCase<GetCategoriesAction, GetCategoryResult>() {

    /**
     * The action is ignored, and GetCategoryResult states come straight from the repository.
     */
    override fun execute(action: GetCategoriesAction): Observable<GetCategoryResult> = repository.getCategories()
}
