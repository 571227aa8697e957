/*
 * Sends analytics events to the backend API on the injected IO dispatcher and adds user, device,
 * app and guest-token fields to each one. The constructor starts a coroutine that keeps userId in
 * step with the database's current user, and log reads that cached value when it builds each
 * payload. Both coroutines share one handler that only writes errors to the debug log.
 */
package ru.obvirio.app.analytics

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Cookie
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.analytics.network.AnalyticsApi
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskCookiePersistor
import timber.log.Timber
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ObvirioAnalytics(
    private val analyticsApi: AnalyticsApi,
    private val ioDispatcher: CoroutineDispatcher,
    private val database: Database,
    private val cookiePersistor: OskCookiePersistor,
    context: Context
) : AnalyticsService {
    /**
     * Written by the observer coroutine and read by log on other threads; it stays 0 until a user
     * is loaded and whenever the observed user is null.
     */
    @Volatile
    private var userId = 0L

    private val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
    private val osVersion = Build.VERSION.RELEASE
    private val language = Locale.getDefault().toLanguageTag()

    private val exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception.toString())
        }
    }

    init {
        CoroutineScope(ioDispatcher).launch(exceptionHandler) {
            database.userDao().observeCurrentUser().collect {
                userId = it?.userId ?: 0L
            }
        }
    }

    override fun log(event: AnalyticsEvent) {
        CoroutineScope(ioDispatcher).launch(exceptionHandler) {
            // The params are copied so the event's own map is not changed; the fixed keys below
            // overwrite any entries of the same name that the event carries.
            val params = event.params.toMutableMap()
            val cookies = cookiePersistor.loadAll()
            params["event"] = event.name
            params["user_id"] = userId
            params["platform"] = "Android"
            params["os"] = osVersion
            params["device_type"] = deviceModel
            params["version"] = "4.03"
            params["language"] = language

            // The first cookie named osk whose domain ends with the region's host wins; for
            // example, domain m.obvirio.ru matches on a non-international build.
            var guestCookie: Cookie? = null
            for (cookie: Cookie in cookies) {
                if (cookie.name == "osk") {
                    val validPath = if (Env.isInternational()) "obvirio.co" else "obvirio.ru"
                    if (cookie.domain.endsWith(validPath)) {
                        guestCookie = cookie
                        break
                    }
                }
            }
            params["guest_token"] = guestCookie?.value
            // Null values are dropped, so guest_token is left out when no cookie matched; id_item
            // is sent as a string, so 42 becomes "42".
            val params2 = params.filterValues { it != null }
                    .mapValues {
                        if (it.key == "id_item") return@mapValues it.value.toString()
                        else return@mapValues it.value as Any
                    }

            analyticsApi.sendEvent(params2)
        }
    }
}
