/*
 * Declares a Dagger component built from StreamSalesModule whose inject methods fill the injected
 * members of seven screen classes. A screen has to call its matching inject before it reads any
 * injected field. Bindings marked PerStream live as long as the component instance that created
 * them.
 */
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
 * The component carries PerStream so that bindings with that scope may be installed in it.
 */
@PerStream
@Component(modules = [StreamSalesModule::class])
interface StreamSalesComponent {

    fun inject(fragment: CreateStreamFragment)

    fun inject(fragment: ProfileStreamsScreen)

    fun inject(fragment: BuyerStreamsFragment)

    fun inject(fragment: ShowStreamFragment)

    fun inject(fragment: PlayStreamFragment)

    fun inject(fragment: MyStreamsFragment)

    fun inject(fragment: BuyerStreamDetailsFragment)

}
