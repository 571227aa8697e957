/*
 * Dagger component in the PerCardSelect scope that injects a CardSelectFragment.
 */
package ru.obvirio.app.cardselect.di

import dagger.Component
import ru.obvirio.app.cardselect.presentation.CardSelectFragment

@PerCardSelect
@Component
interface CardSelectComponent {
    fun inject(activity: CardSelectFragment)
}
