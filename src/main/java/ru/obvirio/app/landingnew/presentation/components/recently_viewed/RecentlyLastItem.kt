/*
 * Draws a clickable card with a centered bold label, and a tap passes IndexedSelectAction.ShowAll
 * to the caller's onClick, which decides what happens next. It keeps no state of its own, and its
 * colors and text come from app resources.
 */
package ru.obvirio.app.landingnew.presentation.components.recently_viewed

import ru.obvirio.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obvirio.app.landingnew.presentation.components.IndexedSelectAction

/**
 * The card has no size of its own: it wraps its content, so the fixed 133 by 200 dp column inside
 * sets the tile's size.
 */
@Composable
fun RecentlyLastItem(
    onClick: (IndexedSelectAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(2.dp)
    val bg = colorResource(R.color.item)
    // With no border, the 4 dp elevation shadow alone sets the card apart from what lies behind
    // it.
    Card(
        modifier = modifier
            .wrapContentSize()
            .clickable { onClick(IndexedSelectAction.ShowAll) },
        shape = shape,
        elevation = 4.dp,
        backgroundColor = bg,
        border = null
    ) {
        // Centered on both axes, the label sits in the middle of the fixed box.
        Column(
            modifier = modifier.size(width = 133.dp, height = 200.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 16 dp side padding leaves about 101 dp of the 133 dp width for text, and a label
            // that does not fit ends with an ellipsis.
            Text(
                text = stringResource(R.string.recently), modifier = modifier
                    .padding(start = 16.dp, top = 18.dp, end = 16.dp),
                fontSize = 14.sp, fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal, textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(R.color.black)
            )
        }
    }
}
