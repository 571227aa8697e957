/*
 * Dagger scope under which each binding annotated with it exists once per CardBindingComponent
 * instance.
 */
package ru.obvirio.app.cardbinding.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerCardBinding
