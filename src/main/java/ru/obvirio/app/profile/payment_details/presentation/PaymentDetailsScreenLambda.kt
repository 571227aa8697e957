/*
 * Supplies a row slot that shows one line of black text from a string resource.
 */
package ru.obvirio.app.profile.payment_details.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.obvirio.app.R

/**
 * Needs a RowScope receiver, so it can only be invoked inside a Row-based slot.
 */
val paymentDetailsScreenLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.selling_follow_steps), color = Color.Black)
}
