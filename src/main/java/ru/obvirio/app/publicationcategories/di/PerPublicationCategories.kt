/*
 * Dagger scope annotation, kept at runtime, named for the category step.
 */
package ru.obvirio.app.publicationcategories.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPublicationCategories
