/*
 * Handler for tapping a cover: it stores the index as selectedIndex, then stores and publishes a
 * copy with enabled recomputed.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

class SelectCoverAction(
    private val viewModel: CreateStreamViewModel,
) : (Int) -> Unit {

    override fun invoke(coverIndex: Int) {
        val coverState = viewModel.coverState
        coverState.copy(selectedIndex = coverIndex)
            .also { viewModel.coverState = it }
            .let { it ->
                val nextState = it.copy(
                    enabled = it.selectedIndex != null,
                )
                    .also { viewModel.coverState = it }
                viewModel.setUiState(nextState)
            }
    }

}
