/*
 * Shows the search hint string as one grey 11 sp line, set 9 dp after the element before it in the
 * parent row.
 */
package ru.obvirio.app.landingnew.presentation.components.top_bar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.obvirio.app.R

@Composable
fun SearchHint() {
    // Padding comes before fillMaxSize, so the row fills what is left after the 9 dp gap and
    // centres the text across the bar's full height.
    Row(
        modifier = Modifier
            .padding(start = 9.dp)
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One line with an ellipsis keeps a long hint from wrapping beyond the bar's fixed height.
        Text(
            text = stringResource(R.string.search_hint),
            color = Color(0xFF9F9F9F),
            fontSize = 11.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
