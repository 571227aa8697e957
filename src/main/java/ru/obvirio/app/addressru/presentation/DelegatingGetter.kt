package ru.obvirio.app.addressru.presentation

import androidx.compose.material.ModalBottomSheetState

/**
 * Возвращает значение в зависимости от [kind]: фабрику view-model фрагмента
 * либо значение состояния нижнего листа.
 */
class DelegatingGetter(val kind: Int, val owner: Any) : () -> Any? {

    /**
     * Kind 0 needs an AddressRuFragment owner, any other kind a ModalBottomSheetState; otherwise
     * the cast throws.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (owner as AddressRuFragment).viewModelFactory
        else -> (owner as ModalBottomSheetState).currentValue
    }
}
