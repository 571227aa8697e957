/*
 * Shows the button label as plain Text; the RowScope receiver means it can only be called inside
 * Row-scoped content such as a Button's.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.BottomButtonTextLambda(text: String) {
    Text(text)
}
