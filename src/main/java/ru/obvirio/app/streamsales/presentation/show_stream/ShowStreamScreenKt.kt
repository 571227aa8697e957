/*
 * Renders the viewer screen of a live stream sale with Jetpack Compose: a video player, overlay
 * controls, a horizontal strip of products and a bottom sheet listing them in full.
 * StartStreamScreen reads the view model's current UI state and chooses what to draw. User actions
 * go back to the view model as events sent through sendEvent, in coroutines launched from one
 * remembered scope. The bottom bar button and the sheet's down arrow both act on one shared
 * scaffold state, which expands or collapses the sheet. The strip and the sheet use
 * getProductStatusLabel for their badges and the currency price mask for prices, and
 * getProductsWord picks the count word on the bar button.
 */
@file:JvmName("ShowStreamScreenKt")

package ru.obvirio.app.streamsales.presentation.show_stream

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_buyer.Loader
import ru.obvirio.app.bargain.presentation.bargains_buyer.formatPrice
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.streamsales.data.network.dto.StreamProductSizeDTO
import ru.obvirio.app.streamsales.domain.entities.Product
import ru.obvirio.app.streamsales.presentation.create_stream.ErrorScreen
import ru.obvirio.app.streamsales.presentation.theme.WhiteButtonTheme

/**
 * Draws the screen for the view model's current state: ErrorScreen for Error, the player with
 * controls and product UI for LiveStream, and nothing for any other state. The loader is handled
 * apart from this choice of branch. Clicks become view model events. Closing the stream also
 * releases the view model's media controller and runs its cleanup listener.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StartStreamScreen(
    viewModel: ShowStreamViewModel,
) {
    val showStreamUiState = viewModel.uiState.value
    // isLoading is checked on its own, before the branch on the state's type, so the loader is
    // drawn in addition to whatever that branch draws, not instead of it.
    if (showStreamUiState.isLoading) {
        Loader(null)
    }
    // Remembered across recompositions, so the sheet keeps its open or closed position when the
    // state updates. The bottom bar toggle and the sheet's hide arrow both act on this one
    // instance.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    )
    // One scope, tied to this composable's time in composition, runs every event send and sheet
    // animation below. expand and collapse are suspend calls and need a coroutine.
    val sheetCoroutineScope = rememberCoroutineScope()
    when (showStreamUiState) {
        is ShowStreamUiState.Error -> {
            ErrorScreen(showStreamUiState.message)
        }
        is ShowStreamUiState.LiveStream -> {
            // With a peek height of 0, the collapsed sheet sits fully off-screen. The only way
            // to open it is the bottom bar button, which expands it.
            BottomSheetScaffold(
                scaffoldState = sheetState,
                sheetShape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                ),
                sheetContent = {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The sheet lists the same products that the bottom bar shows.
                        ShowStreamProductList(products = showStreamUiState.products, hideProducts = {
                            sheetCoroutineScope.launch {
                                // The collapse follows sendEvent in the same coroutine, so it
                                // starts only after sendEvent returns.
                                viewModel.sendEvent(ShowStreamViewModel.Event.ProductNotSelected())
                                sheetState.bottomSheetState.collapse()
                            }
                        }
                        ) {
                        }
                    }
                },
                sheetPeekHeight = 0.dp,
                backgroundColor = Color.Unspecified
            ) { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues)) {
                    // The inner scaffold is transparent so the video and overlays draw straight
                    // over the outer area. Its padding is applied only to the player view.
                    Scaffold(
                        topBar = {},
                        contentColor = Color.Transparent,
                        backgroundColor = Color.Transparent,
                        modifier = Modifier.fillMaxSize(),
                    ) { innerPadding ->
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The factory lambda runs when the view enters composition, not on
                            // each recomposition, so the setup, attach and prepare below happen
                            // once per entry. The view itself comes from the state rather than
                            // being built here.
                            AndroidView(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(innerPadding),
                                factory = { _ ->
                                    showStreamUiState.player.apply {
                                        // Only the next and previous buttons are hidden; the
                                        // view's other controls keep their defaults.
                                        setShowNextButton(false)
                                        setShowPreviousButton(false)
                                        // The view model's player is attached before it is
                                        // prepared, so preparation happens with it in place. If
                                        // mediaController is null, the view shows no player.
                                        player = viewModel.mediaController
                                        viewModel.mediaController?.prepare()
                                    }
                                }
                            )

                            // The three lambdas are, in order, close, share and switch camera,
                            // matching StreamControls' parameters by position.
                            StreamControls(
                                {
                                    // Only the event send runs in the coroutine. The release and
                                    // cleanup calls below run directly in the click callback.
                                    sheetCoroutineScope.launch {
                                        viewModel.sendEvent(ShowStreamViewModel.Event.FinishStream())
                                    }
                                    // The controller is released first, then the cleanup listener
                                    // runs. The safe calls skip either one when it is null.
                                    viewModel.mediaController?.release()
                                    viewModel.controllerCleanUpListener?.invoke()
                                },
                                {
                                    sheetCoroutineScope.launch {
                                        viewModel.sendEvent(ShowStreamViewModel.Event.ShareStream())
                                    }
                                },
                                { sheetCoroutineScope.launch { viewModel.sendEvent(ShowStreamViewModel.Event.SwitchCamera()) } },
                            )

                            // The bottom bar is the only way to open the sheet, and it appears
                            // only when there is at least one product.
                            if (showStreamUiState.products.isNotEmpty()) ShowStreamBottomBar(products = showStreamUiState.products, {
                                sheetCoroutineScope.launch {
                                    // Each tap flips the sheet: a collapsed sheet expands and an
                                    // expanded one collapses.
                                    if (sheetState.bottomSheetState.currentValue == BottomSheetValue.Collapsed) sheetState.bottomSheetState.expand()
                                    else sheetState.bottomSheetState.collapse()
                                }
                            }) {
                            }
                        }
                    }
                }
            }
        }
        else -> {
        }
    }
}

/**
 * Overlay column of three icon buttons: close, switch camera and share. Close does not end the
 * stream at once. It opens a confirmation dialog, and onCloseClick runs only when the user
 * confirms with Finish. Switch camera and share call their callbacks straight away.
 */
