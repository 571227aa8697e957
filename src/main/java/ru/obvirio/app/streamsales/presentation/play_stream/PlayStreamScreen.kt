/*
 * Renders the stream viewing screen from the view model's observable values and sends every user
 * action back to the view model. PlayStreamScreen can show a loader, an error screen or a toast,
 * and draws the stream layout only for the LiveStream state. That layout is a BottomSheetScaffold:
 * its content holds the streamer header (UserStreamView), the side buttons (StreamControls),
 * playback controls for non-live streams (PlayControls) and a bottom bar, and its sheet holds the
 * product list. The sheet state and coroutine scope are remembered once in PlayStreamScreen and
 * shared by the bottom bar and the product list, so either one can move the sheet. StreamControls
 * keeps its own flag for the delete confirmation dialog.
 */
package ru.obvirio.app.streamsales.presentation.play_stream

import android.text.format.DateUtils
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bambuser.broadcaster.PlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_buyer.Loader
import ru.obvirio.app.bargain.presentation.bargains_buyer.UserAvatar
import ru.obvirio.app.streamsales.domain.entities.StreamUser
import ru.obvirio.app.streamsales.presentation.create_stream.AvatarFrame
import ru.obvirio.app.streamsales.presentation.create_stream.ErrorScreen
import ru.obvirio.app.streamsales.presentation.show_stream.ShowStreamBottomBar
import ru.obvirio.app.streamsales.presentation.show_stream.ShowStreamProductList

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlayStreamScreen(viewModel: PlayStreamViewModel) {
    val state = viewModel.uiState.value

    // The loading and error checks are separate ifs, not an if-else chain. A state can therefore
    // draw a loader, an error screen and the stream layout in the same pass if it matches more
    // than one check.
    if (state.isLoading) Loader(null)

    if (state is PlayStreamUiState.Error) ErrorScreen(state.message)

    val pendingMessage = viewModel.pendingValue.value
    // The toast is raised directly from composition. It appears every time this code runs while
    // pendingValue holds a non-null message.
    pendingMessage?.let { Toast.makeText(LocalContext.current, it, Toast.LENGTH_SHORT).show() }

    // The sheet starts collapsed, and remember keeps the same state across recompositions. Both
    // the product list and the bottom bar below read and move this one instance.
    val sheetState: BottomSheetScaffoldState =
        rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed))
    // expand and collapse are suspend functions, so they need a scope tied to this composition.
    val scope: CoroutineScope = rememberCoroutineScope()

    if (state is PlayStreamUiState.LiveStream) {
        // The peek height is 0dp, so the collapsed sheet sits at the screen edge and
        // appears only when expanded from a callback.
        BottomSheetScaffold(
            sheetContent = {
                BoxWithConstraints(Modifier.fillMaxWidth()) {
                    // The first callback can only expand the sheet, never collapse it. Product
                    // clicks go straight to the view model.
                    ShowStreamProductList(
                        state.products,
                        {
                            scope.launch { sheetState.bottomSheetState.expand() }
                        },
                        viewModel::onProductClick
                    )
                }
            },
            sheetPeekHeight = 0.dp,
            scaffoldState = sheetState,
            backgroundColor = Color.Transparent,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            content = {
                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxSize()
                ) {
                    // With SpaceBetween, the streamer header sits at the left edge and the control
                    // buttons at the right edge.
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Passing null for onSubscribe when canSubscribe is false hides the
                        // subscribe badge. isLive picks between the Live label and the
                        // elapsed-time display.
                        UserStreamView(
                            user = state.user,
                            wValue = viewModel.currentViewers.value,
                            isWatching = state.isLive,
                            onSubscribe = if (state.canSubscribe) viewModel::subscribe else null,
                            elapsedTime = viewModel.durationSeconds.value,
                            onUserClick = viewModel::onUserClick
                        )
                        StreamControls(
                            onClose = viewModel::onClose,
                            onShare = viewModel::onShare,
                            onDelete = viewModel::onDelete,
                            isOwner = state.isOwner
                        )
                    }
                    Column {
                        // Playback controls appear only when the stream is not live. The displayed
                        // time is progress multiplied by total seconds, so it shows the current
                        // position. For example, progress 0.25 on a 600-second stream gives 150,
                        // which displays as 2:30.
                        if (!state.isLive) PlayControls(
                            togglePlay = viewModel::togglePlay,
                            onScroll = viewModel::positionSet,
                            position = viewModel.playbackProgress.value,
                            isPlaying = viewModel.playerState.value == PlayerState.PLAYING,
                            duration = (viewModel.playbackProgress.value * viewModel.durationSeconds.value).toLong()
                        )
                        // The expanded check runs inside the launched coroutine, so it reads the
                        // sheet state at the moment the toggle actually runs.
                        ShowStreamBottomBar(state.products, {
                            scope.launch {
                                if (sheetState.bottomSheetState.isExpanded) sheetState.bottomSheetState.collapse()
                                else sheetState.bottomSheetState.expand()
                            }
                        }, viewModel::onProductClick)

                    }
                }
            }
        )
    }
}

