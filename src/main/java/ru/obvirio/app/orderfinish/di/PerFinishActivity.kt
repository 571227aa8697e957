/*
 * Dagger scope whose bindings, such as FinishModule's FinishApi, are kept once per FinishComponent
 * instance for as long as that component lives.
 */
package ru.obvirio.app.orderfinish.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFinishActivity
