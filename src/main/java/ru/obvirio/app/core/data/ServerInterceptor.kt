package ru.obvirio.app.core.data

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the server that the system property `obvirio.server` names (for example
 * `http://127.0.0.1:45678`), keeping the path and query the code gives, and names the host it replaces
 * in the X-Forwarded-Host header (the server answers as that host's server would). The property is read
 * on every request; while it is unset, requests go where the code says.
 */
class ServerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty("obvirio.server")?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).header("X-Forwarded-Host", request.url.host).build())
    }
}
