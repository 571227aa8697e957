/*
 * A lazy-list item body that draws nothing.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val EmptyItemLambda: @Composable LazyItemScope.() -> Unit = {}
