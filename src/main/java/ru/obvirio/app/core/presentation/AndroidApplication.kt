package ru.obvirio.app.core.presentation

import android.app.Application
import android.content.Context

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

import app.mapping4.FunctionDispatcher

import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

import io.reactivex.subjects.PublishSubject

import java.io.File
import java.lang.ref.WeakReference

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.bargain.data.network.ResultMapper
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.core.di.ApplicationModule
import ru.obvirio.app.core.di.DaggerApplicationComponent
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.feature.debug.panel.DebugPanelFeature

/**
 * Starts Koin and the Dagger app graph, and sets the SDKs up so that they send nothing.
 */
class AndroidApplication : Application() {

    /** The app's event bus. */
    val mediator: PublishSubject<Result>
        get() = appComponent().resultsSubject()

    val analytics: AnalyticsSender
        get() = appComponent().analyticsSender()

    fun accountManager(): AccountManager = appComponent().accountManager()

    override fun onCreate() {
        super.onCreate()
        contextRef = WeakReference(this)
        applicationReference = contextRef
        // A process may create the application more than once (tests do): each gets a new container.
        stopKoin()
        startKoin {
            androidContext(this@AndroidApplication)
            fragmentFactory()
            modules(
                koinModule(FunctionDispatcher(15)), // env
                koinModule(FunctionDispatcher(16)), // app scope
                koinModule(FunctionDispatcher(19)), // config
                koinModule(FunctionDispatcher(20)), // core REST
                koinModule(FunctionDispatcher(23)), // debug panel
                koinModule(FunctionDispatcher(24)), // navigation
                koinModule(FunctionDispatcher(25)), // toggles
                koinModule(FunctionDispatcher(27)), // legacy bridge
                koinModule(ResultMapper(25)), // app
                // The legacy bridge takes these two from the app graph.
                module {
                    single { appComponent().accountManager() }
                    single { appComponent().localeSettingsHolder() }
                }
            )
        }
        graph = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
        GlobalContext.get().get<DebugPanelFeature>().installInto(this)
        setUpSdks()
    }

    /**
     * Firebase runs from options built here, its data collection off (the manifest says so before it
     * starts); AppsFlyer is stopped; Amplitude and Adjust are never initialised, so they drop every
     * event; Mindbox is the local stand-in.
     */
    private fun setUpSdks() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0")
                    .setProjectId("obvirio-local")
                    .build()
            )
        }
        FirebaseApp.getInstance().setDataCollectionDefaultEnabled(false)
        AppsFlyerLib.getInstance().stop(true, this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun koinModule(body: (Any?) -> Any?) = module(moduleDeclaration = body as ModuleDeclaration)

    companion object {

        /** The application, as a context; [contextReference] and [applicationReference] are the same. */
        @JvmField
        var contextRef: WeakReference<Context>? = null

        @JvmField
        var applicationReference: WeakReference<Context>? = null

        val contextReference: WeakReference<Context>?
            get() = contextRef

        /** The app graph; the other spellings below all read this one. */
        private lateinit var graph: ApplicationComponent

        fun appComponent(): ApplicationComponent = graph

        val appComponent: ApplicationComponent
            @JvmName("appComponentValue") get() = appComponent()

        fun getAppComponent(): ApplicationComponent = appComponent()

        fun applicationComponent(): ApplicationComponent = appComponent()

        val applicationComponent: ApplicationComponent
            @JvmName("applicationComponentValue") get() = appComponent()

        fun getApplicationComponent(): ApplicationComponent = appComponent()

        fun component(): ApplicationComponent = appComponent()

        val component: ApplicationComponent
            @JvmName("componentValue") get() = appComponent()

        fun getComponent(): ApplicationComponent = appComponent()

        fun get(): ApplicationComponent = appComponent()

        fun createAndroidComponent(): ApplicationComponent = appComponent()

        fun instance(): AndroidApplication = contextRef!!.get() as AndroidApplication

        fun getInstance(): AndroidApplication = instance()

        fun getApp(): AndroidApplication = instance()

        /** The cache that stories are prefetched into, made on first use. */
        val simpleCache: SimpleCache? by lazy {
            val context = instance()
            SimpleCache(
                File(context.cacheDir, "stories"),
                LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                StandaloneDatabaseProvider(context)
            )
        }
    }
}
