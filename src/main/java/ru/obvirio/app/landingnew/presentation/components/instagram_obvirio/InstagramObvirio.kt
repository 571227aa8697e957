/*
 * Renders a fixed-height promo block over a cropped background picture: a title and description,
 * then an account row (avatar, name, check mark, follower text and a subscribe button), then a
 * horizontal strip of image tiles. It keeps no state of its own, and the button label is read from
 * the model on each composition. Every user action goes up through the one onClick callback as a
 * LandingNewEvents value. The button sends InstagramObvirioSubscribeClick with the whole model,
 * and each tile sends InstagramObvirioClick with that tile's link. InstagramItem draws one tile,
 * loading its picture through Coil over a loading brush.
 */
package ru.obvirio.app.landingnew.presentation.components.instagram_obvirio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import ru.obvirio.app.R
import ru.obvirio.app.landingnew.domain.entity.instagram.InstagramObvirio
import ru.obvirio.app.landingnew.domain.entity.instagram.InstagramAdditionalData
import ru.obvirio.app.landingnew.presentation.loadingBrush
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents

/**
 * The caller's modifier is applied only to the outer Box, and every child starts from a fresh
 * Modifier. The subscribe label changes only when the caller passes a model with a different
 * isSubscribe.
 */
@Composable
fun InstagramObvirio(
    instagramObvirio: InstagramObvirio,
    onClick: (LandingNewEvents) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children are drawn in order, so the background Image added first sits underneath the Column
    // of content.
    Box(
        modifier = modifier
            .height(278.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {

        // It fills the whole 278 dp box, and Crop scales the picture to cover it, trimming
        // whatever overflows. A null contentDescription marks it as decorative for accessibility.
        Image(
            modifier = Modifier
                .fillMaxSize(),
            painter = painterResource(id = R.drawable.instagram_background),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // The padding leaves a content area 32 dp narrower and 40 dp shorter than the box, which
        // is 238 dp tall.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = instagramObvirio.title,
                color = colorResource(id = R.color.white),
                fontWeight = FontWeight.Light,
                fontSize = 20.sp
            )
            Text(
                modifier = Modifier
                    .padding(top = 10.dp),
                text = instagramObvirio.description,
                color = colorResource(id = R.color.white),
                fontWeight = FontWeight.Light,
                fontSize = 12.sp,
            )
            // The 25 dp top padding separates the account row from the description above it.
            Row(
                modifier = Modifier
                    .padding(top = 25.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    modifier = Modifier
                        .size(49.dp),
                    painter = painterResource(id = R.drawable.ic_launcher_foreground),
                    contentDescription = null,
                )
                // Inside this row, weight(1f) lets the name column take whatever width is left
                // after the fixed 93 dp button.
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.Top,
                        ) {
                            // A long name is cut to one line ending in an ellipsis.
                            Text(
                                text = instagramObvirio.name,
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            Image(
                                modifier = Modifier
                                    .padding(start = 5.dp, bottom = 3.dp)
                                    .size(12.dp),
                                painter = painterResource(id = R.drawable.ic_check),
                                contentDescription = null,
                            )
                        }
                        // The follower text is shown exactly as supplied, cut to one line like the
                        // name.
                        Text(
                            text = instagramObvirio.followerCountInfo,
                            color = colorResource(id = R.color.white),
                            fontWeight = FontWeight.Normal,
                            fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The size is fixed at 93 by 22 dp. The tap passes the full model rather than
                    // a single field, so the receiver can read isSubscribe and the other data
                    // itself.
                    Button(
                        modifier = Modifier
                            .size(
                                width = 93.dp,
                                height = 22.dp,
                            ),
                        onClick = { onClick(LandingNewEvents.InstagramObvirioSubscribeClick(instagramObvirio)) },
                        contentPadding = PaddingValues(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 0.dp),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFF165ADF)
                        ),
                    ) {
                        // The label fills the button and is centred. When isSubscribe is true it
                        // reads the subscribed string, and when it is false it reads subscribe_on,
                        // drawn in black on the blue background.
                        Text(
                            modifier = Modifier
                                .fillMaxSize(),
                            text = if (instagramObvirio.isSubscribe) stringResource(R.string.subscribed) else stringResource(
                                R.string.subscribe_on
                            ),
                            color = colorResource(id = R.color.black),
                            fontWeight = FontWeight.Bold,
                            fontSize = 10.sp,
                            letterSpacing = 1.sp,
                            lineHeight = 4.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                    }
                }
            }
            // Being lazy, the row composes only the tiles that are scrolled into view.
            LazyRow(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                // Each entry in instagramAdditionalData becomes one 83 dp tile, with 3 dp between tiles. An
                // empty list leaves the row with no tiles, but its 15 dp top padding remains.
                items(instagramObvirio.instagramAdditionalData) { model ->
                    InstagramItem(model, Modifier) { onClick(LandingNewEvents.InstagramObvirioClick(it)) }
                }
            }
        }

    }
}

/** One 83 dp tile of the block; a tap hands on the tile's link. */
@Composable
internal fun InstagramItem(model: InstagramAdditionalData, modifier: Modifier, onClick: (String) -> Unit) {
    // The Android context is required by ImageRequest.Builder.
    val context = LocalContext.current

    // The request is rebuilt on every recomposition. imgPath is the source, the placeholder shows
    // until the image arrives, and crossfade fades the loaded picture in.
    val request = ImageRequest.Builder(context)
        .data(model.imgPath)
        .placeholder(R.drawable.ic_slide_img)
        .crossfade(true)
        .build()

    // The order is size, then clip, then background. This paints the loading brush inside the
    // rounded 83 dp shape, so it shows behind the image while it loads.
    val imageModifier = modifier
        .size(83.dp)
        .clip(RoundedCornerShape(2.dp))
        .background(loadingBrush())

    // clickable is appended after the clip, so the tap area matches the clipped 83 dp tile.
    AsyncImage(
        modifier = imageModifier
            .clickable {
                // When jumpLink is null the tile still reacts to taps, but no event is passed on.
                model.jumpLink?.let {
                    onClick(it)
                }
            },
        model = request,
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
