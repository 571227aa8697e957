/*
 * Ties GetStoriesAction to GetStoriesResult through the UseCase base class, and keeps the profile
 * repository it was constructed with.
 */
package ru.obvirio.app.publicprofile.domain.stories

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.PublicProfileRepository

@PerPublicProfile
class GetStoriesUseCase(repository: PublicProfileRepository) :
    UseCase<GetStoriesAction, GetStoriesResult>() {
    val repository: PublicProfileRepository = repository
}
