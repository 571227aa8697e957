/*
 * Ties GetBansAction to GetBansResult through the UseCase base class, and keeps the profile
 * repository it was constructed with.
 */
package ru.obvirio.app.publicprofile.domain.profile

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.PublicProfileRepository

@PerPublicProfile
class GetBansUseCase(repository: PublicProfileRepository) :
    UseCase<GetBansAction, GetBansResult>() {
    val repository: PublicProfileRepository = repository

}