@Composable
fun StreamControls(onCloseClick: () -> Unit, onShareClick: () -> Unit, onSwitchCameraClick: () -> Unit) {

    // Remembered in composition, so the dialog stays open across recompositions but starts closed
    // again when the controls re-enter the screen.
    var isExitDialogShown by remember { mutableStateOf(false) }

    // With enabled fixed to true, this handler takes every system back press while the controls
    // are shown. Back only hides the dialog and does not leave the screen.
    BackHandler(enabled = true) {
        isExitDialogShown = false
    }

    if (isExitDialogShown) {
        // Confirming calls onCloseClick and then hides the dialog. Dismissing, by Cancel or by
        // tapping outside, only hides it.
        AlertDialog(
            onDismissRequest = { isExitDialogShown = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        onCloseClick()
                        isExitDialogShown = false
                    },
                )
                {
                    // The dialog texts are literal strings rather than string resources.
                    Text(text = "Finish")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { isExitDialogShown = false },
                )
                {
                    Text(text = "Cancel")
                }
            },
            title = { Text(text = "Finish the stream?") },
            text = { Text(text = "The stream will be finished.") }
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close button does not call onCloseClick; it only raises the confirmation dialog.
        IconButton(onClick = { isExitDialogShown = true }, modifier = Modifier
            .padding(start = 8.dp)
            .offset(x = 4.dp)
            .size(32.dp)) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }

        // The 42 dp top padding sets the camera and share pair apart from the close button above
        // them.
        IconButton(onClick = onSwitchCameraClick, modifier = Modifier
            .padding(start = 8.dp, top = 42.dp, end = 0.dp)
            .offset(x = (-2).dp)
            .size(42.dp)) {
            Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
        }

        IconButton(onClick = onShareClick, modifier = Modifier
            .padding(start = 8.dp, top = 4.dp, end = 0.dp)
            .offset(x = (-4).dp)
            .size(42.dp)) {
            Icon(imageVector = Icons.Filled.Share, contentDescription = null)
        }
    }
}

/**
 * A horizontal strip of product items, with a button under it that shows the product count and
 * calls onShowProductsClick. For example, with three products the label is "3" followed by the
 * products_2_4 string.
 */
@Composable
fun ShowStreamBottomBar(
    products: List<Product>,
    onShowProductsClick: () -> Unit,
    onProductClick: (Product) -> Unit,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The scroll state is remembered here, so the strip keeps its position across
        // recompositions. Each item is a fixed 180 dp wide, and items that do not fit the screen
        // width are reached by scrolling.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Every product gets an item, in list order.
            products.forEach {
                ShowStreamBottomProductItem(it, onProductClick)
            }
        }
        Spacer(modifier = Modifier.padding(top = 8.dp))
        WhiteButtonTheme {
            Button(onClick = onShowProductsClick) {
                Text(text = "${products.size} ${getProductsWord(products.size)}")
            }
        }
    }
}

