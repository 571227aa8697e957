/*
 * Pairs GetLikedBrandsAction with GetLikedBrandsResult on UseCase, marked PerPublicProfile, and
 * holds the PublicProfileRepository passed in.
 */
package ru.obvirio.app.publicprofile.domain.likedbrands

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.PublicProfileRepository

@PerPublicProfile
class GetLikedBrandsUseCase(
    val repository: PublicProfileRepository
) : UseCase<GetLikedBrandsAction, GetLikedBrandsResult>()
