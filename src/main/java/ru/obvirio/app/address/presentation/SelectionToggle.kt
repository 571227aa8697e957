package ru.obvirio.app.address.presentation

import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable

/**
 * The round mark of a single-choice list row.
 */
@Composable
fun SelectionToggle(selected: Boolean, onClick: () -> Unit) {
    RadioButton(selected = selected, onClick = onClick)
}
