/*
 * Runs the brand query through the repository and places a fresh Loading result before whatever it
 * emits. startWith sends Loading as soon as a subscriber arrives, before the network call answers.
 */
package ru.obvirio.app.publicationbrand.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationbrand.di.PerPublicationBrand

@PerPublicationBrand
class GetAvailableBrandsUseCase(val repository: PublicationBrandRepository) :
    UseCase<GetAvailableBrandsAction, GetAvailableBrandsResult>() {

    override fun execute(action: GetAvailableBrandsAction): Observable<GetAvailableBrandsResult> =
        repository.getAvailableBrands(action).startWith(GetAvailableBrandsResult.Loading())
}
