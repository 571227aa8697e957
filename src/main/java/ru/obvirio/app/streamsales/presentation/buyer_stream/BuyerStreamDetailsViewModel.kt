/*
 * Loads one stream's details and turns them into Compose state for the buyer screen. Creation
 * reads the stream id from the arguments and starts a load under errorHandler. Every fetch,
 * whether from init, subscribeToStream or watchStream, ends in process. process maps the stream
 * status and the viewer's relation to the stream into a title, a button label and an action.
 * Failures caught by errorHandler set the Error state and then navigate back. All writes to
 * uiState go through setUiState.
 */
package ru.obvirio.app.streamsales.presentation.buyer_stream

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO
import ru.obvirio.app.streamsales.domain.StreamSalesInteractor
import ru.obvirio.app.streamsales.domain.entities.StreamDetailed

internal class BuyerStreamDetailsViewModel(
    arguments: Bundle,
    @JvmField var navigator: Navigator,
    private val interactor: StreamSalesInteractor
) : ViewModel() {

    /**
     * Bundle.getLong returns 0 when the key is absent, so a missing argument loads stream 0
     * instead of failing here.
     */
    @JvmField val streamId = arguments.getLong("STREAM_ID_KEY")
    val uiState = mutableStateOf<BuyerStreamDetailsUiState>(BuyerStreamDetailsUiState.Loading)
    private val errorMessage = mutableStateOf<String?>(null)

    /**
     * Only coroutines launched with this handler are covered, such as the init load; exceptions
     * from subscribeToStream and watchStream go to whichever scope calls them.
     */
    val errorHandler = CoroutineExceptionHandler { _, throwable ->
        print(throwable.message)
        setUiState(BuyerStreamDetailsUiState.Error(throwable.message.orEmpty()))
        viewModelScope.launch {
            // Show the error briefly, then leave the screen
            errorMessage.value = throwable.message
            delay(100)
            errorMessage.value = null
            navigator.goBack()
        }
    }

    init {
        viewModelScope.launch(errorHandler) {
            val result = interactor.getStream(streamId)
            process(result)
        }
    }

    fun setUiState(uiState: BuyerStreamDetailsUiState) {
        this.uiState.value = uiState
    }

    /**
     * The stream is fetched again after subscribing, so the new state comes from the server's
     * updated isSubscribed flag. An announced stream with that flag set gets the subscribed label
     * and a null action.
     */
    suspend fun subscribeToStream(streamId: Long) {
        setUiState(BuyerStreamDetailsUiState.Loading)
        interactor.subscribeStream(streamId)
        val updated = interactor.getStream(streamId)
        process(updated)
    }

    suspend fun watchStream(streamId: Long) {
        interactor.getStream(streamId).run {
            // A stream without a resourceURI cannot be opened, so the details are shown again.
            val resourceURI = resourceURI
            if (resourceURI == null) {
                process(this)
                return
            }
            navigator.navigate(Destination.WatchStream(streamId, resourceURI))
        }
    }

    private suspend fun process(result: StreamDetailed) {
        val currentUser = interactor.getUser()
        // Ownership is decided by nickname; a null current user is never the owner.
        val isOwner = currentUser != null && currentUser.nickname == result.user.nickname

        // When no context is available, each label falls back to the literal after the elvis
        // operator instead of a string resource.
        val context = AndroidApplication.contextReference?.get() as Context?
        when (result.status) {
            // Branch order matters. A subscription is checked first, even for the owner, and gives
            // a null action. Otherwise non-owners get the subscribe action, and owners are split
            // by canStart.
            StreamDetailedResponseDTO.Status.ANNOUNCE -> {
                val title = context?.getString(R.string.titleAnnounce) ?: "Анонс"
                if (result.isSubscribed) {
                    setUiState(
                        BuyerStreamDetailsUiState.StreamDetails(
                            result, title, context?.getString(R.string.subscribedToSale)
                                ?: "Вам придет уведомление о начале эфира",
                            null
                        )
                    )
                } else if (!isOwner) {
                    setUiState(
                        BuyerStreamDetailsUiState.StreamDetails(
                            result, title,
                            context?.getString(R.string.subscribeOnSale)
                                ?: "Напомнить мне о начале эфира",
                            BuyerStreamActions(this, 2, result)
                        )
                    )
                } else if (!result.canStart) {
                    setUiState(
                        BuyerStreamDetailsUiState.StreamDetails(
                            result, title,
                            context?.getString(R.string.changeAnnounce) ?: "Редактировать эфир",
                            StreamNavigationAction(this, 0)
                        )
                    )
                } else {
                    setUiState(
                        BuyerStreamDetailsUiState.StreamDetails(
                            result, title,
                            context?.getString(R.string.startStream) ?: "Начать эфир",
                            StreamNavigationAction(this, 1)
                        )
                    )
                }
            }
            // Live and archived streams use the same button label and action and differ only in
            // title.
            StreamDetailedResponseDTO.Status.LIVE -> {
                setUiState(
                    BuyerStreamDetailsUiState.StreamDetails(
                        result, context?.getString(R.string.titleLive) ?: "Сейчас в эфире",
                        context?.getString(R.string.watchStream) ?: "Смотреть",
                        BuyerStreamActions(this, 0, result)
                    )
                )
            }
            // Any status not listed here leaves uiState unchanged, so a first load with such a
            // status stays on Loading.
            StreamDetailedResponseDTO.Status.ARCHIVED -> {
                setUiState(
                    BuyerStreamDetailsUiState.StreamDetails(
                        result, context?.getString(R.string.titleReady) ?: "Прошедшие",
                        context?.getString(R.string.watchStream) ?: "Смотреть",
                        BuyerStreamActions(this, 0, result)
                    )
                )
            }
            else -> {}
        }
    }
}
