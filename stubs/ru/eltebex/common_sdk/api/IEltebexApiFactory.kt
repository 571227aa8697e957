// Stands in for the support-chat SDK's (ru.eltebex) API factory interface: Retrofit services of the
// chat server.
package ru.eltebex.common_sdk.api

interface IEltebexApiFactory {
    /** The [service] of the chat server at [baseUrl]. */
    fun <T> create(baseUrl: String, service: Class<T>): T
}
