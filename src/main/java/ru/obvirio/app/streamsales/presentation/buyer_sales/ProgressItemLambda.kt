/*
 * Shows a loading spinner as a lazy-list item. fillParentMaxSize makes the item as large as the
 * list's viewport, so the indicator, tinted translucentBlack, sits centred on the whole visible
 * area.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.obvirio.app.bargain.presentation.theme.translucentBlack

internal val ProgressItemLambda: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = translucentBlack)
    }
}