// Label for the product's purchase state, or null when nothing is bought, sold out or in the cart
fun Product.getProductStatusLabel(): String? {
    // Statuses are checked over all sizes in a fixed priority: PURCHASED wins over OUT_OF_STOCK,
    // which wins over IN_CART. A product with one size in the cart and another sold out gets
    // "SOLD". With no sizes, or none in these three states, the result is null.
    return if (sizes.sizes.map { it.purchaseStatus }.contains(StreamProductSizeDTO.PurchaseStatus.PURCHASED)) {
        "SOLD TO ME"
    } else if (sizes.sizes.map { it.purchaseStatus }.contains(StreamProductSizeDTO.PurchaseStatus.OUT_OF_STOCK)) {
        "SOLD"
    } else if (sizes.sizes.map { it.purchaseStatus }.contains(StreamProductSizeDTO.PurchaseStatus.IN_CART)) {
        "IN CART"
    } else {
        null
    }
}

/**
 * One clickable entry of the bottom strip, 180 dp wide. It shows a 50 dp thumbnail with the status
 * badge over its lower-left corner, then the title, current price, discount badge and
 * struck-through old price. A click anywhere in the row passes the product to onProductClick.
 */
@Composable
fun ShowStreamBottomProductItem(
    product: Product,
    onProductClick: (Product) -> Unit
) {
    Row(
        modifier = Modifier
            .width(180.dp)
            .clickable { onProductClick(product) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(contentAlignment = Alignment.BottomStart) {
            // The placeholder drawable is shown while loading, after a failed load, and when
            // product.image is null, so the thumbnail area is never blank.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current).data(product.image)
                        .crossfade(true)
                        .placeholder(R.drawable.ic_product_placeholder)
                        .error(R.drawable.ic_product_placeholder)
                        .fallback(R.drawable.ic_product_placeholder)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .size(50.dp)
                    .clip(RoundedCornerShape(2.dp)),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )


            // No badge is drawn when getProductStatusLabel returns null.
            product.getProductStatusLabel()?.let { status ->
                Surface(
                    modifier = Modifier
                        .padding(2.dp)
                        .offset(x = (-5).dp, y = 5.dp),
                    shape = RoundedCornerShape(2.dp),
                    color = Color(0xFFEBEBEB)
                )
                {
                    Text(text = status)
                }
            }
        }



        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = product.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 12.sp, fontWeight = FontWeight.Normal
                )
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The currency_price_mask resource combines the formatted amount with the currency
                // symbol.
                val price =
                    stringResource(id = R.string.currency_price_mask, product.price.formatPrice(), product.currency.symbol)
                Text(
                    text = price, style = TextStyle(
                        color = Color.Black,
                        fontSize = 13.sp, fontWeight = FontWeight.Medium
                    )
                )
                Spacer(modifier = Modifier.padding(start = 8.dp))
                product.oldPrice?.let {
                    // The check stops the division below from dividing by zero. It also hides the
                    // badge when there is no positive old price.
                    if (it > 0) {
                        // The percentage is the drop from oldPrice to price, rounded to the
                        // nearest whole number. oldPrice 2000 and price 1500 give 500 * 100 / 2000
                        // = 25, shown as "-25%". 999 and 666 give 33.33, shown as "-33%".
                        val percentageOff = ((it - product.price) * 100f / it).roundToInt()
                        Text("-${percentageOff}%",
                            modifier = Modifier
                                .background(
                                    Color.Black.copy(alpha = .2f), RoundedCornerShape(1.dp)
                                )
                                .padding(2.dp),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold
                            )

                        )
                    }
                }
            }

            // The struck-through old price, like the discount badge above, is shown only when
            // oldPrice is above zero. Otherwise an empty Text still stays in the layout.
            val oldPrice = product.oldPrice?.takeIf { it > 0 }?.let {
                stringResource(
                    id = R.string.currency_price_mask,
                    it.formatPrice(),
                    product.currency.symbol
                )
            } ?: ""
            Text(
                text = oldPrice, style = TextStyle(
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.LineThrough
                )
            )
        }
    }
}

/**
 * Content of the bottom sheet: a 32 dp top gap, a vertically scrolling list of full product
 * entries, and a card whose down arrow calls hideProducts. In StartStreamScreen, hideProducts
 * sends ProductNotSelected and collapses the sheet.
 */
