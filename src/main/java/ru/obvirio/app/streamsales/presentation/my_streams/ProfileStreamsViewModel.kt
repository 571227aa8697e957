/*
 * Loads a profile's streams through the interactor on creation and copies the interactor's
 * resulting state into uiState. When a tab is picked, it filters the loaded streams by status. A
 * separate collector turns any ban error from the interactor into the Ban state, and the exception
 * handler keeps that Ban in place over later failures.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.streamsales.data.network.dto.StreamItemDTO
import ru.obvirio.app.streamsales.domain.GetStreamSalesInteractor
import ru.obvirio.app.streamsales.domain.entities.State
import ru.obvirio.app.streamsales.domain.entities.StreamUser

/**
 * The streams tab of a profile: the profile's announced or past streams, or for the signed-in
 * seller's own profile what selling by stream takes.
 */
class ProfileStreamsViewModel(
    private val interactor: GetStreamSalesInteractor,
    var navigator: Navigator,
    arguments: Bundle?,
) : ViewModel() {

    /** Null for the signed-in user's own profile. */
    private val userId = arguments?.getLong("USER_ID_KEY")
        ?.takeIf { it != AndroidApplication.instance().accountManager().accountUserId }

    val state = interactor.state
    /**
     * Starts in the loading state until refresh completes or fails.
     */
    val uiState = mutableStateOf<MyStreamsUiState>(MyStreamsUiState.Loading.loadingState)

    /** A failed load shows its error, unless it was a ban, which stays shown. */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (uiState.value !is MyStreamsUiState.Ban) uiState.value = MyStreamsUiState.Error(throwable.message.orEmpty())
    }

    init {
        // This collector is launched before refresh and runs for the view model's lifetime. It
        // replaces whatever is shown whenever a ban arrives.
        viewModelScope.launch { interactor.error.collect { if (it is State.Ban) uiState.value = MyStreamsUiState.Ban(it.ban) } }
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(exceptionHandler) {
            interactor.loadStream(userId)
            // Runs only after loadStream returns without throwing. A failure goes to the exception
            // handler instead.
            uiState.value = interactor.state.value
        }
    }

    fun showAnnouncedStreams() = show(SelectedPage.ANNOUNCE_STREAM, StreamItemDTO.Status.ANNOUNCE)

    fun showPastStreams() = show(SelectedPage.PAST_STREAM, StreamItemDTO.Status.ARCHIVED)

    private fun show(page: SelectedPage, status: StreamItemDTO.Status) {
        val streams = interactor.getStreams().filterIsInstance<ru.obvirio.app.streamsales.domain.entities.StreamItem>()
            .filter { it.status == status }
        // For example, three loaded streams with one announced give Streams of that one stream,
        // count 1, on the announced page. When no stream matches, the page's empty state is shown.
        uiState.value = if (streams.isEmpty()) OtherNoStreams(page) else MyStreamsUiState.Streams(streams, streams.size, page)
    }

    fun openStream(id: Long) = navigator.navigate(Destination.StreamAnnounce(id))

    fun onNicknameClick(user: StreamUser) = navigator.navigate(Destination.PublicProfile(user.id))

    fun createStreamClick() = navigator.navigate(Destination.Stream(null))
}
