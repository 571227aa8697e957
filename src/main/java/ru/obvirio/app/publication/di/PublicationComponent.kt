/*
 * Declares what the publication graph injects and what it offers to components that depend on it.
 * These are the application graph's shared objects, passed through, plus the publication's own
 * client. Bindings marked @PerPublication live as long as one instance of this component.
 */
package ru.obvirio.app.publication.di

import com.google.gson.Gson
import dagger.Component
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publication.presentation.PublicationPresenterFragment

/**
 * The graph of one publication flow (PublicationActivity); the steps' components depend on it.
 */
@PerPublication
@Component(dependencies = [ApplicationComponent::class], modules = [PublicationModule::class])
interface PublicationComponent {

    fun inject(activity: PublicationActivity)

    fun inject(fragment: PublicationPresenterFragment)

    fun resultsSubject(): PublishSubject<Result>

    fun database(): Database

    fun gson(): Gson

    fun okHttpClient(): OkHttpClient

    fun accountManager(): AccountManager

    /**
     * One client per component instance, shared with the presenter.
     */
    fun publicationClient(): PublicationClient
}
