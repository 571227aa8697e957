/*
 * Scope annotation that keeps one instance of each annotated binding per component.
 */
package ru.obvirio.app.publicationseller.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPublicationSeller
