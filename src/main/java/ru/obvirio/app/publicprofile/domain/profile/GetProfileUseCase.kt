/*
 * Ties GetProfileAction to GetProfileResult through the UseCase base class, and keeps the profile
 * repository it was constructed with.
 */
package ru.obvirio.app.publicprofile.domain.profile

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.PublicProfileRepository

@PerPublicProfile
class GetProfileUseCase(repository: PublicProfileRepository) :
    UseCase<GetProfileAction, GetProfileResult>() {
    val repository: PublicProfileRepository = repository

}
