/*
 * Scope marker for AlmeVikComponent: a binding carrying it is made once per component instance.
 */
package ru.obvirio.app.almevik.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerAlmeVik
