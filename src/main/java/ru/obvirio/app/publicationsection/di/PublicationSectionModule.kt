/*
 * Supplies the section step's category mapper and binds the repository interface to its
 * implementation, each scoped to the section component.
 */
package ru.obvirio.app.publicationsection.di

import dagger.Module
import dagger.Provides
import ru.obvirio.app.main.data.MainCategoryEntityMapper
import ru.obvirio.app.publicationsection.data.PublicationSectionRepositoryImpl
import ru.obvirio.app.publicationsection.domain.PublicationSectionRepository

@Module
class PublicationSectionModule {

    @Provides
    @PerPublicationSection
    fun provideCategoriesMapper(): MainCategoryEntityMapper = MainCategoryEntityMapper()

    @Provides
    @PerPublicationSection
    fun providePublicationSectionRepository(repository: PublicationSectionRepositoryImpl): PublicationSectionRepository = repository
}
