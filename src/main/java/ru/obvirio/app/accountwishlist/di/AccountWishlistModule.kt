/*
 * Supplies the wishlist screen's network API and repository. Both are scoped, so each
 * AccountWishlistComponent instance keeps one of each. provideApi builds a Retrofit client on the
 * application's Gson and OkHttpClient, and ErrorHandleCallAdapterFactory adapts the calls.
 * provideAccountWishlistRepository binds the interface to its implementation.
 */
package ru.obvirio.app.accountwishlist.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.accountwishlist.data.AccountWishlistApi
import ru.obvirio.app.accountwishlist.data.AccountWishlistRepositoryImpl
import ru.obvirio.app.accountwishlist.domain.AccountWishlistRepository
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory

@Module
class AccountWishlistModule {

    /**
     * Relative paths declared in AccountWishlistApi resolve against this base address. Retrofit
     * rejects a base address that does not end in a slash.
     */
    @Provides
    @PerAccountWishlist
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): AccountWishlistApi = Retrofit.Builder()
        .baseUrl("https://shop.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(AccountWishlistApi::class.java)

    /**
     * The implementation arrives through constructor injection and is returned unchanged under the
     * interface type.
     */
    @Provides
    @PerAccountWishlist
    fun provideAccountWishlistRepository(repository: AccountWishlistRepositoryImpl): AccountWishlistRepository = repository
}
