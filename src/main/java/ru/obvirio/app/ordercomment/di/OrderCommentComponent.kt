/*
 * Dagger component that injects OrderCommentFragment, drawing bindings from ApplicationComponent
 * and scoping its own bindings to PerOrderComment.
 */
package ru.obvirio.app.ordercomment.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment

@PerOrderComment
@Component(dependencies = [ApplicationComponent::class])
interface OrderCommentComponent {

    fun inject(fragment: OrderCommentFragment)
}
