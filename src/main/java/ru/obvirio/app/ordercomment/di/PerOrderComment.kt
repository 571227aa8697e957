/*
 * Dagger scope annotation, retained at runtime, that OrderCommentComponent is annotated with.
 */
package ru.obvirio.app.ordercomment.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerOrderComment
