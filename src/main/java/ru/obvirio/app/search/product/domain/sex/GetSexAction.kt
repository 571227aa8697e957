/*
 * Parameterless action object that GetSexUseCase passes on to the repository's fetchUser call.
 */
package ru.obvirio.app.search.product.domain.sex

object GetSexAction
