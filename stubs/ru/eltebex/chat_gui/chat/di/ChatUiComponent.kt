// Stands in for the support-chat SDK's (ru.eltebex) chat screen Dagger component: the view models of
// the chat screen over one chat.
package ru.eltebex.chat_gui.chat.di

interface ChatUiComponent {
    fun createViewModelFactory(): ViewModelFactory

    /** The app builds the component itself (DaggerChatUiComponent.ChatUiComponentImpl). */
    interface Factory
}
