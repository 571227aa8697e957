/*
 * Compose UI for choosing when a stream starts: two radio rows switch between starting now and
 * later, and below them a date row and a time row each ask for a bottom sheet through openSheet.
 * No state is held here; startNow, date and time come from the caller, and taps are reported back
 * only through selectNow and openSheet. Each picker row uses DateTimeButton (hint only) while its
 * value is null and DateTimeSetButton (hint plus formatted value) once it is set. Every sheet
 * request carries the date and time already chosen, so the sheet can open on them.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obvirio.app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Draws an unset picker row made of a grey hint, a right chevron and a divider; a tap anywhere in
 * the column passes bottomSheetScreenState to openSheet unchanged.
 */
@Composable
fun DateTimeButton(
    hint: String,
    modifier: Modifier,
    bottomSheetScreenState: BottomSheetScreenState,
    openSheet: (BottomSheetScreenState) -> Unit
) {
    Column(
        modifier = modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                openSheet(bottomSheetScreenState)
            }
        }, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = hint,
                style = TextStyle(
                    color = Color(0xFFA8A8A8),
                    fontSize = 13.sp, fontWeight = FontWeight.W400
                )
            )
            Icon(
                painter = painterResource(id = R.drawable.chevron_right),
                contentDescription = "right"
            )
        }
        Divider(
            modifier = Modifier.padding(vertical = 8.dp),
            color = Color(0xFFF0F0F0)
        )
    }
}

/**
 * The caller owns startNow, date and time and must recompose this with new values after selectNow
 * or the sheet changes them.
 */
@Composable
fun DateTimeScreen(
    startNow: Boolean,
    selectNow: ((Boolean) -> Unit),
    modifier: Modifier,
    date: Long?,
    time: Pair<Int, Int>?,
    openSheet: (BottomSheetScreenState) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row is the tap target; the RadioButton has onClick null, so it only reflects
        // startNow, and a tap on the row calls selectNow(true).
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 32.dp, bottom = 32.dp).composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { selectNow(true) }
            },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.start_now),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 13.sp, fontWeight = FontWeight.W500
                )
            )
            RadioButton(
                selected = startNow, onClick = null, colors = RadioButtonDefaults.colors(
                    selectedColor = Color.Black,
                    unselectedColor = Color(0xFFBDBDBD)
                )
            )
        }
        // Same pattern as the row above, reporting selectNow(false); both rows call back even when
        // their option is already selected.
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 38.dp).composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { selectNow(false) }
            },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.string_later),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 13.sp, fontWeight = FontWeight.W500
                )
            )
            // selected is !startNow, so exactly one of the two buttons is on at any time.
            RadioButton(
                selected = !startNow, onClick = null, colors = RadioButtonDefaults.colors(
                    selectedColor = Color.Black,
                    unselectedColor = Color(0xFFBDBDBD)
                )
            )
        }
        // With no date, OpenDate gets null for both values, so any time already set is not passed
        // to the sheet from this row.
        if (date == null) {
            DateTimeButton(
                hint = stringResource(R.string.date),
                modifier = Modifier,
                bottomSheetScreenState = BottomSheetScreenState.OpenDate(null, null),
                openSheet = openSheet
            )
        } else {
            DateTimeSetButton(
                hint = stringResource(R.string.date),
                value = if (startNow) "" else SimpleDateFormat(
                    "dd MMMM",
                    Locale.getDefault()
                ).format(date),
                modifier = Modifier,
                bottomSheetScreenState = BottomSheetScreenState.OpenDate(Date(date), time),
                openSheet = openSheet
            )
        }
        Spacer(modifier = Modifier.height(45.dp))
        if (time == null) {
            DateTimeButton(
                hint = stringResource(R.string.time),
                modifier = Modifier,
                bottomSheetScreenState = BottomSheetScreenState.OpenTime(null, null),
                openSheet = openSheet
            )
        } else {
            DateTimeSetButton(
                hint = stringResource(R.string.time),
                value = if (startNow) "" else String.format("%02d:%02d", time.first, time.second),
                modifier = Modifier,
                bottomSheetScreenState = BottomSheetScreenState.OpenTime(date?.let { Date(it) }, time),
                openSheet = openSheet
            )
        }
    }
}


/**
 * Shows a picker row whose value is set: same tap handling as DateTimeButton, with the grey hint
 * stacked above the black value text.
 */
@Composable
fun DateTimeSetButton(
    hint: String,
    value: String,
    modifier: Modifier,
    bottomSheetScreenState: BottomSheetScreenState,
    openSheet: (BottomSheetScreenState) -> Unit
) {
    Column(
        modifier = modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                openSheet(bottomSheetScreenState)
            }
        },
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom alignment keeps the chevron level with the value line, not the hint.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = hint, style = TextStyle(
                        color = Color(0xFFA8A8A8),
                        fontSize = 13.sp, fontWeight = FontWeight.W400
                    )
                )
                Text(
                    text = value, style = TextStyle(
                        color = Color.Black,
                        fontSize = 13.sp, fontWeight = FontWeight.W400
                    )
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.chevron_right),
                contentDescription = "right"
            )
        }
        Divider(
            modifier = Modifier.padding(vertical = 8.dp),
            color = Color(0xFFF0F0F0)
        )
    }
}
