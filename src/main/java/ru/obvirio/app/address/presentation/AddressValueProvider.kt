/*
 * Returns a value on demand: kind 0 reads the AddressFragment target's viewModelFactory, and any
 * other kind reads the sheet state's currentValue.
 */
package ru.obvirio.app.address.presentation

import androidx.compose.material.ModalBottomSheetState

class AddressValueProvider(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (this.target as AddressFragment).viewModelFactory
            else -> (this.target as ModalBottomSheetState).currentValue
        }
    }
}
