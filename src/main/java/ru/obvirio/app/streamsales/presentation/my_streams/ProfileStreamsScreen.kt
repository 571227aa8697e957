/*
 * Draws a profile's streams screen: a two-tab row plus content chosen from the view model's
 * current UI state. injection must run before refreshAction or any composable member, because
 * viewModelFactory and viewModel are lateinit and are set only there. MyStreamsScreenSmall
 * branches on the type of the state and hosts some states in AndroidView wrappers around
 * ComposeView or classic views. Tab clicks go to the view model's show methods, so the selected
 * page always comes from the state. The top-level composables are helpers that this branching
 * uses.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.widget.EmptyScreenView
import ru.obvirio.app.streamsales.di.DaggerStreamSalesComponent
import ru.obvirio.app.streamsales.di.PerStream
import ru.obvirio.app.streamsales.di.StreamSalesModule
import ru.obvirio.app.streamsales.presentation.StreamsViewModelFactory
import ru.obvirio.app.streamsales.presentation.buyer_sales.EmptyState
import ru.obvirio.app.streamsales.presentation.create_stream.ErrorScreen

/**
 * Emits two siblings, an empty-state picture chosen by tab and a RecyclerView, and the caller's
 * layout places them; in a Box they overlap.
 */
@Composable
fun StreamsTabContent(
    selectedPage: SelectedPage,
    modifier: Modifier,
) {
    when (selectedPage) {
        SelectedPage.ANNOUNCE_STREAM -> {

            // The modifier passed in applies only to this empty state, while the RecyclerView
            // below always fills the available size.
            EmptyState(
                image = R.drawable.ic_stream_empty,
                modifier = modifier,
                title = stringResource(R.string.empty_state_streams_available_title),
            )
        }
        SelectedPage.PAST_STREAM -> {
            EmptyState(
                image = R.drawable.il_profile_stream,
                modifier = modifier,
                title = stringResource(R.string.empty_state_streams_past_title),
            )
        }
    }

    // AndroidView calls the factory once, when the view is first created, so the RecyclerView and
    // its adapters are not rebuilt on recomposition.
    AndroidView(factory = { context ->
        RecyclerView(context).apply {
            // MATCH_PARENT lets the RecyclerView take the full size that fillMaxSize gives the
            // AndroidView.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )

            this.adapter = ConcatAdapter(List(10) { ComposeViewContainerAdapter {} })
            layoutManager = LinearLayoutManager(context)
        }
    }, modifier = Modifier.fillMaxSize())
}

/**
 * A selected tab gets a 1dp border and an unselected one a filled background in the same colour.
 * Tab provides white or grey as the content colour, and the Text sets no colour of its own, so it
 * uses that one. size(36.dp) asks for 36dp each way, within the constraints TabRow sets.
 */
