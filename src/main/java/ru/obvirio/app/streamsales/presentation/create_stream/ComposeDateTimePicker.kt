/*
 * Lists tappable rows for whichever sheet is open, dates or times, and passes the tapped value to
 * the view model before calling onDone.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The sheet's picker: the next 30 days for the date, the hours and half hours for the time. A
 * pick goes to the view model, then onDone closes the sheet.
 */
@Composable
fun ComposeDateTimePicker(
    model: CreateStreamViewModel,
    modifier: Modifier,
    screenState: BottomSheetScreenState,
    onDone: () -> Unit = {},
) {
    LazyColumn(modifier) {
        when (screenState) {
            is BottomSheetScreenState.OpenDate -> items(30) { day ->
                val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, day) }.time
                PickerRow(SimpleDateFormat("dd MMMM", Locale.getDefault()).format(date)) {
                    model.setDate(date)
                    onDone()
                }
            }
            is BottomSheetScreenState.OpenTime -> items(48) { half ->
                PickerRow(String.format("%02d:%02d", half / 2, half % 2 * 30)) {
                    // Hands over the same hour and minute the row shows.
                    model.setTime(half / 2, half % 2 * 30)
                    onDone()
                }
            }
            // An empty sheet state composes no rows.
            BottomSheetScreenState.Empty -> {}
        }
    }
}

@Composable
private fun PickerRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}
