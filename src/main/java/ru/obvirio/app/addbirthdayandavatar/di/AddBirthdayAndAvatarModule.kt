/*
 * Supplies the birth-date and avatar screens with the Context given at construction, a Retrofit
 * API and the repository binding. No provide method is scoped, so providesApi builds a new
 * Retrofit client each time an API is requested.
 */
package ru.obvirio.app.addbirthdayandavatar.di

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.addbirthdayandavatar.data.AddBirthdayAndAvatarApi
import ru.obvirio.app.addbirthdayandavatar.data.AddBirthdayAndAvatarRepositoryImpl
import ru.obvirio.app.addbirthdayandavatar.domain.AddBirthdayAndAvatarRepository
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory

@Module
class AddBirthdayAndAvatarModule(@JvmField val context: Context) {

    @Provides
    fun provideContext(): Context = context

    /**
     * The base address carries the API version path and ends in a slash, so the API's relative
     * paths resolve beneath it.
     */
    @Provides
    fun providesApi(gson: Gson, okHttpClient: OkHttpClient): AddBirthdayAndAvatarApi =
        Retrofit.Builder()
            .baseUrl("https://shop.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(AddBirthdayAndAvatarApi::class.java)

    /**
     * Only changes the type the implementation is seen as; the instance passes through as is.
     */
    @Provides
    fun providesRepository(repository: AddBirthdayAndAvatarRepositoryImpl): AddBirthdayAndAvatarRepository = repository
}
