/*
 * Binds the information repository implementation to its interface. The scope makes each component
 * instance hand out the same repository.
 */
package ru.obvirio.app.publicationinformation.di

import dagger.Module
import dagger.Provides
import ru.obvirio.app.publicationinformation.data.PublicationInformationRepositoryImpl
import ru.obvirio.app.publicationinformation.domain.PublicationInformationRepository

@Module
class PublicationInformationModule {

    @Provides
    @PerPublicationInformation
    fun providePublicationInformationRepository(repository: PublicationInformationRepositoryImpl): PublicationInformationRepository =
        repository
}
