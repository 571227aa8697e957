/*
 * Dagger module that wires the address form: a Retrofit service over the app's shared Gson and
 * OkHttpClient, the repository over it, a navigator bound to the host activity, and the view-model
 * factory that receives the form's arguments. No provider is scoped, so each injection builds its
 * own chain of objects.
 */
package ru.obvirio.app.address.di

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.address.data.AddressApi
import ru.obvirio.app.address.data.AddressApiImpl
import ru.obvirio.app.address.data.AddressRepositoryImpl
import ru.obvirio.app.address.data.network.Caller
import ru.obvirio.app.address.domain.AddressInteractor
import ru.obvirio.app.address.domain.AddressInteractorImpl
import ru.obvirio.app.address.domain.AddressNavigator
import ru.obvirio.app.address.domain.AddressRepository
import ru.obvirio.app.address.domain.CitiesInteractor
import ru.obvirio.app.address.domain.CitiesInteractorImpl
import ru.obvirio.app.address.presentation.AddressNavigatorImpl
import ru.obvirio.app.address.presentation.AddressViewModelFactory
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory

/**
 * The international address form's objects; [context] is the host activity and [arguments] the
 * form's arguments.
 */
@Module
class AddressModule(private val context: Context, private val arguments: Bundle?) {

    /**
     * The converter uses the app's Gson, so JSON naming follows its configuration; the Caller
     * interface is turned into a service and wrapped in AddressApiImpl.
     */
    @Provides
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): AddressApi =
        AddressApiImpl(
            Retrofit.Builder()
                .baseUrl("https://store.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CallAdapterFactory())
                .build()
                .create(Caller::class.java)
        )

    @Provides
    fun provideRepository(api: AddressApi): AddressRepository = AddressRepositoryImpl(api)

    /** Back pops the activity's back stack, which holds the form. */
    @Provides
    fun provideNavigator(): AddressNavigator = AddressNavigatorImpl(
        { (context as? FragmentActivity)?.supportFragmentManager?.popBackStack() },
        context
    )

    /**
     * Both interactors share the one repository passed in for this injection.
     */
    @Provides
    fun provideViewModelFactory(repository: AddressRepository, navigator: AddressNavigator): AddressViewModelFactory {
        val interactor: AddressInteractor = AddressInteractorImpl(repository)
        val citiesInteractor: CitiesInteractor = CitiesInteractorImpl(repository)
        // The arguments Bundle reaches the view model only through this factory; it may be null,
        // which the view model treats as a new address in the APPLICATION context.
        return AddressViewModelFactory(arguments, interactor, navigator, citiesInteractor)
    }
}
