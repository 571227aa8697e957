/*
 * Draws a fixed-size card whose whole surface is clickable and which shows a centered bold caption
 * above a row of up to three overlapping avatars and a label with a count. A tap passes the block
 * id first to the click callback and then to the analytics callback. The avatars come from the
 * first entries of the additional data's image list. Each avatar goes through the BoxScope helper,
 * which sets its position, stacking order and circular white-ringed look.
 */
package ru.obvirio.app.landingnew.presentation.components.celebrities

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import ru.obvirio.app.R
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebrityAdditionalData
import ru.obvirio.app.landingnew.presentation.components.profile.CircleImage

/**
 * The interaction source is remembered by default, so it lasts across recompositions; a caller can
 * pass its own to observe press state.
 */
@Composable
fun CelebrityLastItem(
    additionalData: CelebrityAdditionalData,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    blockId: String,
    onAnalyticsEvent: (String) -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The card has a fixed 220×140 dp size, so longer text in it is cut off with an ellipsis
    // rather than growing the card.
    Card(
        modifier = Modifier.size(220.dp, 140.dp),
        shape = RoundedCornerShape(2.dp), backgroundColor = colorResource(id = R.color.white), border = null, elevation = 2.dp
    ) {
        // The click handler sits on a layout that fills the card, so a tap anywhere inside it
        // counts. Both callbacks get the block id, not the data, and navigation runs before
        // analytics.
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource, indication = ripple(true), onClick = {
                    onClick(blockId)
                    onAnalyticsEvent(blockId)
                }
            )) {
            val (textRef, imageRef) = createRefs()
            Text(modifier = Modifier
                .wrapContentSize()
                .constrainAs(textRef) {
                    // Linking all four sides to the parent centers the caption in the card, and
                    // the avatar row hangs below that center point.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }, text = stringResource(id = R.string.landing_celebrity_more_text), color = colorResource(
                    id = R.color.black_text_primary
                ), fontSize = 14.sp, fontStyle = FontStyle.Normal, textAlign = TextAlign.Center, fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis)
            Row(
                Modifier
                    .padding(top = 18.dp)
                    .wrapContentSize()
                    .constrainAs(imageRef) {
                        // The row's top is linked to the caption's bottom and padded by 18 dp.
                        // Because its start and end are linked to the caption's edges, the row is
                        // centered under the caption even when it is wider.
                        top.linkTo(textRef.bottom)
                        start.linkTo(textRef.start)
                        end.linkTo(textRef.end)
                    }, horizontalArrangement = Arrangement.Start
            ) {
                // three overlapping avatars, the first one drawn on top
                Box(
                    modifier = Modifier.size(44.dp)
                ) {
                    // Up to the first three avatars are shown; any further entries are never shown.
                    additionalData.imgPathList.getOrNull(0)?.let { CelebrityAvatar(
                        it,
                        modifier = Modifier,
                        align = Alignment.CenterStart,
                        zIndex = 1f
                    ) }
                    // The avatars are 22 dp in a 44 dp box, so they sit at offsets 0, 11 and 22 dp
                    // and each one covers half of the next.
                    additionalData.imgPathList.getOrNull(1)?.let { CelebrityAvatar(
                        it,
                        modifier = Modifier,
                        align = Alignment.Center,
                        zIndex = 0.5f
                    ) }
                    // With a z-index of 0 this avatar is drawn beneath the other two.
                    additionalData.imgPathList.getOrNull(2)?.let { CelebrityAvatar(
                        it,
                        modifier = Modifier,
                        align = Alignment.CenterEnd,
                        zIndex = 0f
                    ) }
                }
                // The label and the count are joined with no separator, so any spacing between
                // them must come from the string resource itself.
                val printCount =
                    AnnotatedString(stringResource(id = R.string.landing_celebrity_add_to_wish), SpanStyle(fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal)) +
                            AnnotatedString(additionalData.count.toString(), SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal))
                // A single line with an ellipsis keeps a long label or a large count from wrapping
                // inside the fixed card.
                Text(
                    modifier = Modifier.alignByBaseline().wrapContentSize().padding(start = 6.dp), text = printCount,
                    color = colorResource(id = R.color.black_text_primary),
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Declaring this as a BoxScope extension makes the align modifier available, so it can only be
 * called inside a Box.
 */
@Composable
fun BoxScope.CelebrityAvatar(imgPath: String, modifier: Modifier = Modifier, align: Alignment, zIndex: Float) {
    // The order of the modifiers matters. After sizing to 22 dp, the clip makes the white
    // background circular, and the 2 dp padding then insets the image, leaving a white ring around
    // an 18 dp image.
    CircleImage(
        modifier = modifier
            .align(align)
            .size(22.dp)
            .zIndex(zIndex)
            .clip(CircleShape)
            .background(colorResource(R.color.white))
            .padding(2.dp),
        imageUrl = imgPath,
        contentDescription = ""
    )
}
