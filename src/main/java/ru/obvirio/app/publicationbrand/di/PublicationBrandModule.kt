/*
 * Supplies the brand step's repository, built over the shared PublicationClient, and its
 * presenter. The presenter gets the shared results subject, a new mapper and both use cases.
 */
package ru.obvirio.app.publicationbrand.di

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publicationbrand.data.PublicationBrandRepositoryImpl
import ru.obvirio.app.publicationbrand.domain.GetAvailableBrandsUseCase
import ru.obvirio.app.publicationbrand.domain.PublicationBrandRepository
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandUseCase
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandMapper
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandPresenter

@Module
class PublicationBrandModule {

    @Provides
    @PerPublicationBrand
    fun provideRepository(client: PublicationClient): PublicationBrandRepository = PublicationBrandRepositoryImpl(client)

    /**
     * Both use cases are built over the one repository passed in. Because of the scope, the
     * generated component calls this at most once per component instance, so the mapper and use
     * cases are never rebuilt for that instance.
     */
    @Provides
    @PerPublicationBrand
    fun providePresenter(resultsSubject: PublishSubject<Result>, repository: PublicationBrandRepository): PublicationBrandPresenter =
        PublicationBrandPresenter(
            resultsSubject,
            PublicationBrandMapper(),
            GetAvailableBrandsUseCase(repository),
            SavePublicationBrandUseCase(repository)
        )
}