/**
 * Every viewer gets the close button. Owners also get a share button and a second button that
 * opens a delete confirmation dialog. Everyone else gets a single button that calls onShare.
 */
@Composable
fun StreamControls(
    onClose: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
    isOwner: Boolean,
) {

    Column {
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .padding(start = 8.dp, end = 0.dp)
                .offset(x = 8.dp)
                .size(32.dp)
        ) {
            Icon(painterResource(id = R.drawable.ic_monocolor_left), null)
        }
        if (isOwner) {
            // This remember sits inside the owner branch. If isOwner turns false, the flag leaves
            // composition and starts over as false when the branch returns.
            var openDialog by remember {
                mutableStateOf(false)
            }
            when (openDialog) {
                // Cancel, Delete and an outside dismiss all reset the flag. Only Delete calls
                // onDelete, and it does so after closing the dialog.
                true -> AlertDialog(
                    title = {
                        Text(text = "Delete stream")
                    },
                    text = {
                        Text(text = "Are you sure you want to delete this stream?")
                    },
                    dismissButton = {
                        Button(onClick = {
                            openDialog = false
                        }) {
                            Text(text = "Cancel")
                        }
                    },
                    confirmButton = {
                        Button(onClick = {
                            openDialog = false
                            onDelete()
                        }) {
                            Text(text = "Delete")
                        }
                    },
                    onDismissRequest = { openDialog = false })

                else -> Unit
            }
            // The 40dp top padding places this button below the close button.
            IconButton(
                onClick = onShare,
                modifier = Modifier
                    .padding(start = 8.dp, top = 40.dp, end = 0.dp)
                    .offset(x = 4.dp)
                    .size(42.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_monocolor_share_menu_item),
                    contentDescription = null
                )
            }
            // This button never deletes anything directly. It only sets the flag that shows the
            // confirmation dialog above.
            IconButton(
                onClick = { openDialog = true },
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 0.dp)
                    .offset(x = 4.dp)
                    .size(42.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_monocolor_more_menu_item),
                    contentDescription = null
                )
            }
        }
        //只用分享，不需要删除(its not owner)
        else {
            // This button uses the same padding, offset and size as the owner's share button, so
            // it lands in the same spot.
            IconButton(
                onClick = onShare,
                modifier = Modifier
                    .padding(start = 8.dp, top = 40.dp, end = 0.dp)
                    .offset(x = 4.dp)
                    .size(42.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_monocolor_more_menu_item),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Draws the avatar with an optional subscribe badge, then the nickname over either a Live label or
 * an elapsed time, then an optional trusted mark and the viewer count wValue. The badge appears
 * only when the user is not already subscribed and a callback was given.
 */
@Composable
fun UserStreamView(
    user: StreamUser,
    wValue: Int,
    isWatching: Boolean = true,
    onSubscribe: (() -> Unit)? = null,
    elapsedTime: Long = 0L,
    onUserClick: (Long) -> Unit = {},
) {
    Row {
        Box(contentAlignment = Alignment.BottomCenter) {
            AvatarFrame(45.dp) {
                // A tap on the avatar passes user.id to onUserClick.
                UserAvatar(user.avatar, user.nickname, 43.dp, Modifier.clickable { onUserClick(user.id) })
            }
            // Subscribe button overlaps the bottom of the avatar
            if (!user.isSubscribed && onSubscribe != null) subscribeButton(
                onSubscribe = onSubscribe, modifier = Modifier.offset(y = 12.dp),
            )
        }
        // Padding on an empty Spacer applies to both sides, so padding(4.dp) produces an 8dp gap.
        Spacer(modifier = Modifier.padding(4.dp))
        Column {
            Text(
                text = user.nickname,
                style = TextStyle(color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            )
            Spacer(modifier = Modifier.padding(2.dp))
            if (isWatching) Text(
                text = "Live", modifier = Modifier
                    .background(Color.Red, RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                style = TextStyle(color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            )
            else Row {
                Icon(
                    painter = painterResource(R.drawable.ic_monocolor_video_duration),
                    contentDescription = "duration",
                    tint = Color.White
                )
                Spacer(modifier = Modifier.padding(1.dp))
                // formatElapsedTime takes seconds, so elapsedTime must be in seconds. For example,
                // 3725 is shown as 1:02:05.
                Text(
                    text = DateUtils.formatElapsedTime(elapsedTime),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }
        Row(
            modifier = Modifier.padding(top = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.padding(1.dp))
            // With size 14, arrowIcon draws a 14dp badge containing a 7dp arrow.
            if (user.isTrusted) arrowIcon(size = 14f)
            Spacer(modifier = Modifier.padding(8.dp))
            // The -1dp vertical offset lifts the count slightly relative to the watch icon beside
            // it.
            Text(
                text = wValue.toString(), modifier = Modifier.offset(0.dp, (-1).dp),
                style = TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            )
            Spacer(modifier = Modifier.padding(2.dp))
            Image(
                painter = painterResource(R.drawable.ic_monocolor_watch),
                contentDescription = "watchers",
                modifier = Modifier.offset(y = 0.dp)
            )
        }
    }
}

/**
 * Draws a 24dp blue circle with a white border and a plus icon. The whole surface is the click
 * target, not only the icon.
 */
@Composable
fun subscribeButton(
    onSubscribe: () -> Unit,
    modifier: Modifier,
) {
    Surface(
        modifier = modifier
            .size(24.dp)
            .clickable { onSubscribe() }, shape = CircleShape, color = Color(0xFF1A7BD3),
        border = BorderStroke(1.dp, color = Color.White)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_monocolor_plus),
            contentDescription = null,
            tint = Color.White
        )
    }
}

/**
 * One row holding a play/pause button, a seek slider and a time label. The button only calls
 * togglePlay; the icon it shows comes entirely from isPlaying.
 */
@Composable
fun PlayControls(
    togglePlay: () -> Unit,
    onScroll: (Float) -> Unit,
    position: Float,
    isPlaying: Boolean,
    duration: Long,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = togglePlay) {
            // The icon is chosen from isPlaying, so it changes only when the player state the
            // caller passes in changes.
            Image(
                painter = if (isPlaying) painterResource(R.drawable.bmp_ic_to_pause)
                else painterResource(R.drawable.bmp_ic_to_play),
                contentDescription = "close",
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
        // The Slider's default range is 0 to 1, so position must be a fraction of the stream.
        // onValueChange fires continuously while dragging, so onScroll receives many intermediate
        // values, not just the final one.
        Slider(
            value = position,
            onValueChange = onScroll,
            modifier = Modifier.weight(1f),
            colors = SliderDefaults.colors(
                thumbColor = Color.White,
                activeTrackColor = Color.White,
                activeTickColor = Color.White
            )
        )
        Spacer(modifier = Modifier.padding(1.dp))

        // duration is read as seconds, the same unit formatElapsedTime uses in the header.
        Text(
            text = DateUtils.formatElapsedTime(duration),
            style = TextStyle(
                color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Normal
            )
        )
    }
}

/**
 * Stacks two layers in a centered box: a background image at the full size, and a tinted arrow at
 * half that size. For example, size 14 gives a 14dp box with a 7dp arrow.
 */
@Composable
fun arrowIcon(size: Float, color: Color = Color.White) {
    Box(modifier = Modifier.size(size.dp), contentAlignment = Alignment.Center) {
        Image(
            painterResource(R.drawable.ic_pl_bg),
            contentDescription = "bg", modifier = Modifier.size(size.dp)
        )
        Icon(
            painterResource(R.drawable.ic_monocolor_left),
            contentDescription = "right",
            modifier = Modifier.size((size / 2).dp),
            tint = color
        )
    }
}
