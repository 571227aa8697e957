/*
 * StateSetter drops the Boolean and calls its parent action; UpdateState stores each new string in
 * its state.
 */
package ru.obvirio.app.address.presentation

import androidx.compose.runtime.MutableState

class StateSetter(private val onParentSetter: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onParentSetter()
    }
}

class UpdateState(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
