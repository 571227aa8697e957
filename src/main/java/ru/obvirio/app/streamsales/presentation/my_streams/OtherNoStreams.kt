/*
 * UI state, never loading, holding only the selected tab.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

data class OtherNoStreams(
    val selectedPage: SelectedPage
) : MyStreamsUiState(isLoading = false)
