/*
 * Renders the banned state of the my-streams screen as a horizontally centered column. Ban details
 * taken from the nested ban object sit between two 16 dp gaps, and an appeal button follows them.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obvirio.app.R
import ru.obvirio.app.streamsales.presentation.BanContent

@Composable
internal fun BanAdapter(ban: MyStreamsUiState.Ban) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Fields are taken from the nested ban object. The fourth argument is always the plain Modifier here.
        BanContent(ban.ban.title,
            ban.ban.reason,
            ban.ban.description,
            Modifier,
            ban.ban.timeToEndBan)

        Spacer(modifier = Modifier.height(16.dp))

        // remember keeps the single EmptyStateAction built with 4 for the life of this
        // composition, so each recomposition hands the button the same click handler instead of a
        // new one.
        Button (onClick = remember { EmptyStateAction(4) },
            content = { Text(stringResource(id = R.string.empty_state_appeal_sanction)) })

    }
}
