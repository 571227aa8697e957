/*
 * Provides the photo upload bindings, each scoped to one per component. It holds the Context that
 * the repository and the notification manager are built with. The Retrofit API uses the
 * application's Gson and OkHttpClient, with ErrorHandleCallAdapterFactory as its call adapter
 * factory. The presenter gets the results subject and an UploadActionProcessor over the scoped
 * repository.
 */
package ru.obvirio.app.photoupload.di

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.data.database.TypeConverters
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.AppNotificationManager
import ru.obvirio.app.photoupload.data.PhotoUploadApi
import ru.obvirio.app.photoupload.data.PhotoUploadRepositoryImpl
import ru.obvirio.app.photoupload.data.UploadActionProcessor
import ru.obvirio.app.photoupload.domain.PhotoUploadRepository
import ru.obvirio.app.photoupload.presentation.PhotoUploadingPresenter

@Module
class PhotoUploadModule(private val context: Context) {

    @Provides
    @PerPhotoUpload
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): PhotoUploadApi = Retrofit.Builder()
        .baseUrl("https://marketplace.example/api/v2/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(PhotoUploadApi::class.java)

    @Provides
    @PerPhotoUpload
    fun provideRepository(api: PhotoUploadApi): PhotoUploadRepository = PhotoUploadRepositoryImpl(api, TypeConverters(), context)

    @Provides
    @PerPhotoUpload
    fun provideNotificationManager(): AppNotificationManager = AppNotificationManager(context)

    /**
     * Each presenter gets a new UploadActionProcessor. Because the presenter is scoped, one
     * processor holds the upload queue for the component.
     */
    @Provides
    @PerPhotoUpload
    fun providePresenter(resultsSubject: PublishSubject<Result>, repository: PhotoUploadRepository): PhotoUploadingPresenter =
        PhotoUploadingPresenter(resultsSubject, UploadActionProcessor(repository))
}
