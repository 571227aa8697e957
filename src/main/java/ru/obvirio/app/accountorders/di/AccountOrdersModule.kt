/*
 * Builds the orders list's graph: a Retrofit API, the repository over it, and the presenter over a
 * use case. The PerAccountOrders scope makes each of them once per component.
 */
package ru.obvirio.app.accountorders.di

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.accountorders.data.AccountOrdersApi
import ru.obvirio.app.accountorders.data.AccountOrdersRepositoryImpl
import ru.obvirio.app.accountorders.domain.AccountOrdersRepository
import ru.obvirio.app.accountorders.domain.GetOrdersUseCase
import ru.obvirio.app.accountorders.presentation.AccountOrdersMapper
import ru.obvirio.app.accountorders.presentation.AccountOrdersPresenter
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.presentation.AndroidApplication

@Module
class AccountOrdersModule {

    @Provides
    @PerAccountOrders
    fun provideApi(application: AndroidApplication): AccountOrdersApi {
        // The OkHttp client and Gson are taken from the static app component, not from Dagger
        // parameters; the application argument is not read here.
        val component = AndroidApplication.appComponent()
        return Retrofit.Builder()
            .baseUrl("https://shop.example/")
            .client(component.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(component.gson()))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(AccountOrdersApi::class.java)
    }

    @Provides
    @PerAccountOrders
    fun provideRepository(api: AccountOrdersApi): AccountOrdersRepository = AccountOrdersRepositoryImpl(api)

    /**
     * The presenter gets the application's mediator, a new mapper, and a use case built directly
     * around the scoped repository.
     */
    @Provides
    @PerAccountOrders
    fun providePresenter(application: AndroidApplication, repository: AccountOrdersRepository): AccountOrdersPresenter =
        AccountOrdersPresenter(application.mediator, AccountOrdersMapper(), GetOrdersUseCase(repository))
}
