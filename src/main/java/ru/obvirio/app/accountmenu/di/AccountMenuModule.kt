/*
 * Supplies the account menu API and repository to AccountMenuComponent. The API is a Retrofit
 * client built on the application's shared Gson and OkHttpClient, with calls passed through
 * ErrorHandleCallAdapterFactory. The repository wraps that API together with the Database. Both
 * are scoped, so each component instance builds each of them at most once.
 */
package ru.obvirio.app.accountmenu.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.accountmenu.data.AccountMenuApi
import ru.obvirio.app.accountmenu.data.AccountMenuRepositoryImpl
import ru.obvirio.app.accountmenu.domain.AccountMenuRepository
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.data.database.Database

@Module
class AccountMenuModule {

    @Provides
    @PerAccountMenu
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): AccountMenuApi = Retrofit.Builder()
        .baseUrl("https://shop.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(AccountMenuApi::class.java)

    @Provides
    @PerAccountMenu
    fun provideRepository(api: AccountMenuApi, database: Database): AccountMenuRepository =
        AccountMenuRepositoryImpl(api, database)
}
