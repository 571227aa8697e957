/*
 * Binds the description repository implementation to its interface. The scope makes one component
 * instance hand out the same repository each time.
 */
package ru.obvirio.app.publicationdescription.di

import dagger.Module
import dagger.Provides
import ru.obvirio.app.publicationdescription.data.PublicationDescriptionRepositoryImpl
import ru.obvirio.app.publicationdescription.domain.PublicationDescriptionRepository

@Module
class PublicationDescriptionModule {

    @Provides
    @PerPublicationDescription
    fun providePublicationDescriptionRepository(repository: PublicationDescriptionRepositoryImpl): PublicationDescriptionRepository =
        repository
}
