package ru.obvirio.app.cardbinding.di

import dagger.Component
import ru.obvirio.app.cardbinding.presentation.CardBindingFragment

/**
 * Scoped bindings exist once per component instance.
 */
@Component
@PerCardBinding
interface CardBindingComponent {

    fun inject(fragment: CardBindingFragment)
}
