/*
 * Provides the defects step's repository and presenter. The presenter is built around the
 * repository through two use cases, loading the defects and uploading a photo, plus a new mapper.
 */
package ru.obvirio.app.publicationdefects.di

import android.content.Context
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publicationdefects.data.PublicationDefectsRepositoryImpl
import ru.obvirio.app.publicationdefects.domain.GetDefectsUseCase
import ru.obvirio.app.publicationdefects.domain.PublicationDefectsRepository
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoUseCase
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsMapper
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsPresenter

/**
 * The defects step's objects; the context reads the photos to upload.
 */
@Module
class PublicationDefectsModule(private val context: Context) {

    /**
     * Scoped, so the presenter's use cases and anything else in the component share one
     * repository.
     */
    @Provides
    @PerPublicationDefects
    fun provideRepository(client: PublicationClient): PublicationDefectsRepository =
        PublicationDefectsRepositoryImpl(context, client)

    /**
     * The results subject comes from the parent component. The mapper and both use cases are
     * created here rather than injected.
     */
    @Provides
    @PerPublicationDefects
    fun providePresenter(resultsSubject: PublishSubject<Result>, repository: PublicationDefectsRepository): PublicationDefectsPresenter =
        PublicationDefectsPresenter(
            resultsSubject,
            PublicationDefectsMapper(),
            GetDefectsUseCase(repository),
            UploadDefectPhotoUseCase(repository)
        )
}
