/*
 * Dagger bindings for card binding. CardApi is built on Retrofit with the injected Gson and
 * OkHttpClient, and CardBindingRepositoryImpl is exposed under its domain interface.
 */
package ru.obvirio.app.cardbinding.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.cardbinding.data.CardApi
import ru.obvirio.app.cardbinding.data.CardBindingRepositoryImpl
import ru.obvirio.app.cardbinding.domain.CardBindingRepository
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory

@Module
class CardBindingModule {

    @Provides
    fun api(gson: Gson, okHttpClient: OkHttpClient): CardApi {
        // This provider is unscoped, so each request for CardApi builds a new Retrofit instance
        // and a new proxy. ErrorHandleCallAdapterFactory is the only call adapter factory added
        // here.
        return Retrofit.Builder()
            .baseUrl("https://shop.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(CardApi::class.java)
    }

    @Provides
    fun providesRepository(repository: CardBindingRepositoryImpl): CardBindingRepository {
        // Binds the interface to the implementation, which Dagger creates through its @Inject
        // constructor.
        return repository
    }
}
