/*
 * Keeps the state of the seller's own streams screen and turns clicks into navigation. On creation
 * it asks the interactor to load streams, then copies every value of the interactor's state flow
 * into a Compose MutableState the UI reads. onRefresh only starts another load, and its result
 * reaches the UI through that same collection. Any uncaught exception in these coroutines is
 * routed to one handler, which replaces the state with an Error.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.streamsales.domain.GetMyStreamSalesInteractor
import ru.obvirio.app.streamsales.domain.entities.StreamUser

class MyStreamsViewModel(
    val interactor: GetMyStreamSalesInteractor,
    var navigator: Navigator
) : ViewModel() {

    /**
     * Shows the shared loading state until the interactor's flow emits its first value.
     */
    val state: MutableState<MyStreamsUiState> = mutableStateOf(MyStreamsUiState.Loading.loadingState)

    /**
     * A throwable with no message produces an Error whose message is an empty string.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        print(throwable.message)
        state.value = MyStreamsUiState.Error(message = throwable.message ?: "")
    }

    /**
     * Tab order is announce first, then past streams; if no application context is available, the
     * hard-coded titles are used.
     */
    val pages: List<Page> = listOf(
        Page((AndroidApplication.contextReference?.get() as Context?)?.getString(R.string.stream_sales_announce_tab)
            ?: "АНОНС",
            SelectedPage.ANNOUNCE_STREAM),
        Page((AndroidApplication.contextReference?.get() as Context?)?.getString(R.string.stream_sales_previous_tab)
            ?: "ПРОШЕДШИЕ",
            SelectedPage.PAST_STREAM)
    )

    init {
        // getMyStreams runs before collect because collect suspends for as long as the flow stays
        // active.
        viewModelScope.launch(exceptionHandler) {
            interactor.getMyStreams()
            interactor.state.collect {
                state.value = it
            }
        }
    }

    /**
     * Runs in its own coroutine, which never assigns state directly.
     */
    fun onRefresh() {
        viewModelScope.launch(exceptionHandler) { interactor.getMyStreams() }
    }

    /** A new stream: the create screen with nothing filled in. */
    fun onCreateStreamClick() = navigator.navigate(Destination.Stream(null))

    /** One of the seller's streams: its details, where it is edited, started or watched. */
    fun onStreamClick(id: Long) = navigator.navigate(Destination.StreamAnnounce(id))

    /**
     * Opens the public profile of the given user by that user's id.
     */
    fun onNicknameClick(user: StreamUser) = navigator.navigate(Destination.PublicProfile(user.id))

}
