/*
 * Builds the publications screen's graph: the Retrofit API, the repository binding and the mapper,
 * each once per component.
 */
package ru.obvirio.app.accountpublication.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.accountpublication.data.AccountPublicationApi
import ru.obvirio.app.accountpublication.data.AccountPublicationRepositoryImpl
import ru.obvirio.app.accountpublication.domain.AccountPublicationRepository
import ru.obvirio.app.accountpublication.presentation.AccountPublicationMapper
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory

@Module
class AccountPublicationModule {

    /**
     * Retrofit requires a base URL, but every endpoint of this API gives an absolute URL in its
     * place.
     */
    @Provides
    @PerAccountPublication
    fun api(gson: Gson, okHttpClient: OkHttpClient): AccountPublicationApi = Retrofit.Builder()
        .baseUrl("https://market.example/api/v2/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(AccountPublicationApi::class.java)

    @Provides
    @PerAccountPublication
    fun repository(repository: AccountPublicationRepositoryImpl): AccountPublicationRepository = repository

    @Provides
    @PerAccountPublication
    fun mapper(): AccountPublicationMapper = AccountPublicationMapper
}
