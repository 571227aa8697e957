/*
 * Scope annotation tying objects to one order detail component instance.
 */
package ru.obvirio.app.accountorder.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerOrderDetail
