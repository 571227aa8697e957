/*
 * Injects a view model factory, opens the bargain from the arguments on first creation, and shows
 * each error the view model emits as a toast. The Compose view collects the view model's state:
 * any value other than BargainBuyerViewState.State shows a loading view, and a State renders
 * BargainBuyerScreen. The screen reads the view model's priceInput and pendingPrice and sends
 * clicks to buy, offerPrice, confirmOffer and cancelOffer. Product and profile taps are routed
 * through the view model's navigator.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.bargain.di.BargainModule
import ru.obvirio.app.bargain.di.DaggerBargainComponent
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.entities.BargainBuyerState
import ru.obvirio.app.bargain.domain.entities.BargainMessage
import ru.obvirio.app.bargain.domain.entities.BargainProduct
import ru.obvirio.app.bargain.domain.entities.BargainUser
import ru.obvirio.app.bargain.presentation.BargainViewModelFactory
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainRecordItem
import ru.obvirio.app.bargain.presentation.theme.appTheme
import ru.obvirio.app.core.presentation.AndroidApplication

/**
 * The buyer's bargain on a product size (productId and sizeId), or on a bargain of the list
 * (bargainId).
 */
class BargainBuyerFragment : Fragment() {

    lateinit var viewModelFactory: BargainViewModelFactory

    private val viewModel: BargainBuyerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A new component is built on every onCreate. Injection must come before the first access
        // to viewModel, because its lazy delegate reads viewModelFactory.
        DaggerBargainComponent.Builder().apply {
            bargainModule = BargainModule(requireActivity())
            applicationComponent = AndroidApplication.appComponent()
        }.build().injectBargainBuyer(this)
        super.onCreate(savedInstanceState)
        // A view model kept over a configuration change still holds the navigator of the destroyed activity.
        viewModel.navigator = viewModelFactory.navigator
        // Only a fresh start opens the bargain, so a configuration change does not load it again
        // into the kept view model.
        if (savedInstanceState == null) {
            val args = requireArguments()
            // bargainId wins when present. Otherwise productId and sizeId are read, and getLong
            // gives 0 for a missing key.
            if (args.containsKey(BARGAIN_ID)) viewModel.open(args.getLong(BARGAIN_ID))
            else viewModel.open(args.getLong(PRODUCT_ID), args.getLong(SIZE_ID))
        }
        // Collection runs for the fragment's lifetime and stops when lifecycleScope is cancelled
        // on destroy. Each error is resolved against the context into text.
        lifecycleScope.launch {
            viewModel.errors.collect { Toast.makeText(requireContext(), it.resolve(requireContext()), Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                appTheme {
                    val state by viewModel.state.collectAsState()
                    Column {
                        // Back in the top bar goes through the view model's navigator, not through
                        // the activity.
                        TopBar(stringResource(R.string.bargain_title)) { viewModel.navigator.goBack() }
                        (state as? BargainBuyerViewState.State)?.let { BargainBuyerScreen(viewModel, it) }
                            ?: LoadingView(null)
                    }
                }
            }
        }

    companion object {
        private const val PRODUCT_ID = "productId"
        private const val SIZE_ID = "sizeId"
        private const val BARGAIN_ID = "bargainId"

        /**
         * The two newInstance overloads match the two open calls in onCreate through the argument
         * keys they set.
         */
        fun newInstance(productId: Long, sizeId: Long) =
            BargainBuyerFragment().apply { arguments = bundleOf(PRODUCT_ID to productId, SIZE_ID to sizeId) }

        fun newInstance(bargainId: Long) = BargainBuyerFragment().apply { arguments = bundleOf(BARGAIN_ID to bargainId) }
    }
}

/**
 * The states in which the buyer may still propose a price. The price field, the offer button and
 * the attempts counter appear only in these states.
 */
private val canOffer = setOf(
    BargainBuyerState.NEW, BargainBuyerState.CAN_OFFER, BargainBuyerState.COUNTER_OFFERED,
    BargainBuyerState.EXPIRED_CANOFFER, BargainBuyerState.DECLINED_CANOFFER, BargainBuyerState.CANCELLED_CANOFFER
)

@Composable
fun BargainBuyerScreen(viewModel: BargainBuyerViewModel, state: BargainBuyerViewState.State) {
    val sign = state.product.currency.sign
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        // Product taps open the product page with the source "bargain". Seller and record taps
        // open public profiles by user id.
        BuyerProductItem(state.product) { viewModel.navigator.navigate(Destination.ProductPage(it, "bargain")) }
        BargainUserCard(state.seller) { viewModel.navigator.navigate(Destination.PublicProfile(it)) }
        // The disclaimer sits above the records and the message below them. Both get an empty
        // close action, so tapping them does nothing.
        state.disclaimer?.let { BargainMessageItem(it) {} }
        state.records.forEach { record ->
            BargainRecordItem(record) { viewModel.navigator.navigate(Destination.PublicProfile(it)) }
        }
        state.message?.let { BargainMessageItem(it) {} }
        // COUNTER_OFFERED is also in canOffer, so in that state the buyer sees both the buy button
        // at the current price and the controls for a new offer.
        if (state.state == BargainBuyerState.CONFIRMED || state.state == BargainBuyerState.COUNTER_OFFERED) {
            Button({ viewModel.buy(state.product) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.bargain_buy, state.product.currentPrice, sign))
            }
        }
        if (state.state in canOffer) {
            // The field's text is held in viewModel.priceInput rather than in composition state,
            // so it outlives the composable.
            OutlinedTextField(
                viewModel.priceInput.value, { viewModel.priceInput.value = it }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.bargain_your_price)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            Button(viewModel::offerPrice, Modifier.fillMaxWidth()) { Text(stringResource(R.string.bargain_offer)) }
            Text(stringResource(R.string.bargain_attempts_left, state.attemptsLeft))
        }
    }
    // The dialog is composed outside the scrolling column and stays up while pendingPrice holds a
    // value. Its text shows that price with the currency sign.
    viewModel.pendingPrice.value?.let { price ->
        BargainDialog(stringResource(R.string.bargain_offer_confirm, price, sign), viewModel::confirmOffer, viewModel::cancelOffer, price)
    }
}

@Composable
fun BuyerProductItem(product: BargainProduct, onProductClick: (Long) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onProductClick(product.id) }.padding(vertical = 8.dp)) {
        Text(product.title, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.bargain_size, product.size.title))
        Text(stringResource(R.string.bargain_price, product.currentPrice, product.currency.sign))
    }
}

@Composable
fun BargainUserCard(user: BargainUser, onClick: (Long) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onClick(user.id) }.padding(vertical = 8.dp)) {
        Text(user.nickname, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun BargainMessageItem(message: BargainMessage, onClose: () -> Unit) {
    // Each message kind supplies its own text. A decorated message joins its title and text with a
    // newline, so a null title leaves just the text.
    val text = when (message) {
        is BargainMessage.HasTimeToAnswer -> message.text
        is BargainMessage.WaitingForAnswerTime -> message.text
        is BargainMessage.BargainDecoratedMessage -> listOfNotNull(message.title, message.text).joinToString("\n")
        is BargainMessage.BargainDisclaimer -> message.text
    }
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClose).padding(vertical = 8.dp))
}

/** Asks the buyer to confirm the price before it goes to the seller. */
@Composable
fun BargainDialog(text: String, onConfirm: () -> Unit, onDismiss: () -> Unit, price: Int) {
    // Tapping outside the dialog and pressing the cancel button both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text) },
        confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.bargain_offer)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.bargain_cancel)) } }
    )
}
