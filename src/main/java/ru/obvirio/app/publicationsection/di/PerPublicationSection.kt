/*
 * Scope annotation giving section-step objects one instance per component.
 */
package ru.obvirio.app.publicationsection.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPublicationSection
