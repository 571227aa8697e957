/*
 * Builds the Retrofit AnalyticsApi on an OkHttp client with a disk cache, the shared cookie jar
 * and 40-second timeouts. Requests pass through the interceptors in the order they are added:
 * logging, per-request timeout overrides, server-error logging, the injected host selection
 * interceptor, and then ServerInterceptor.
 */
package ru.obvirio.app.analytics.di.module

import android.content.Context
import android.content.pm.ApplicationInfo
import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import ru.obvirio.app.analytics.AnalyticsHostSelectionInterceptor
import ru.obvirio.app.analytics.network.AnalyticsApi
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory
import ru.obvirio.app.core.data.Server500ErrorsLogger
import ru.obvirio.app.core.data.ServerInterceptor
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskPersistentCookieJar

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class AnalyticsModule_ProvideAnalyticsApiFactory(
  private val analyticsModule: AnalyticsModule,
  private val gsonProvider: Provider<Gson>,
  private val contextProvider: InstanceFactory<Context>,
  private val cookieJarProvider: Provider<OskPersistentCookieJar>,
  private val interceptorProvider: dagger.internal.Provider<AnalyticsHostSelectionInterceptor>
) : Factory<AnalyticsApi> {
  override fun get(): AnalyticsApi {
    val gson = gsonProvider.get()
    val context = contextProvider.get()
    val cookieJar = cookieJarProvider.get()
    val interceptor = interceptorProvider.get()
    // The response cache holds up to 10485760 bytes (10 MiB) in the responses folder under the
    // app's cache directory.
    val client = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "responses"), 10485760L))
        .cookieJar(cookieJar)
        .connectTimeout(40L, TimeUnit.SECONDS)
        .readTimeout(40L, TimeUnit.SECONDS)
        .writeTimeout(40L, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor().apply {
          // BODY logs full request and response bodies in debuggable builds only; only the Cookie header is hidden.
          level = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            HttpLoggingInterceptor.Level.BODY
          } else {
            HttpLoggingInterceptor.Level.NONE
          }
          redactHeader("Cookie")
        })
        // Timeouts in milliseconds may be overridden per request through headers
        .addInterceptor { chain ->
          val request = chain.request()
          // Header values are read as whole milliseconds, and a missing or non-numeric header
          // keeps the client default. So Read-Timeout: 5000 gives a 5 s read timeout, while
          // Read-Timeout: 5s leaves it at 40 s.
          val connectTimeout = request.header("Connect-Timeout")?.toIntOrNull() ?: chain.connectTimeoutMillis()
          val readTimeout = request.header("Read-Timeout")?.toIntOrNull() ?: chain.readTimeoutMillis()
          val writeTimeout = request.header("Write-Timeout")?.toIntOrNull() ?: chain.writeTimeoutMillis()
          chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
              .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
              .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
              .proceed(request)
        }
        .addInterceptor(Server500ErrorsLogger())
        .addInterceptor(interceptor)
        .addInterceptor(ServerInterceptor())
        .build()
    val api = Retrofit.Builder()
        .client(client)
        .baseUrl(analyticsModule.baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson.newBuilder().disableHtmlEscaping().create()))
        .addCallAdapterFactory(CallAdapterFactory())
        .build()
        .create(AnalyticsApi::class.java)
    // Throws a NullPointerException if the built API is null, in line with Dagger's rule that a
    // provided binding is never null.
    return Preconditions.checkNotNullFromProvides(api)
  }
}
