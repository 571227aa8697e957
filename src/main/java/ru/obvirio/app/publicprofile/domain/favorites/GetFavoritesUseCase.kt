/*
 * Pairs GetFavoritesAction with GetFavoritesResult on UseCase, marked PerPublicProfile, and holds
 * the PublicProfileRepository passed in.
 */
package ru.obvirio.app.publicprofile.domain.favorites

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.PublicProfileRepository

@PerPublicProfile
class GetFavoritesUseCase(
    val repository: PublicProfileRepository
) : UseCase<GetFavoritesAction, GetFavoritesResult>()
