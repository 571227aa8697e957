/*
 * Binds the UseCase base to SubscribeAction input and SubscribeResult output; the body is empty,
 * so all behavior comes from UseCase, with the repository exposed publicly.
 */
package ru.obvirio.app.publicprofile.domain.subscribe

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.PublicProfileRepository

@PerPublicProfile
class SubscribeUseCase(val repository: PublicProfileRepository) :
    UseCase<SubscribeAction, SubscribeResult>()
