/*
 * Renders an advertising banner as a full-width dark strip holding small, centered white text,
 * with the title split on inline bold tags into alternately styled spans. The title is parsed on
 * each recomposition into an annotated string, which the Text inside a centered Column then
 * displays.
 */
package ru.obvirio.app.landingnew.presentation.components.adv_banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obvirio.app.landingnew.domain.entity.AdvBanner

@Composable
fun AdvBannerView(advBanner: AdvBanner, modifier: Modifier = Modifier) {

    val boldStyle = SpanStyle(fontWeight = FontWeight.Bold)
    val normalStyle = SpanStyle(fontWeight = FontWeight.Normal)

    // Text between <b> and </b> tags is rendered bold, the rest normal
    val builder = buildAnnotatedString {
        // Splitting on both tags gives alternating segments: "Get <b>50%</b> off" becomes ["Get ",
        // "50%", " off"]. A title that starts with <b> yields an empty first part, so the bold
        // text still lands at an odd position.
        val parts = advBanner.title.split("<b>", "</b>")
        // Style depends only on a part's position: even-indexed parts are normal and odd-indexed
        // parts are bold. A title with no tags yields one part, rendered normal.
        var isBold = false
        parts.forEach { part ->
            if (isBold) {
                withStyle(boldStyle) { append(part) }
            } else {
                withStyle(normalStyle) { append(part) }
            }
            isBold = !isBold
        }
    }

    // The bar is 44dp tall and full width, with content centered both ways, so a short title sits
    // in the middle of the strip.
    Column(
        modifier = Modifier
            .background(
                Color(0xFF161616),
                RectangleShape
            )
            .height(44.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(start = 30.dp, end = 30.dp, top = 7.dp, bottom = 9.dp),
            text = builder,
            color = Color.White,
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
    }
}