@Composable
fun StreamCategoryTab(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Tab(
        modifier = if (selected) Modifier
            .border(
                width = 1.dp,
                brush = SolidColor(Color(0xFFF1F1F1)),
                shape = RectangleShape
            )
            .size(36.dp)
        else
            Modifier
                .background(
                    color = Color(0xFFF1F1F1),
                    shape = RectangleShape
                )
                .size(36.dp),
        selectedContentColor = Color.White,
        unselectedContentColor = Color(0xFF828282),
        selected = selected,
        onClick = onClick,
        text = {
            Text(
                modifier = Modifier,
                text = title,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    )
}

/**
 * inject(this) fills viewModelFactory for this scoped instance.
 */
@PerStream
class ProfileStreamsScreen {

    /**
     * Also supplies the navigator that injection copies onto the view model.
     */
    lateinit var viewModelFactory: StreamsViewModelFactory

    /**
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileStreamsViewModel

    /**
     * Builds the screen's view model for the profile the arguments name; context must be the
     * hosting MainActivity.
     */
    fun injection(context: Context, arguments: Bundle?) {
        // Builds a new component on each call, so the factory reflects this call's context and
        // arguments.
        DaggerStreamSalesComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .streamSalesModule(StreamSalesModule(context, arguments))
            .build()
            .inject(this)
        // The key includes the profile id, so each profile gets its own view model in the owner's
        // store. USER_ID_KEY 42 gives "streams 42", a bundle without the key gives getLong's
        // default and "streams 0", and null arguments give "streams null". If the context is not a
        // ViewModelStoreOwner, the cast throws ClassCastException.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner, viewModelFactory)["streams ${arguments?.getLong("USER_ID_KEY")}", ProfileStreamsViewModel::class.java]
        // A view model kept over a configuration change still holds the navigator of the destroyed activity.
        viewModel.navigator = viewModelFactory.navigator
    }

    /**
     * Delegates to the view model and needs injection to have run.
     */
    fun refreshAction() = viewModel.refresh()

    /**
     * Draws one layout for each state type; a state type with no branch below, such as loading,
     * draws nothing.
     */
    @Composable
    fun MyStreamsScreenSmall() {
        val streamUiState = viewModel.uiState.value

        System.out.println("MyStreamsScreen:: state = $streamUiState")

        when (streamUiState) {

            is MyStreamsUiState.Streams -> {
                // Column places the tabs above the list or empty view.
                Column {
                    StreamCategoryTabs(
                        selectedPage = streamUiState.selectedPage,
                        clickAnnouncedStream = viewModel::showAnnouncedStreams,
                        clickPastStreams = viewModel::showPastStreams
                    )
                    // An empty list shows a classic empty-screen view in place of the list.
                    if (streamUiState.streamList.isEmpty()) {
                        AndroidView(factory = { context ->
                            EmptyScreenView(context, null).apply {
                                setImage(R.drawable.empty_state_my_stream)
                                setTitle(context.getString(R.string.empty_state_my_stream))
                                setText("")
                            }
                        }, modifier = Modifier.fillMaxSize()

                        )
                    } else {
                        // The list gets callbacks for opening a stream and opening a nickname's
                        // profile.
                        streamList(streamUiState.streamList, viewModel::openStream, viewModel::onNicknameClick)
                    }
                }
            }

            is MyStreamsUiState.Ban -> {
                // The factory runs only when this AndroidView enters composition, so setContent
                // keeps the streamUiState captured at that moment.
                AndroidView(factory = { context ->
                    ComposeView(context).apply {
                        setContent { BanAdapter(streamUiState) }
                    }
                }, modifier = Modifier.fillMaxSize())
            }

            is MyStreamsUiState.StreamsAvailable -> {
                AndroidView(factory = { context ->
                    ComposeView(context).apply {
                        // Besides the state, this content also receives the screen instance
                        // itself.
                        setContent { StreamsAvailableAdapter(streamUiState, this@ProfileStreamsScreen) }
                    }
                }, modifier = Modifier.fillMaxSize())
            }

            is MyStreamsUiState.StreamsUnavailable -> {
                AndroidView(factory = { context ->
                    ComposeView(context).apply {
                        setContent { StreamsUnavailableAdapter(streamUiState) }
                    }
                }, modifier = Modifier.fillMaxSize())
            }

            is MyStreamsUiState.Error -> {
                // Shows the error's message as the state carries it.
                ErrorScreen(streamUiState.message)
            }

            is OtherNoStreams -> {
                // Children of the Box are stacked in order, so the tabs drawn second sit over the
                // tab content, and the 100dp top padding moves the empty state down below them.
                Box(modifier = Modifier) {
                    StreamsTabContent(streamUiState.selectedPage, Modifier.padding(top = 100.dp))
                    StreamCategoryTabs(
                        selectedPage = streamUiState.selectedPage,
                        clickAnnouncedStream = viewModel::showAnnouncedStreams,
                        clickPastStreams = viewModel::showPastStreams
                    )
                }
            }


            else -> {}
        }
    }

    /**
     * The order of the tabs, announce then past, has to match selectedIndex: PAST_STREAM gives 1,
     * so the indicator follows it[1], the second tab's position.
     */
    @Composable
    fun StreamCategoryTabs(
        selectedPage: SelectedPage,
        clickAnnouncedStream: () -> Unit,
        clickPastStreams: () -> Unit,
    ) {

        // The index follows the selected page, and the indicator uses it too.
        val selectedIndex = if (selectedPage == SelectedPage.PAST_STREAM) 1 else 0
        // The padding order is start, top, end, bottom, which gives 16dp on three sides and 8dp at
        // the bottom; the selected tab's white text is drawn over the black indicator.
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
            backgroundColor = Color.White,
            contentColor = Color.Black,
            indicator = {
                Column(modifier = Modifier.fillMaxSize()) {
                    // With weight(1f) and fillMaxSize the indicator spans the whole row height
                    // under the selected tab, inset 20dp on each side, not a bottom line.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .tabIndicatorOffset(it[selectedIndex])
                            .padding(horizontal = 20.dp)
                            .fillMaxSize()
                            .background(Color.Black, RoundedCornerShape(6.dp))
                    )
                }
            },
            tabs = {
                StreamCategoryTab(
                    title = stringResource(id = R.string.stream_category_all),
                    selected = selectedPage == SelectedPage.ANNOUNCE_STREAM,
                    onClick = clickAnnouncedStream
                )
                StreamCategoryTab(
                    title = stringResource(id = R.string.stream_catrgory_recomended),
                    selected = selectedPage == SelectedPage.PAST_STREAM,
                    onClick = clickPastStreams
                )

            }
        )

    }
}
