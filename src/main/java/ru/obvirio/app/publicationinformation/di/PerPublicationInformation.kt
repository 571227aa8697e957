/*
 * Dagger scope for the information step's component and its bindings.
 */
package ru.obvirio.app.publicationinformation.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPublicationInformation
