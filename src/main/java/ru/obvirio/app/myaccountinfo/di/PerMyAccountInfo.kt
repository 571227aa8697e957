/*
 * Scope for bindings that last as long as one component instance.
 */
package ru.obvirio.app.myaccountinfo.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerMyAccountInfo
