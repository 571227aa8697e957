/*
 * Marks objects made once per city picker component.
 */
package ru.obvirio.app.cityselector.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerCitySelector
