/*
 * Draws one celebrity as a fixed 220dp card on the landing screen, built from a user record
 * (avatar, name, badge, subscription state) and the celebrity's own description and counters. Two
 * click handlers are built from the same inputs and told apart only by their last argument, 0 for
 * the whole card and 1 for the button. Both are remembered, so a handler object is reused across
 * recompositions until the celebrity, callbacks, block id or index change. The button label is
 * read from isSubscribed.value, so it follows that value whenever the card recomposes.
 */
package ru.obvirio.app.landingnew.presentation.components.celebrities

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebritySome
import ru.obvirio.app.landingnew.presentation.components.profile.CircleImage

/**
 * Fixed-width card for one celebrity: avatar, name with an optional verified badge, a subscribe
 * button, a description and two counters. Tapping the card opens the profile, the button toggles
 * the subscription.
 */
@Composable
internal fun CelebrityItem(
    celebrity: CelebritySome,
    onClick: (LandingNewEvents) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    blockId: String,
    index: Int,
    modifier: Modifier = Modifier
) {
    // The handler is passed straight to clickable, so CelebrityClickAction must be usable as a
    // no-argument click lambda. The keys include blockId and index, so the same celebrity shown in
    // another block or at another position gets its own handler.
    val clickCardAction = remember(celebrity, onAnalyticsEvent, blockId, index, onClick) {
        CelebrityClickAction(onAnalyticsEvent, blockId, celebrity, index, onClick, 0)
    }
    // The card fixes only the width. The inner Column below also fixes the height at 140dp, so all
    // content has to fit in 220 by 140.
    Card(
        modifier = modifier
            .width(220.dp)
            .wrapContentHeight()
            .clickable(
                onClick = clickCardAction
            ),
        shape = RoundedCornerShape(2.dp),
        backgroundColor = colorResource(id = R.color.background_secondary),
        elevation = 2.dp
    ) {
        // Children stack top to bottom in this order: avatar with name and button, then
        // description, product count and follower count.
        Column(
            modifier = Modifier
                .size(width = 220.dp, height = 140.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null avatarPath reaches CircleImage as an empty string, not null. The 15dp
                // start and top padding matches the left inset used by the text rows further down.
                CircleImage(
                    size = 50.dp,
                    modifier = Modifier.padding(start = 15.dp, top = 15.dp),
                    imageUrl = celebrity.user.avatarPath.orEmpty(),
                    contentDescription = celebrity.user.name
                )
                // This column only gets the width left after the avatar. For example, 220 minus 65
                // for the padded avatar leaves 155dp, and the 14dp start padding brings that down
                // to 141dp.
                Column(
                    modifier = Modifier.padding(start = 14.dp, top = 21.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 15dp end padding keeps the name and badge off the card's right edge.
                    // Trace: the 141dp available shrinks to 126dp for this row.
                    Row(
                        modifier = Modifier
                            .padding(end = 15.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Taking 85% of the row, about 107dp in the trace above, leaves the rest
                        // for the verified badge. A long name is cut to one line with an ellipsis
                        // instead of pushing the badge out.
                        Text(
                            modifier = Modifier.fillMaxWidth(0.85f),
                            text = celebrity.user.name,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(id = R.color.textPrimary),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        if (celebrity.user.isTrusted) {
                            // The badge has no content description, so accessibility services
                            // treat it as decorative and read only the name.
                            Image(
                                modifier = Modifier.padding(start = 5.dp),
                                painter = painterResource(id = R.drawable.icon_verified),
                                contentDescription = null
                            )
                        }
                    }

                    // Uses the same keys as the card handler; the button toggles the subscription.
                    val clickButtonAction = remember(onAnalyticsEvent, blockId, celebrity, index, onClick) {
                        // The trailing 1 is the only difference from the card handler's 0, so each
                        // handler can tell which control was tapped.
                        CelebrityClickAction(onAnalyticsEvent, blockId, celebrity, index, onClick, 1)
                    }

                    // Both the fixed 93 by 22dp size and the zero content padding are needed.
                    // Without them the default button padding would leave too little room for the
                    // 10sp label in such a short button.
                    Button(
                        modifier = Modifier
                            .padding(top = 5.dp)
                            .size(width = 93.dp, height = 22.dp),
                        onClick = clickButtonAction,
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.profileAccent)),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // The label uses R.string.subscribed when isSubscribed.value is true,
                        // otherwise R.string.celebrities_subscribe. Both are cut to one line.
                        Text(
                            modifier = Modifier.alignByBaseline(),
                            text = if (celebrity.user.isSubscribed.value) stringResource(R.string.subscribed)
                            else stringResource(R.string.celebrities_subscribe),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(id = R.color.background_secondary),
                            textAlign = TextAlign.Center,
                            lineHeight = 4.sp,
                            maxLines = 1
                        )
                    }

                }
            }
            // The description is cut to one line. It uses a fixed grey colour, not a colour
            // resource like the other texts.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 15.dp, top = 12.dp),
                text = celebrity.description,
                fontSize = 11.sp,
                color = Color(0xFFAEAEAE),
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The number and its label are two spans joined with plus, so only the number is
            // medium weight. No separator is added here, so any space has to come from
            // R.string.publications. For example, productCount 12 shows "12" and then the
            // publications text.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 15.dp, top = 0.dp),
                text = AnnotatedString(
                    text = celebrity.productCount.toString(),
                    spanStyle = SpanStyle(
                        fontWeight = FontWeight.Medium,
                        fontStyle = FontStyle.Normal
                    )
                ).plus(
                    AnnotatedString(
                        text = stringResource(id = R.string.publications),
                        spanStyle = SpanStyle(
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Normal
                        )
                    )
                ),
                fontSize = 11.sp,
                color = colorResource(id = R.color.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // instagramFollowerCount is used as text as is, with no formatting here. The bottom
            // padding of 15dp closes the card and matches the 15dp top inset of the avatar.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 15.dp, top = 0.dp, bottom = 15.dp),
                text = AnnotatedString(
                    text = celebrity.instagramFollowerCount,
                    spanStyle = SpanStyle(
                        fontWeight = FontWeight.Medium,
                        fontStyle = FontStyle.Normal
                    )
                ).plus(
                    AnnotatedString(
                        text = stringResource(id = R.string.followers),
                        spanStyle = SpanStyle(
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Normal
                        )
                    )
                ),
                fontSize = 11.sp,
                color = colorResource(id = R.color.textPrimary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