@Composable
fun ShowStreamProductList(
    products: List<Product>,
    hideProducts: () -> Unit,
    onProductClick: (Product) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.padding(top = 32.dp)
        )
        // animateContentSize animates the list's size when rows are added, removed or change
        // height. The vertical scroll lets a long list move inside the sheet.
        Column(
            modifier = Modifier
                .animateContentSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The status label is computed here and passed in, so the item does not read the sizes
            // itself.
            products.forEach { product ->
                ShowStreamProductItem(product, onProductClick, product.getProductStatusLabel())
            }
        }

        Card {
            IconButton(onClick = hideProducts) {
                Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}

/**
 * One row of the sheet's list: a 72 by 84 dp image, the title, the price and, when above zero, the
 * old price, plus a bordered tag under them. The status label, when not null, sits at the far end
 * of the row. Only the image responds to clicks.
 */
@Composable
fun ShowStreamProductItem(
    product: Product,
    onProductClick: (Product) -> Unit,
    status: String?
) {

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween pushes the status label to the right edge. Bottom alignment lines it up
        // with the bottom of the image and text block.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ContentScale.Fit keeps the whole image visible inside the 72 by 84 dp frame. The
                // strip's thumbnail uses Crop instead.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current).data(product.image)
                            .crossfade(true)
                            .placeholder(R.drawable.ic_product_placeholder)
                            .error(R.drawable.ic_product_placeholder)
                            .fallback(R.drawable.ic_product_placeholder)
                            .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .height(84.dp)
                        .width(72.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .border(1.dp, Color(0xFFF0F0F0), RoundedCornerShape(2.dp))
                        .clickable { onProductClick(product) },
                    contentScale = ContentScale.Fit
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = product.title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = Color(0xFF202020),
                                fontSize = 12.sp, fontWeight = FontWeight.Normal
                            )
                        )
                        Spacer(modifier = Modifier.padding(top = 2.dp))
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(
                                    id = R.string.currency_price_mask,
                                    product.price.formatPrice(),
                                    product.currency.symbol
                                ), style = TextStyle(
                                    color = Color(0xFF202020),
                                    fontSize = 13.sp, fontWeight = FontWeight.Normal
                                )
                            )
                            Spacer(modifier = Modifier.padding(start = 4.dp))
                            product.oldPrice?.let {
                                // The old price appears only when it is above zero, as in the
                                // bottom bar item.
                                if (it > 0) {
                                    Text(
                                        text = stringResource(
                                            id = R.string.currency_price_mask,
                                            it.formatPrice(),
                                            product.currency.symbol
                                        ), style = TextStyle(
                                            color = Color(0xFF8E8E93),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold, textDecoration = TextDecoration.LineThrough
                                        )
                                    )
                                }
                            }
                        }
                    }

                    Spacer(modifier = Modifier.padding(top = 5.dp))
                    Surface(
                        shape = RoundedCornerShape(2.dp),
                        border = BorderStroke(1.dp, Color(0xFFF0F0F0))
                    )
                    {
                        Text(text = product.title)
                    }
                }
            }

            status?.let {
                Surface(
                    shape = RoundedCornerShape(2.dp),
                    color = Color(0xFFF1F1F1)
                ) {
                    Text(text = it)
                }
            }
        }

        // An 8 dp gap on each side of the divider separates one product from the next.
        Spacer(modifier = Modifier.padding(top = 8.dp))
        Divider()
        Spacer(modifier = Modifier.padding(top = 8.dp))
    }
}

// Word form for the given product count, chosen by the last digit
fun getProductsWord(count: Int): String {
    // The last digit counts, except for 11 to 14. For example, 1 and 21 take the singular, 3 and
    // 24 take the 2–4 form, and 0, 5, 11 to 14 and 17 take the plural. A negative
    // count leaves a negative remainder and falls into the plural branch.
    val remainder = count % 10
    return when (if (count % 100 in 11..14) 0 else remainder) {
        1 -> {
            // If contextRef or the context it holds is null, the English literal after the Elvis
            // operator is returned instead of the resource.
            AndroidApplication.contextRef?.get()?.getString(R.string.product)
                ?: "product"
        }
        2, 3, 4 -> {
            // With no context, the 2 to 4 form falls back to the same literal as the plural.
            AndroidApplication.contextRef?.get()?.getString(R.string.products_2_4)
                ?: "products"
        }
        else -> {
            AndroidApplication.contextRef?.get()?.getString(R.string.products)
                ?: "products"
        }
    }
}
