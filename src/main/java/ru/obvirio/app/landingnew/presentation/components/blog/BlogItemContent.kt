/*
 * Lays out the body of a blog card as a white column with three rows: a cropped preview image
 * loaded from the entry's imgPath, the entry title, and a fixed blog label. BlogItem calls it
 * inside its Card, which supplies the card frame, size and click handling.
 */
package ru.obvirio.app.landingnew.presentation.components.blog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import ru.obvirio.app.R
import ru.obvirio.app.landingnew.domain.entity.blog.BlogSome

@Composable
internal fun BlogItemContent(modifier: Modifier, blogSome: BlogSome) {

    Column(modifier = modifier.fillMaxSize().background(color = Color.White, shape = RectangleShape)) {
        // Coil loads imgPath asynchronously, shows the edu_1 drawable until the image arrives,
        // then crossfades it in. The 195 dp image width plus 8 dp padding on each side gives 211
        // dp, which matches the card width set in BlogItem.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(blogSome.imgPath)
                .placeholder(R.drawable.edu_1)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .size(195.dp, 130.dp),
            contentScale = ContentScale.Crop
        )
        // The title is limited to two lines and ends with an ellipsis when it is longer, so long
        // titles do not make the card taller.
        Text(
            text = blogSome.title,
            modifier = Modifier.padding(start = 10.dp, top = 14.dp, end = 10.dp),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // The label text comes from string resources rather than from the entry, so every card
        // shows the same light-grey, single-line text.
        Text(
            text = stringResource(id = R.string.header_blog),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 14.dp),
            color = Color(0xFFBDBDBD),
            fontSize = 12.sp,
            fontWeight = FontWeight.W300,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
