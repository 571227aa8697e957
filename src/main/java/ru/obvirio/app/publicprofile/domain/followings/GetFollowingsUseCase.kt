/*
 * Pairs GetFollowingsAction with GetFollowingsResult on UseCase, marked PerPublicProfile, and
 * holds the PublicProfileRepository passed in.
 */
package ru.obvirio.app.publicprofile.domain.followings

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.PublicProfileRepository

@PerPublicProfile
class GetFollowingsUseCase(
    val repository: PublicProfileRepository
) : UseCase<GetFollowingsAction, GetFollowingsResult>()
