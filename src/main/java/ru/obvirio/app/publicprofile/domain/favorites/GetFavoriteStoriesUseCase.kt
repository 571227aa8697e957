/*
 * Pairs GetFavoriteStoriesAction with GetFavoriteStoriesResult on UseCase, and takes no
 * repository, unlike the other profile use cases here.
 */
package ru.obvirio.app.publicprofile.domain.favorites

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicprofile.di.PerPublicProfile

@PerPublicProfile
class GetFavoriteStoriesUseCase :
    UseCase<GetFavoriteStoriesAction, GetFavoriteStoriesResult>()
