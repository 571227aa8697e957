/*
 * Draws one stream from the view model's uiState: a loading view, an error text, or a scaffold
 * with a share action, a single bottom button and a scrolling list of the stream's header and
 * products. The share link and product pages open through viewModel.navigator. Taps on the author
 * and on products go through BuyerStreamActions. ProductCard draws each product row and reports
 * its tap through the callback it is given.
 */
package ru.obvirio.app.streamsales.presentation.buyer_stream

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.text.SimpleDateFormat
import java.util.Locale
import ru.obvirio.app.R
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.presentation.bargains_buyer.LoadingView
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.streamsales.domain.entities.Product

/**
 * A stream's announcement or recording: its author, time, description and products, the share
 * link, and the viewer's one action (remind, watch, edit or start).
 */
@Composable
internal fun BuyerStreamDetailsScreen(viewModel: BuyerStreamDetailsViewModel, onBackPressed: () -> Unit) {
    // The top bar exists only in the details state, so the loading and error states show no back
    // arrow.
    when (val state = viewModel.uiState.value) {
        BuyerStreamDetailsUiState.Loading -> LoadingView(null)
        is BuyerStreamDetailsUiState.Error -> Text(state.message, Modifier.padding(16.dp))
        is BuyerStreamDetailsUiState.StreamDetails -> Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(state.title) },
                    navigationIcon = { IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, null) } },
                    actions = {
                        IconButton(onClick = {
                            viewModel.navigator.navigate(Destination.ShareLink("${Env.siteUrl.value}/streams/${state.stream.id}"))
                        }) { ShareIcon() }
                    }
                )
            },
            bottomBar = {
                Button(
                    onClick = { state.action?.invoke() },
                    enabled = state.action != null,
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) { Text(state.buttonText) }
            }
        ) { padding ->
            LazyColumn(Modifier.padding(padding).padding(horizontal = 16.dp)) {
                // Title, author, date, description and the products heading form one list item, so
                // they scroll together above the product rows.
                item {
                    Text(state.stream.title, fontWeight = FontWeight.Bold)
                    // Tapping the author's nickname builds a BuyerStreamActions with the view
                    // model, 3 and the stream, then runs it.
                    Text(
                        state.stream.user.nickname,
                        Modifier.clickable { BuyerStreamActions(viewModel, 3, state.stream).invoke() }
                    )
                    // The pattern gives day, full month name and 24-hour time in the device
                    // locale, with no year. A new formatter is built on each recomposition.
                    Text(SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault()).format(state.stream.date))
                    Text(state.stream.description, Modifier.padding(vertical = 8.dp))
                    Text(stringResource(R.string.stream_products), fontWeight = FontWeight.Bold)
                }
                // Each product opens its product page with the source "stream".
                items(state.stream.products) { product ->
                    ProductCard(product) { viewModel.navigator.navigate(Destination.ProductPage(it, "stream")) }
                }
            }
        }
    }
}

/**
 * A product of the stream: picture, title, brand and price; a tap hands its id to onAction.
 */
@Composable
fun ProductCard(product: Product, onAction: (Long) -> Unit) {
    // The row's tap reaches onAction only through BuyerStreamActions, built with the callback, 4
    // and the product.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { BuyerStreamActions(onAction, 4, product).invoke() }) {
        AsyncImage(model = product.image, contentDescription = null, modifier = Modifier.size(72.dp))
        Column(Modifier.padding(start = 8.dp)) {
            Text(product.title)
            Text(product.brand)
            // The whole-unit price and the currency symbol fill the currency_price_mask string
            // resource.
            Text(stringResource(R.string.currency_price_mask, product.price.toString(), product.currency.symbol))
        }
    }
}
