/*
 * Supplies the publication graph's own objects. The client is built from the application context
 * given to the module and the application graph's Gson, OkHttpClient and Database. The module also
 * provides a navigator and the presenter.
 */
package ru.obvirio.app.publication.di

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publication.domain.SavePublicationUseCase
import ru.obvirio.app.publication.presentation.PublicationMapper
import ru.obvirio.app.publication.presentation.PublicationNavigator
import ru.obvirio.app.publication.presentation.PublicationPresenter

@Module
class PublicationModule(private val context: Context) {

    @Provides
    @PerPublication
    fun provideClient(gson: Gson, okHttpClient: OkHttpClient, database: Database): PublicationClient =
        PublicationClient(context, gson, okHttpClient, database)

    @Provides
    @PerPublication
    fun provideNavigator(): PublicationNavigator = PublicationNavigator()

    @Provides
    @PerPublication
    fun providePresenter(resultsSubject: PublishSubject<Result>, client: PublicationClient): PublicationPresenter =
        PublicationPresenter(resultsSubject, SavePublicationUseCase(client, resultsSubject), PublicationMapper())
}
