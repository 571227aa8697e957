/*
 * Declares an empty class with no constructor parameters, state or methods.
 */
package ru.obvirio.app.feature.core.rest.impl.retrofit

class RestApiRetrofitFactory {
}
