/*
 * Creates each stream sales view model from one set of dependencies injected into the stream
 * fragments. create matches the requested class exactly and passes that model the screen
 * arguments, the navigator and the interactor it needs. Any other class throws
 * IllegalArgumentException with the class name. navigator is public so a fragment can hand the
 * current navigator to a view model that was kept over a configuration change.
 */
package ru.obvirio.app.streamsales.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.obvirio.app.bargain.domain.BargainAnalyticsApi
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.streamsales.domain.GetMyStreamSalesInteractor
import ru.obvirio.app.streamsales.domain.GetStreamSalesInteractor
import ru.obvirio.app.streamsales.domain.StreamSalesInteractor
import ru.obvirio.app.streamsales.presentation.buyer_sales.BuyerStreamsViewModel
import ru.obvirio.app.streamsales.presentation.buyer_stream.BuyerStreamDetailsViewModel
import ru.obvirio.app.streamsales.presentation.create_stream.CreateStreamViewModel
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsViewModel
import ru.obvirio.app.streamsales.presentation.my_streams.ProfileStreamsViewModel
import ru.obvirio.app.streamsales.presentation.play_stream.PlayStreamViewModel
import ru.obvirio.app.streamsales.presentation.show_stream.ShowStreamViewModel

/**
 * Builds the view model a stream sales screen asks for; arguments are the screen's own, null for
 * a stream being created.
 */
class StreamsViewModelFactory(
    private val arguments: Bundle?,
    private val interactor: StreamSalesInteractor,
    val navigator: Navigator,
    private val analytics: BargainAnalyticsApi,
    private val getStreamSalesInteractor: GetStreamSalesInteractor,
    private val getMyStreamSalesInteractor: GetMyStreamSalesInteractor,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because each branch builds exactly the class it matched. The match
     * compares classes for equality, so a subclass of a listed model falls to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // The buyer list, buyer details, play and show models get an empty Bundle when arguments
        // are null. CreateStreamViewModel and ProfileStreamsViewModel receive the null unchanged.
        BuyerStreamsViewModel::class.java -> BuyerStreamsViewModel(arguments ?: Bundle(), navigator, interactor)
        BuyerStreamDetailsViewModel::class.java -> BuyerStreamDetailsViewModel(arguments ?: Bundle(), navigator, interactor)
        CreateStreamViewModel::class.java -> CreateStreamViewModel(interactor, arguments, navigator, analytics)
        // The two profile-side models take different interactors: MyStreams uses
        // getMyStreamSalesInteractor and no arguments, while ProfileStreams uses
        // getStreamSalesInteractor.
        MyStreamsViewModel::class.java -> MyStreamsViewModel(getMyStreamSalesInteractor, navigator)
        ProfileStreamsViewModel::class.java -> ProfileStreamsViewModel(getStreamSalesInteractor, navigator, arguments)
        PlayStreamViewModel::class.java -> PlayStreamViewModel(arguments ?: Bundle(), interactor, navigator)
        ShowStreamViewModel::class.java -> ShowStreamViewModel(arguments ?: Bundle(), interactor, navigator)
        else -> throw IllegalArgumentException(modelClass.name)
    } as T
}
