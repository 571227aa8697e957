/*
 * Specializes UseCase from UnsubscribeAction to UnsubscribeResult with an empty body, so its work
 * comes entirely from the base class; the repository is a public property.
 */
package ru.obvirio.app.publicprofile.domain.unsubscribe

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.PublicProfileRepository

@PerPublicProfile
class UnsubscribeUseCase(val repository: PublicProfileRepository) :
    UseCase<UnsubscribeAction, UnsubscribeResult>()
