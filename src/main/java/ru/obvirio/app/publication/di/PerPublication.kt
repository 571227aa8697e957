/*
 * Scope for bindings kept once per publication component.
 */
package ru.obvirio.app.publication.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPublication
