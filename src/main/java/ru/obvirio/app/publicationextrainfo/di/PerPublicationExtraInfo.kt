/*
 * Dagger scope for the extra information step's component and bindings.
 */
package ru.obvirio.app.publicationextrainfo.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPublicationExtraInfo
