/*
 * Builds the products screen's graph: a Retrofit API from the application's Gson and OkHttp
 * client, one repository over it, and a presenter holding five use cases that all share that
 * repository. Each binding is made once per component.
 */
package ru.obvirio.app.accountproductsnew.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.accountproductsnew.data.AccountProductsNewApi
import ru.obvirio.app.accountproductsnew.data.AccountProductsNewRepositoryImpl
import ru.obvirio.app.accountproductsnew.domain.AccountProductsNewRepository
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteUseCase
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsUseCase
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserUseCase
import ru.obvirio.app.accountproductsnew.domain.publish.PublishUseCase
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishUseCase
import ru.obvirio.app.accountproductsnew.presentation.AccountProductsNewMapper
import ru.obvirio.app.accountproductsnew.presentation.AccountProductsNewPresenter
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.domain.model.Result

@Module
class AccountProductsNewModule {

    /**
     * Retrofit needs a base URL, even though every endpoint in the API gives an absolute one.
     */
    @Provides
    @PerAccountProductsNew
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): AccountProductsNewApi = Retrofit.Builder()
        .baseUrl("https://shop.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(AccountProductsNewApi::class.java)

    @Provides
    @PerAccountProductsNew
    fun provideRepository(api: AccountProductsNewApi): AccountProductsNewRepository = AccountProductsNewRepositoryImpl(api)

    /**
     * The results subject is provided by ApplicationComponent, not made here. The mapper and the
     * five use cases are new on each call, and the scope makes that one call per component. The
     * return type is inferred from the constructor.
     */
    @Provides
    @PerAccountProductsNew
    fun providePresenter(resultsSubject: PublishSubject<Result>, repository: AccountProductsNewRepository) =
        AccountProductsNewPresenter(
            resultsSubject,
            AccountProductsNewMapper(),
            GetProductsUseCase(repository),
            PublishUseCase(repository),
            UnpublishUseCase(repository),
            DeleteUseCase(repository),
            GetUserUseCase(repository)
        )
}
