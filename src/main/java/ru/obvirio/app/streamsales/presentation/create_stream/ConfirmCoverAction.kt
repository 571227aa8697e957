/*
 * Confirm handler for the cover step: it marks the checklist's cover item done when a cover index
 * is selected, then shows a copy of the edit list if one exists, otherwise the checklist.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import ru.obvirio.app.core.data.AmplitudeValues

class ConfirmCoverAction(
    private val viewModel: CreateStreamViewModel,
) : () -> Unit {

    override fun invoke() {
        val coverState = viewModel.coverState
        if (coverState.selectedIndex != null) {
            viewModel.checklist = viewModel.checklist.copy(isCoverSet = true)
        }

        // The create-status analytics event fires only on the checklist branch, that is, when
        // editList is null.
        val nextState = viewModel.editList
            ?.copy()
            ?: viewModel.checklist
                .also {
                    val user = viewModel.getUser()
                    viewModel.analytics.trackCreateStatus(
                        userId = user.id,
                        productId = null,
                        status = AmplitudeValues.TYPE_STREAMSALES_CREATE_STATUS_VALUES.POINT3.status,
                    )
                }

        viewModel.setUiState(nextState)
    }

}
