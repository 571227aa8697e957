/*
 * Ties GetProductsAction to GetProductsResult through the UseCase base class, and keeps the
 * profile repository it was constructed with.
 */
package ru.obvirio.app.publicprofile.domain.products

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.PublicProfileRepository

@PerPublicProfile
class GetProductsUseCase(repository: PublicProfileRepository) :
    UseCase<GetProductsAction, GetProductsResult>() {
    val repository: PublicProfileRepository = repository

}
