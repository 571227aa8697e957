package ru.obvirio.app.comment.di

import javax.inject.Scope

/**
 * Dagger [Scope] of [CommentComponent]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerComment
