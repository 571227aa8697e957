/*
 * Dagger module that wires the followed-price screen: a Retrofit API, a repository over it, and a
 * presenter holding four use cases that all share that one repository. Everything is scoped to the
 * component, so within one component the API, the repository and the presenter are each made once
 * and then reused.
 */
package ru.obvirio.app.accountfollowprice.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.accountfollowprice.data.AccountFollowPriceApi
import ru.obvirio.app.accountfollowprice.data.AccountFollowPriceRepositoryImpl
import ru.obvirio.app.accountfollowprice.domain.AccountFollowPriceRepository
import ru.obvirio.app.accountfollowprice.domain.addtocart.AddToCartUseCase
import ru.obvirio.app.accountfollowprice.domain.getfollowprice.GetFollowPriceUseCase
import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesUseCase
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowUseCase
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPriceMapper
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPricePresenter
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.domain.model.Result

@Module
class AccountFollowPriceModule {

    /**
     * Retrofit's build requires a base URL even though every endpoint gives a full one. The Gson
     * converter parses JSON bodies into the ResponseWrapper types.
     */
    @Provides
    @PerAccountFollowPrice
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): AccountFollowPriceApi = Retrofit.Builder()
        .baseUrl("https://shop.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(AccountFollowPriceApi::class.java)

    @Provides
    @PerAccountFollowPrice
    fun provideRepository(api: AccountFollowPriceApi, database: Database): AccountFollowPriceRepository =
        AccountFollowPriceRepositoryImpl(api, database)

    /**
     * A new mapper is made for each presenter, and the results subject comes from the application
     * component.
     */
    @Provides
    @PerAccountFollowPrice
    fun providePresenter(resultsSubject: PublishSubject<Result>, repository: AccountFollowPriceRepository): AccountFollowPricePresenter =
        AccountFollowPricePresenter(
            resultsSubject,
            AccountFollowPriceMapper(),
            GetFollowPriceUseCase(repository),
            UnfollowUseCase(repository),
            AddToCartUseCase(repository),
            GetSizesUseCase(repository)
        )
}
