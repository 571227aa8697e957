/*
 * Supplies the order detail objects: a Retrofit client for OrderDetailApi, the repository over it,
 * and the presenter with its mapper and two use cases. All three are scoped, so one component
 * hands out a single instance of each.
 */
package ru.obvirio.app.accountorder.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.accountorder.data.OrderDetailApi
import ru.obvirio.app.accountorder.data.OrderDetailRepositoryImpl
import ru.obvirio.app.accountorder.domain.OrderDetailRepository
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsUseCase
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailUseCase
import ru.obvirio.app.accountorder.presentation.OrderDetailMapper
import ru.obvirio.app.accountorder.presentation.OrderDetailPresenter
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.domain.model.Result

@Module
class OrderDetailModule {

    /**
     * Builds a new Retrofit instance on the shared OkHttpClient, with Gson for bodies and
     * ErrorHandleCallAdapterFactory as its only call adapter.
     */
    @Provides
    @PerOrderDetail
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): OrderDetailApi = Retrofit.Builder()
        .baseUrl("https://shop.example/mobile/api/v1/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(OrderDetailApi::class.java)

    @Provides
    @PerOrderDetail
    fun provideRepository(api: OrderDetailApi): OrderDetailRepository = OrderDetailRepositoryImpl(api)

    /**
     * Both use cases share the one repository, and resultsSubject comes from the application
     * component.
     */
    @Provides
    @PerOrderDetail
    fun providePresenter(repository: OrderDetailRepository, resultsSubject: PublishSubject<Result>): OrderDetailPresenter =
        OrderDetailPresenter(
            OrderDetailMapper(),
            GetOrderDetailUseCase(repository),
            GetDocumentsUseCase(repository),
            resultsSubject
        )
}
