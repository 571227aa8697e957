// Stands in for the support-chat SDK's (ru.eltebex) view model factory: each chat screen view model
// from its provider.
package ru.eltebex.chat_gui.chat.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val providers: Map<Class<out ViewModel>, Provider<out ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = providers[modelClass] ?: throw IllegalArgumentException("no view model $modelClass")
        return modelClass.cast(provider.get())!!
    }
}
