package ru.obvirio.app.core.data

/**
 * Marks a request whose answer may be served from the HTTP cache.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Cacheable
