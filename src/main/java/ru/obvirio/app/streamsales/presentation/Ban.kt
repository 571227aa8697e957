/*
 * Draws a Compose ban notice. It shows stacked images, a title, a subtitle, an optional quoted
 * reason and a badge with the time left until the ban ends. A missing title falls back to a fixed
 * default, and a missing subtitle falls back to the stream-ban subtitle. The badge text comes from
 * plural resources, so it needs the current Android context.
 */
package ru.obvirio.app.streamsales.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.obvirio.app.R
import ru.obvirio.app.ban.presentation.BanFragment

@Composable
fun BanContent(title: String?, subtitle: String?, reason: String?, modifier: Modifier = Modifier, timeToEndBan: Long) {
    // The column is full width with 24dp side padding and centers every child horizontally, so the
    // texts and badge line up under the images.
    Column(modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The Box stacks both images at the same spot, and the second one is drawn over the first.
        Box {
            Image(painter = painterResource(id = R.drawable.ic_ban_stamp),
                    contentDescription = "icon")
            Image(painter = painterResource(id = R.drawable.ic_ban), contentDescription = "bg")
        }
        Text(text = title ?: "Запрет",
                textAlign = TextAlign.Center,
                style = TextStyle(color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold))
        Text(text = subtitle ?: BanFragment.BanType.STREAM_BAN.subtitle,
                textAlign = TextAlign.Center,
                style = TextStyle(color = Color(0xFF8C8C8C), fontSize = 12.sp, fontWeight = FontWeight.Medium),
                modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp))
        // The reason line appears only when a reason is given, and it is wrapped in quotation
        // marks.
        if (reason != null) {
            Text(text = "\"$reason\"",
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium),
                    modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp))
        }
        Spacer(modifier = Modifier
                .padding(start = 16.dp))
        // The context is read inside the composable, because the plural strings below come from
        // its resources.
        val context = LocalContext.current
        // Milliseconds are turned into whole days by integer division, which truncates. For
        // example, 90,000,000 ms gives 90,000 s, then 25 h, then 1 day.
        val days = (timeToEndBan / 24 / 60 / 60 / 1000).toInt()
        // This is the total number of whole hours, not the remainder after days. It is only used
        // when days is 0, so it is then below 24 for non-negative input.
        val hours = (timeToEndBan / 60 / 60 / 1000).toInt()
        // Days are shown when at least one full day remains; otherwise hours are shown. Under one
        // hour gives 0, so the zero quantity of the hours plural is used.
        val text: String = if(days > 0) context.resources.getQuantityString(R.plurals.in_days, days, days)
        else context.resources.getQuantityString(R.plurals.in_hours, hours, hours)
        // The background comes before the padding in the modifier chain, so the light grey rounded
        // fill also covers the padded area around the text.
        Text(text = text,
                style = TextStyle(color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Medium),
                modifier = Modifier
                .background(Color(0xFFF1F1F1), RoundedCornerShape(2.dp))
                .padding(horizontal = 32.dp, vertical = 16.dp))
    }
}
