/*
 * Supplies the PerUserSearch bindings: a Retrofit UserApi over the shared Gson and OkHttpClient
 * with the error-handling call adapter, and a UserSearchRepository backed by
 * UserSearchRepositoryImpl. One component instance reuses one of each.
 */
package ru.obvirio.app.search.user.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.search.menu.data.getSearchApiUrl
import ru.obvirio.app.search.user.data.UserApi
import ru.obvirio.app.search.user.data.UserSearchRepositoryImpl
import ru.obvirio.app.search.user.domain.UserSearchRepository

@Module
class UserSearchModule {

    /** Users are searched on the search service, as products are. */
    @Provides
    @PerUserSearch
    fun api(gson: Gson, okHttpClient: OkHttpClient): UserApi = Retrofit.Builder()
        .baseUrl(getSearchApiUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(UserApi::class.java)

    /**
     * Dagger builds the implementation, and this method exposes it under the domain interface.
     */
    @Provides
    @PerUserSearch
    fun repo(repository: UserSearchRepositoryImpl): UserSearchRepository = repository
}
