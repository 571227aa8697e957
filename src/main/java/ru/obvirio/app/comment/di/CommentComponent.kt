/*
 * Dagger component for the comment screen, built on the application component, that injects the
 * presenter into CommentFragment.
 */
package ru.obvirio.app.comment.di

import dagger.Component
import ru.obvirio.app.comment.presentation.CommentFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerComment
@Component(dependencies = [ApplicationComponent::class], modules = [CommentModule::class])
interface CommentComponent {
    fun inject(fragment: CommentFragment)
}
