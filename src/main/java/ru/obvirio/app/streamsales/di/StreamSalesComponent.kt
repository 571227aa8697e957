package ru.obvirio.app.streamsales.di

import dagger.Component
import ru.obvirio.app.streamsales.presentation.buyer_sales.BuyerStreamsFragment
import ru.obvirio.app.streamsales.presentation.buyer_stream.BuyerStreamDetailsFragment
import ru.obvirio.app.streamsales.presentation.create_stream.CreateStreamFragment
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsFragment
import ru.obvirio.app.streamsales.presentation.my_streams.ProfileStreamsScreen
import ru.obvirio.app.streamsales.presentation.play_stream.PlayStreamFragment
import ru.obvirio.app.streamsales.presentation.show_stream.ShowStreamFragment

/**
 * Scoped bindings in this component live exactly as long as the component instance that created
 * them.
 */
@PerStream
@Component(modules = [StreamSalesModule::class])
interface StreamSalesComponent {

    fun injectCreateStream(fragment: CreateStreamFragment)

    fun injectProfileStreams(fragment: ProfileStreamsScreen)

    fun injectBuyerStreams(fragment: BuyerStreamsFragment)

    fun injectShowStream(fragment: ShowStreamFragment)

    fun injectPlayStream(fragment: PlayStreamFragment)

    fun injectMyStreams(fragment: MyStreamsFragment)

    fun injectBuyerStreamDetails(fragment: BuyerStreamDetailsFragment)

}
