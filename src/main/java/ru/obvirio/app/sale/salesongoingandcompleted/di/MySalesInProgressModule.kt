/*
 * Provides the objects of the sales screen, each scoped to one component. It builds a Retrofit API
 * on the app's Gson and OkHttp client, a repository over that API, and a presenter. The presenter
 * combines a new mapper, a new use case over the repository, and the app-wide results subject.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.sale.salesongoingandcompleted.data.MySalesInProgressApi
import ru.obvirio.app.sale.salesongoingandcompleted.data.MySalesInProgressRepositoryImpl
import ru.obvirio.app.sale.salesongoingandcompleted.domain.MySalesInProgressRepository
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesUseCase
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.MySalesInProgressMapper
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.MySalesInProgressPresenter

@Module
class MySalesInProgressModule {

    @Provides
    @PerMySalesInProgress
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): MySalesInProgressApi = Retrofit.Builder()
        .baseUrl("https://shop.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(MySalesInProgressApi::class.java)

    @Provides
    @PerMySalesInProgress
    fun provideRepository(api: MySalesInProgressApi): MySalesInProgressRepository = MySalesInProgressRepositoryImpl(api)

    @Provides
    @PerMySalesInProgress
    fun providePresenter(resultsSubject: PublishSubject<Result>, repository: MySalesInProgressRepository) =
        MySalesInProgressPresenter(MySalesInProgressMapper(), GetSalesUseCase(repository), resultsSubject)
}
