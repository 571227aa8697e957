/*
 * Renders the state in which streaming is unavailable: a top-aligned column that shows, after a 16
 * dp gap, a stats section with the state's title, description and remaining counts.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun StreamsUnavailableAdapter(
    streamsUnavailable: MyStreamsUiState.StreamsUnavailable
) {
    // Unlike the other two states, no horizontal alignment is given, so children use the Column's
    // default start alignment.
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Passes the remaining trade and product counts as given. The last argument is always
        // the plain Modifier.
        statsSection(streamsUnavailable.title,
            streamsUnavailable.description,
            streamsUnavailable.successfulTradesLeft,
            streamsUnavailable.publishedProductsLeft,
            Modifier)

    }
}
