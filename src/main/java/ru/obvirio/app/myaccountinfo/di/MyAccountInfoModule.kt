/*
 * Wires the account-info feature's data layer: it binds the repository interface to its
 * implementation and builds the Retrofit API client, each kept once per scoped component.
 */
package ru.obvirio.app.myaccountinfo.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.myaccountinfo.data.MyAccountInfoApi
import ru.obvirio.app.myaccountinfo.data.MyAccountInfoRepositoryImpl
import ru.obvirio.app.myaccountinfo.domain.MyAccountInfoRepository

@Module
class MyAccountInfoModule {
    @Provides
    @PerMyAccountInfo
    fun providesRepository(repository: MyAccountInfoRepositoryImpl): MyAccountInfoRepository = repository

    @Provides
    @PerMyAccountInfo
    fun providesApi(gson: Gson, okHttpClient: OkHttpClient): MyAccountInfoApi {
        // Retrofit builds a client for the interface whose calls run on the given OkHttp client,
        // with bodies converted by the injected Gson and return types adapted by
        // ErrorHandleCallAdapterFactory where it applies.
        return Retrofit.Builder()
                .baseUrl("https://shop.example/mobile/api/v1/")
                .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                .create(MyAccountInfoApi::class.java)
    }
}
