/*
 * Dagger component, scoped by PerHold, that injects HoldFragment using HoldModule.
 */
package ru.obvirio.app.holding.di

import dagger.Component

import ru.obvirio.app.holding.presentation.HoldFragment

@PerHold
@Component(
    modules = [HoldModule::class])
interface HoldComponent {

    fun inject(target: HoldFragment)
}
