/*
 * Holds one shared composable lambda that wraps the selection list button's text content.
 */
package ru.obvirio.app.landingnew.presentation.components.selection

import androidx.compose.runtime.internal.ComposableLambdaImpl

internal val selectionListLambda : ComposableLambdaImpl =
    ComposableLambdaImpl(
        359523256,
        false,
        SelectionListButtonLambda.instance,
     )
