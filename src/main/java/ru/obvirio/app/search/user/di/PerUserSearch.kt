package ru.obvirio.app.search.user.di

import javax.inject.Scope

/**
 * Bindings with this scope exist once per UserSearchComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerUserSearch
