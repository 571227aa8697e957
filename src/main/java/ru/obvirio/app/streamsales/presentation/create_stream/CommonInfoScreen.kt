/*
 * Renders two length-limited text inputs stacked in a column: a title capped at 30 characters and
 * a description capped at 300. CommonInfoScreen passes each starting value and change callback
 * into EnterTextView. EnterTextView keeps its own TextFieldValue state and forwards only accepted
 * edits to the callback. It also shows a hint and a remaining-characters counter. Focus and
 * emptiness together decide whether the hint sits inside the field or above it as a label.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.theme.borderGray
import ru.obvirio.app.bargain.presentation.theme.mediumGray

/**
 * Holds no state of its own; title and description only seed each field, and accepted edits come
 * back through onEditTitle and onEditDescription.
 */
@Composable
fun CommonInfoScreen(
    onEditTitle: (String) -> Unit,
    title: String,
    onEditDescription: (String) -> Unit,
    description: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EnterTextView(
            hintText = stringResource(
                id = R.string.oslly_create_auction_maxtitle_title,
            ),
            onEdit = onEditTitle,
            text = title,
            maxLength = 30,
        )
        // An empty Spacer with 16 dp vertical padding gets padding on both top and bottom, so it
        // puts 32 dp of height between the two fields.
        Spacer(modifier = Modifier.padding(vertical = 16.dp))
        EnterTextView(
            hintText = stringResource(id = R.string.oslly_create_auction_description_label_title),
            onEdit = onEditDescription,
            text = description,
            maxLength = 300,
        )
    }
}

/**
 * Text input with a hint, a maxLength cap and a counter; text seeds the internal state only once,
 * because remember has no key, so later changes to text from the caller don't replace what the
 * field shows.
 */
@Composable
fun EnterTextView(
    hintText: String,
    onEdit: (String) -> Unit,
    text: String,
    onTap: () -> Unit = {},
    maxLength: Int,
) {
    val layoutDirection = LocalLayoutDirection.current
    val textState =
        remember {
            mutableStateOf(
                TextFieldValue(
                    text = text,
                    selection = when (CursorSelectionBehaviour.END) {
                        CursorSelectionBehaviour.START -> {
                            if (layoutDirection == LayoutDirection.Ltr) {
                                TextRange.Zero
                            } else {
                                text.length.let { TextRange(it, it) }
                            }
                        }
                        CursorSelectionBehaviour.END -> {
                            if (layoutDirection == LayoutDirection.Ltr) {
                                text.length.let { TextRange(it, it) }
                            } else {
                                TextRange.Zero
                            }
                        }
                        CursorSelectionBehaviour.SELECT_ALL -> TextRange(0, text.length)
                    },
                )
            )
        }
    // True while the field has focus; together with emptiness it decides both where the hint goes
    // and whether the top spacer is shown.
    val focusState = remember { mutableStateOf(false) }
    val focusRequester = FocusRequester()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the field is unfocused and empty, the hint is drawn inside the field, so a 28 dp
        // spacer keeps the space the label would otherwise take; in every other case the hint
        // appears here, above the field, as a label.
        if (!focusState.value && textState.value.text.isEmpty()) {
            Spacer(modifier = Modifier.padding(top = 28.dp))
        } else {
            Text(text = hintText, modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
                color = mediumGray,
                fontSize = 13.sp,
                textAlign = TextAlign.Start)
        }
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val colors = TextSelectionColors(
                handleColor = Color.Unspecified,
                backgroundColor = Color.Unspecified.copy(alpha = 0.4f)

            )
                // The selection colors apply only to content inside this provider, which is the
                // BasicTextField.
                CompositionLocalProvider(LocalTextSelectionColors provides colors) {
                    BasicTextField(
                value = textState.value,
                onValueChange = { newValue ->
                    if (newValue.text.length <= maxLength) {
                        textState.value = newValue
                        onEdit(newValue.text)
                    }
                },

                modifier = Modifier
                    .onFocusChanged {
                        // Focus changes update focusState, and onTap runs only when focus is
                        // gained; CommonInfoScreen never passes onTap, so there it stays the
                        // default no-op.
                        focusState.value = it.isFocused
                        if (it.isFocused) onTap()
                    }
                    .focusRequester(focusRequester)
                    .weight(1f, true),
                textStyle = TextStyle(color = Color.Unspecified, fontSize = 14.sp),

                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
                            , decorationBox =  @Composable { innerTextField ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This is the same condition as the label check above, so the hint shows
                        // in exactly one place at a time.
                        if (!focusState.value && textState.value.text.isEmpty()) {
                            Text(
                                text = hintText,
                                modifier = Modifier.fillMaxWidth(),
                                color = mediumGray,
                                fontSize = 13.sp,
                                textAlign = TextAlign.Start,
                                maxLines = 1
                            )
                        }
                        // The editable text is drawn after the inline hint, in the same row.
                        innerTextField()
                    }
                }
            )
                }
        }
        Divider(
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
            color = borderGray
        )
        // Shows how many characters are left, maxLength minus the current length: with maxLength
        // 30 and "Hello", the plurals resource receives 25 as both the quantity and the format
        // argument.
        Text(
            text = LocalContext.current.resources.getQuantityString(R.plurals.residual_characters,
                maxLength - textState.value.text.length,
                maxLength - textState.value.text.length
            ),
            color = Color(0xFFA8A8A8),
            fontSize = 9.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
