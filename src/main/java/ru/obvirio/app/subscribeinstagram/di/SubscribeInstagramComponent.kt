/*
 * Dagger component scoped PerSubscribeInstagram, built from SubscribeInstagramModule, that injects
 * SubscribeInstagramFragment's fields.
 */
package ru.obvirio.app.subscribeinstagram.di

import dagger.Component
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramFragment

@PerSubscribeInstagram
@Component(modules = [SubscribeInstagramModule::class])
interface SubscribeInstagramComponent {
    fun inject(fragment: SubscribeInstagramFragment)
}
