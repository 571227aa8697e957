/*
 * Scope under which the defects component keeps one instance of each scoped object.
 */
package ru.obvirio.app.publicationdefects.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPublicationDefects
