/*
 * Loads the categories from the repository and turns each reply into a GetCategoryResult.
 */
package ru.obvirio.app.notifications.domain.categories

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.data.ResultWrapper
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository

/** The catalog's categories as the device keeps them. */
@PerNotifications
class GetCategoriesUseCase(
    private val repository: NotificationsRepository
) : UseCase<GetCategoriesAction, GetCategoryResult>() {

    /**
     * The action is not forwarded. ResultWrapper.Error and a failing stream both become the shared
     * Error object, so subscribers get no onError; no Loading item is sent.
     */
    override fun execute(action: GetCategoriesAction): Observable<GetCategoryResult> =
        repository.getCategories()
            .map { wrapper ->
                when (wrapper) {
                    is ResultWrapper.Success -> GetCategoryResult.Success(wrapper.data)
                    is ResultWrapper.Error -> GetCategoryResult.Error
                }
            }
            .onErrorReturn { GetCategoryResult.Error }
}
