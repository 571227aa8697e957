/*
 * Loads the sections through the repository with Loading emitted first, so the screen can show
 * progress before the request finishes.
 */
package ru.obvirio.app.publicationsection.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationsection.di.PerPublicationSection

@PerPublicationSection
class GetAvailableSectionsUseCase(val repository: PublicationSectionRepository) :
    UseCase<GetAvailableSectionsAction, GetAvailableSectionsResult>() {

    override fun execute(action: GetAvailableSectionsAction): Observable<GetAvailableSectionsResult> =
        repository.getAvailableSections(action).startWith(GetAvailableSectionsResult.Loading)
}
