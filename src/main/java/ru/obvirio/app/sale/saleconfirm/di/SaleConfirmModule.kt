/*
 * Supplies the Retrofit-backed SaleConfirmApi and binds SaleConfirmRepositoryImpl as
 * SaleConfirmRepository. Both are scoped, so each component instance holds one of each.
 */
package ru.obvirio.app.sale.saleconfirm.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.sale.saleconfirm.data.SaleConfirmApi
import ru.obvirio.app.sale.saleconfirm.data.SaleConfirmRepositoryImpl
import ru.obvirio.app.sale.saleconfirm.domain.SaleConfirmRepository

@Module
class SaleConfirmModule {

    @PerSaleConfirm
    @Provides
    fun api(gson: Gson, okHttpClient: OkHttpClient): SaleConfirmApi {
        // Every SaleConfirmApi endpoint uses an absolute URL, which Retrofit uses in place of this
        // base URL.
        return Retrofit.Builder()
                .baseUrl("https://shop.example/mobile/api/v1/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
                .build()
                .create(SaleConfirmApi::class.java)
    }

    @Provides
    @PerSaleConfirm
    fun repository(repository: SaleConfirmRepositoryImpl): SaleConfirmRepository {
        return repository
    }

}
