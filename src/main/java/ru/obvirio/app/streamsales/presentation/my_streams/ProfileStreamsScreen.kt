package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.streamsales.presentation.buyer_sales.EmptyState

@Composable
fun StreamsTabContent(
    selectedPage: SelectedPage,
    modifier: Modifier,
) {
    // Exhaustive over SelectedPage, so a new page value must get its own empty state here.
    when (selectedPage) {
        SelectedPage.ANNOUNCE_STREAM -> {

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

    // The factory runs once when the view is created, so the adapter and layout manager are set a
    // single time.
    AndroidView(factory = { context ->
        RecyclerView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )

            // Ten items are bound to placeholder content.
            this.adapter = ConcatAdapter(List(10) { ComposeViewContainerAdapter {} })
            layoutManager = LinearLayoutManager(context)
        }
    }, modifier = Modifier.fillMaxSize())
}

@Composable
fun TabItem2(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The selected tab is outlined and the unselected one filled with the same grey; both are
    // 36dp.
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
