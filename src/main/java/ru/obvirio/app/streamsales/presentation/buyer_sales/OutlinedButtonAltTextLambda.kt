/*
 * Draws a single Text inside a row scope, its string looked up by a fixed numeric resource id.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal val OutlinedButtonAltTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(2132017405))
}
