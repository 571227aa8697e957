/*
 * Dagger scope annotation, kept at runtime, for the SubscribeInstagram component's bindings.
 */
package ru.obvirio.app.subscribeinstagram.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerSubscribeInstagram
