/*
 * Supplies the condition step's repository, built over the shared PublicationClient, and its
 * presenter. The presenter holds the shared results subject, a new mapper, and the condition and
 * price use cases.
 */
package ru.obvirio.app.publicationcondition.di

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publicationcondition.data.PublicationConditionRepositoryImpl
import ru.obvirio.app.publicationcondition.domain.GetConditionUseCase
import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetUseCase
import ru.obvirio.app.publicationcondition.domain.PublicationConditionRepository
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionMapper
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionPresenter

@Module
class PublicationConditionModule {

    @Provides
    @PerPublicationCondition
    fun provideRepository(client: PublicationClient): PublicationConditionRepository = PublicationConditionRepositoryImpl(client)

    /**
     * Both use cases get the same repository, so condition loading and price conversion go through
     * one PublicationConditionRepositoryImpl per component. The scope keeps the generated
     * component from calling this more than once per instance.
     */
    @Provides
    @PerPublicationCondition
    fun providePresenter(resultsSubject: PublishSubject<Result>, repository: PublicationConditionRepository): PublicationConditionPresenter =
        PublicationConditionPresenter(
            resultsSubject,
            PublicationConditionMapper(),
            GetConditionUseCase(repository),
            GetPriceUserGetUseCase(repository)
        )
}
