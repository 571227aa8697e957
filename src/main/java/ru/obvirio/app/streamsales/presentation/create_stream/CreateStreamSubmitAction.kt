/*
 * Acts on the create-stream submit button, branching on bottom sheet visibility. While the sheet
 * is visible it checks the stream date and either warns with a toast or runs the sheet action in
 * scope. Once the sheet is hidden it marks the view model's checklist complete and switches the UI
 * to the next page.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import android.widget.Toast
import androidx.compose.material.ModalBottomSheetState
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obvirio.app.core.data.AmplitudeValues
import ru.obvirio.app.core.presentation.AndroidApplication

class CreateStreamSubmitAction(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val uiState: CreateStreamUiState,
    private val viewModel: CreateStreamViewModel
) : () -> Unit {
    override fun invoke() {
        if (sheetState.isVisible) {
            // Date must not be later 30 days from moment of create event
            val streamTimeStamp = (uiState as CreateStreamUiState.DateTime).date?.time ?: 0L
            // The L suffix keeps the product in Long: 30 days is 2,592,000,000 ms, which would
            // overflow Int.
            val moment30DayFromNow = Date().time + (24L * 60 * 60 * 1000 * 30)
            if (streamTimeStamp > moment30DayFromNow) {
                Toast.makeText(
                    AndroidApplication.contextReference!!.get(),
                    "Дата стрима не позднее 30 суток от текущего времени",
                    Toast.LENGTH_SHORT
                ).show()
            } else
                scope.launch {
                    sheetState.createStreamSheetAction()
                }
        } else {
            val checkList =
                viewModel.checklist.copy(isComplete = true).also {
                    viewModel.checklist = it
                }
            val page = viewModel.editList?.copy() ?: run {
                viewModel.analytics.saveCreateV2Status(
                    viewModel.getUser().id,
                    AmplitudeValues.TYPE_STREAMSALES_CREATE_STATUS_VALUES.POINT4.status
                )
                checkList
            }
            viewModel.setUiState(page)
        }
    }
}
