/*
 * A scope: a binding marked with it has one instance per SolraRioComponent.
 */
package ru.obvirio.app.solrario.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerSolraRio
