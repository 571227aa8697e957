package ru.obvirio.app.addressru.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.obvirio.app.R

/**
 * Содержимое кнопки
 */
internal val buttonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.app_action_continue), color = Color.Black)
}
