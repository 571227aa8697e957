/*
 * Maps the section event to its action and folds section results into state. Loading sets the
 * loading flag and clears the error. Success stores the sections and clears both flags. Error sets
 * the error flag and keeps any sections already loaded. Any other result leaves the state as it
 * is.
 */
package ru.obvirio.app.publicationsection.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicationsection.di.PerPublicationSection
import ru.obvirio.app.publicationsection.domain.GetAvailableSectionsAction
import ru.obvirio.app.publicationsection.domain.GetAvailableSectionsResult

@PerPublicationSection
class PublicationSectionMapper {

    fun toAction(event: PublicationSectionContract.Event.GetAvailableSections) = GetAvailableSectionsAction()

    fun reduceState(state: PublicationSectionContract.State, result: Result): PublicationSectionContract.State = when (result) {
        is GetAvailableSectionsResult.Loading -> state.copy(isLoading = true, isError = false)
        is GetAvailableSectionsResult.Success -> state.copy(isLoading = false, isError = false, sections = result.sections)
        is GetAvailableSectionsResult.Error -> state.copy(isLoading = false, isError = true)
        else -> state
    }
}
