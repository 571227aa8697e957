/*
 * Creates the draft through the repository, emitting the single Loading object first. A subscriber
 * then receives the repository's Success, Error or Unauthorized result after it.
 */
package ru.obvirio.app.publicationbrand.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationbrand.di.PerPublicationBrand

@PerPublicationBrand
class SavePublicationBrandUseCase(val repository: PublicationBrandRepository) :
    UseCase<SavePublicationBrandAction, SavePublicationBrandResult>() {

    override fun execute(action: SavePublicationBrandAction): Observable<SavePublicationBrandResult> =
        repository.savePublicationBrand(action).startWith(SavePublicationBrandResult.Loading)
}
