/*
 * Scope annotation shared by the condition component and its module bindings.
 */
package ru.obvirio.app.publicationcondition.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPublicationCondition
