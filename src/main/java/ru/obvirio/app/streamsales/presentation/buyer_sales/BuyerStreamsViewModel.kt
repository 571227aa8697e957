/*
 * Supplies the buyer's stream list screen. It reads the requested stream status from the
 * arguments, builds one paged flow per status, and exposes the matching flow as Compose state. The
 * current user loads in the background. Opening a stream fetches its details before navigating.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.domain.StreamSalesInteractor
import ru.obvirio.app.streamsales.domain.entities.StreamUser

class BuyerStreamsViewModel(
    arguments: Bundle,
    var navigator: Navigator,
    val interactor: StreamSalesInteractor
) : ViewModel() {
    /**
     * A missing key falls back to announce, and valueOf throws IllegalArgumentException when the
     * stored string names no StreamStatusDTO constant.
     */
    val status = arguments.getString("STREAM_STATUS_KEY", StreamStatusDTO.announce.name).let {
        StreamStatusDTO.valueOf(it)
    }

    var isReady = false
    var currentUser: StreamUser? = null
    /**
     * Each pager loads 20 items per page, and each gets its own provider index. Pager flows are
     * cold, so nothing loads until the UI collects one; building all three up front costs no
     * requests.
     */
    val announcePages = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = BuyerStreamsSourceProvider(this, 0)).flow
    val archivedPages = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = BuyerStreamsSourceProvider(this, 1)).flow
    val livePages = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = BuyerStreamsSourceProvider(this, 2)).flow

    /**
     * currentUser stays null until getUser returns, and nothing here waits for that.
     */
    init {
        viewModelScope.launch {
            currentUser = interactor.getUser()
        }
    }

    /**
     * The flow is picked once at construction, and the when must cover every StreamStatusDTO
     * value, so a new status needs a branch here.
     */
    val streamsState = mutableStateOf(when(status) {
        StreamStatusDTO.announce -> BuyerStreamsUiState.Streams(announcePages)
        StreamStatusDTO.archived -> BuyerStreamsUiState.Streams(archivedPages)
        StreamStatusDTO.live -> BuyerStreamsUiState.Streams(livePages)
    })

    // Tab titles fall back to fixed text when no application context is available
    val pages = listOf(
        Page(AndroidApplication.contextReference?.get()?.getString(R.string.stream_announcen) ?: "АНОНС", SelectedPage.ANNOUNCE_STREAM),
        Page(AndroidApplication.contextReference?.get()?.getString(R.string.stream_live_) ?: "СЕЙЧАС В ЭФИРЕ", SelectedPage.LIVE_STREAM),
        Page(AndroidApplication.contextReference?.get()?.getString(R.string.stream_archieve) ?: "ПРОШЕДШИЕ", SelectedPage.PAST_STREAM)
    )

    /**
     * Navigation runs only after getStream returns.
     */
    fun openStream(id: Long) {
        viewModelScope.launch {
            val stream = interactor.getStream(id)
            // currentUser?.let gives null while the user is still loading, so the owner comparison
            // counts as false in that window.
            if (stream.status == StreamDetailedResponseDTO.Status.ANNOUNCE && currentUser?.let { stream.user.id == it.id } == true) {
                navigator.navigate(Destination.StreamAnnounce(id))
            } else {
                navigator.navigate(Destination.StreamAnnounce(id))
            }
        }
    }
}
