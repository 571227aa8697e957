/*
 * Shows a loading spinner as a lazy-list item. The item first takes the full width and is padded
 * 16dp on every side. wrapContentWidth then shrinks the indicator to its own size and centres it
 * horizontally in that row.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val PaddedProgressLambda: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .wrapContentWidth(Alignment.CenterHorizontally)
    )
}
