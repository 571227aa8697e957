/*
 * Drives a seller's live broadcast. The broadcast starts on resume while the screen is loading.
 * The broadcaster's id callback then starts the stream on the server and switches to the live
 * state with its products. Closing stops the broadcast, finishes the stream and then leaves, and
 * any failure in these server calls shows the Error state. Nothing starts unless broadcaster is
 * set and this is added as a lifecycle observer, and leaving needs closeListener.
 */
package ru.obvirio.app.streamsales.presentation.show_stream

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.bambuser.broadcaster.Broadcaster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.streamsales.domain.StreamSalesInteractor
import ru.obvirio.app.streamsales.domain.entities.Product

/**
 * The seller's broadcast of one stream: once the broadcaster has a broadcast id the stream is
 * started on the server, and closing the screen finishes it.
 */
class ShowStreamViewModel(
    arguments: Bundle,
    private val interactor: StreamSalesInteractor,
    var navigator: Navigator,
) : ViewModel(), DefaultLifecycleObserver, Broadcaster.Observer {

    sealed class Event {
        class ProductNotSelected : Event()
        class FinishStream : Event()
        class ShareStream : Event()
        class SwitchCamera : Event()
    }

    private val streamId = arguments.getLong("STREAM_ID_KEY")

    var broadcaster: Broadcaster? = null
    /** The player the screen shows; none while the seller broadcasts. */
    var mediaController: Player? = null
    var controllerCleanUpListener: (() -> Unit)? = null
    /** Leaves the screen; set by the fragment, as a back press only hides the exit dialog here. */
    var closeListener: (() -> Unit)? = null
    val uiState = mutableStateOf<ShowStreamUiState>(ShowStreamUiState.Loading)

    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        uiState.value = ShowStreamUiState.Error(throwable.message.orEmpty())
    }

    override fun onResume(owner: LifecycleOwner) {
        // Only the loading state starts a broadcast, so resuming after going live or failing does
        // not start another. A null broadcaster does nothing.
        if (uiState.value == ShowStreamUiState.Loading) broadcaster?.startBroadcast()
    }

    override fun onBroadcastIdAvailable(broadcastId: String) {
        viewModelScope.launch(errorHandler) {
            val stream = interactor.startStream(streamId, broadcastId)
            // The player view is made with the application context, not the activity's.
            uiState.value = ShowStreamUiState.LiveStream(stream.products, PlayerView(AndroidApplication.instance()))
        }
    }

    fun sendEvent(event: Event) {
        when (event) {
            is Event.FinishStream -> onClose()
            is Event.ShareStream -> onShare()
            is Event.SwitchCamera -> onSwitchCamera()
            is Event.ProductNotSelected -> {}
        }
    }

    fun onClose() {
        // The broadcast stops at once. closeListener runs only if finishStream succeeds; otherwise
        // the error state stays shown.
        broadcaster?.stopBroadcast()
        viewModelScope.launch(errorHandler) {
            interactor.finishStream(streamId)
            closeListener?.invoke()
        }
    }

    /**
     * For stream id 42, the shared link is the site URL followed by /streams/42.
     */
    fun onShare() = navigator.navigate(Destination.ShareLink("${Env.siteUrl.value}/streams/$streamId"))

    fun onSwitchCamera() {
        broadcaster?.switchCamera()
    }

    fun onProductClick(product: Product) = navigator.navigate(Destination.ProductPage(product.id, "stream"))
}
