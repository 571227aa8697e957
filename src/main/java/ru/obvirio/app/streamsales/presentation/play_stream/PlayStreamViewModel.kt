/*
 * Loads one stream's details through the interactor into a LiveStream state, then asks the player
 * to load. As the player's observer it mirrors player state and duration into Compose state. The
 * fragment must set player before calling initStateListener and init. Screen actions go through
 * the navigator, and failures in init and onDelete become an Error state.
 */
package ru.obvirio.app.streamsales.presentation.play_stream

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bambuser.broadcaster.BroadcastPlayer
import com.bambuser.broadcaster.PlayerState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamProductSizeDTO
import ru.obvirio.app.streamsales.domain.StreamSalesInteractor
import ru.obvirio.app.streamsales.domain.entities.Product
import ru.obvirio.app.streamsales.domain.entities.State

/**
 * Splits a product into copies holding only sizes of one purchase status, ordered in cart,
 * available, purchased, out of stock, dropping empty copies; sizes S available, M in cart, L
 * available give [M] then [S, L].
 */
fun Product.splitBySizeStatus(): List<Product> {
    val sizes = this.sizes.sizes
    return listOf(
        copy(sizes = this.sizes.copy(sizes = sizes.filter { it.purchaseStatus == StreamProductSizeDTO.PurchaseStatus.IN_CART })),
        copy(sizes = this.sizes.copy(sizes = sizes.filter { it.purchaseStatus == StreamProductSizeDTO.PurchaseStatus.AVAILABLE })),
        copy(sizes = this.sizes.copy(sizes = sizes.filter { it.purchaseStatus == StreamProductSizeDTO.PurchaseStatus.PURCHASED })),
        copy(sizes = this.sizes.copy(sizes = sizes.filter { it.purchaseStatus == StreamProductSizeDTO.PurchaseStatus.OUT_OF_STOCK })),
    ).filter { it.sizes.sizes.isNotEmpty() }
}

/**
 * Plays one stream, live or recorded, with its author and products; the author may also delete it.
 */
class PlayStreamViewModel(
    arguments: Bundle,
    private val interactor: StreamSalesInteractor,
    var navigator: Navigator,
) : ViewModel(), DefaultLifecycleObserver, BroadcastPlayer.Observer {

    /**
     * 0 when the key is absent.
     */
    private val streamId = arguments.getLong("STREAM_ID_KEY")
    val streamResourceKey: String = arguments.getString("STREAM_RESOURCE_KEY").orEmpty()

    var player: BroadcastPlayer? = null
    val uiState = mutableStateOf<PlayStreamUiState>(PlayStreamUiState.Loading.LOADING)
    /** A message shown once as a toast. */
    val pendingValue = mutableStateOf<String?>(null)
    val currentViewers = mutableStateOf(0)
    val durationSeconds = mutableStateOf(0L)
    val playbackProgress = mutableStateOf(0f)
    val playerState = mutableStateOf(PlayerState.CONSTRUCTION)

    /**
     * Replaces whatever state is shown with Error, with an empty message if the exception has
     * none.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        uiState.value = PlayStreamUiState.Error(throwable.message.orEmpty())
    }

    /** A ban the server answers with leaves the stream for the ban's explanation. */
    fun initStateListener() {
        viewModelScope.launch {
            // States other than Ban are ignored.
            interactor.error.collect { if (it is State.Ban) navigator.navigate(Destination.Ban(it.ban)) }
        }
    }

    fun init() {
        viewModelScope.launch(errorHandler) {
            val stream = interactor.getStream(streamId)
            // With no current user, null never equals the author's id, so the viewer is not the
            // owner and may subscribe.
            val isOwner = interactor.getUser()?.id == stream.user.id
            uiState.value = PlayStreamUiState.LiveStream(
                products = stream.products.flatMap { it.splitBySizeStatus() },
                user = stream.user,
                watchersCount = 0,
                isLive = stream.status == StreamDetailedResponseDTO.Status.LIVE,
                isOwner = isOwner,
                canSubscribe = !isOwner,
            )
            // Skipped when getStream throws, so the player loads only after the details are shown.
            player?.load()
        }
    }

    override fun onStateChange(state: PlayerState) {
        playerState.value = state
        // Duration in milliseconds truncated to whole seconds: 125500 becomes 125; with no player
        // it is 0.
        durationSeconds.value = (player?.duration ?: 0) / 1000L
    }

    override fun onDestroy(owner: LifecycleOwner) {
        player?.close()
    }

    fun subscribe() {
        (uiState.value as? PlayStreamUiState.LiveStream)?.let { navigator.navigate(Destination.SubscribeSeller(it.user.id)) }
    }

    fun onUserClick(id: Long) = navigator.navigate(Destination.PublicProfile(id))

    fun onClose() = navigator.goBack()

    fun onShare() = navigator.navigate(Destination.ShareLink("${Env.siteUrl.value}/streams/$streamId"))

    fun onDelete() {
        viewModelScope.launch(errorHandler) {
            // Navigation happens only after the delete returns; a failure shows Error and leaves
            // the screen in place.
            interactor.deleteStream(streamId)
            navigator.goBack()
            navigator.goBack()
            navigator.navigate(Destination.MyStreams)
        }
    }

    fun togglePlay() {
        // canPause serves as the playing flag, so this pauses a playing stream and starts a
        // stopped one.
        player?.let { if (it.canPause()) it.pause() else it.start() }
    }

    /** position is the fraction of the recording to go to. */
    fun positionSet(position: Float) {
        playbackProgress.value = position
        // seekTo takes milliseconds: position 0.5 with durationSeconds 120 seeks to 60000; a zero
        // duration always seeks to 0.
        player?.seekTo((position * durationSeconds.value * 1000).toInt())
    }

    fun onProductClick(product: Product) = navigator.navigate(Destination.ProductPage(product.id, "stream"))
}
