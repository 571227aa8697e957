/*
 * Scope annotation shared by the brand component and its module bindings.
 */
package ru.obvirio.app.publicationbrand.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPublicationBrand
