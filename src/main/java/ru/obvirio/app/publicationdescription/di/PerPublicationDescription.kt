/*
 * Dagger scope for the description step's component and its bindings.
 */
package ru.obvirio.app.publicationdescription.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPublicationDescription
