package ru.obvirio.app.bargain.presentation.bargains_seller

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
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.bargain.di.BargainModule
import ru.obvirio.app.bargain.di.DaggerBargainComponent
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.entities.BargainRecord
import ru.obvirio.app.bargain.domain.entities.BargainSellerState
import ru.obvirio.app.bargain.presentation.BargainViewModelFactory
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainUserCard
import ru.obvirio.app.bargain.presentation.bargains_buyer.BuyerProductItem
import ru.obvirio.app.bargain.presentation.bargains_buyer.LoadingView
import ru.obvirio.app.bargain.presentation.bargains_buyer.TopBar
import ru.obvirio.app.bargain.presentation.theme.appTheme
import ru.obvirio.app.core.presentation.AndroidApplication

/** The seller's answer to a buyer's bargain (bargainId): accept, decline or counter with a price. */
class BargainSellerFragment : Fragment() {

    lateinit var viewModelFactory: BargainViewModelFactory

    private val viewModel: BargainSellerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerBargainComponent.Builder().apply {
            bargainModule = BargainModule(requireActivity())
            applicationComponent = AndroidApplication.appComponent()
        }.build().injectBargainSeller(this)
        super.onCreate(savedInstanceState)
        // A view model kept over a configuration change still holds the navigator of the destroyed activity.
        viewModel.navigator = viewModelFactory.navigator
        if (savedInstanceState == null) viewModel.loadBargain(requireArguments().getLong(BARGAIN_ID))
        lifecycleScope.launch {
            viewModel.errors.collect { Toast.makeText(requireContext(), it.resolve(requireContext()), Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                appTheme {
                    Column {
                        TopBar(stringResource(R.string.bargain_title)) { viewModel.navigator.goBack() }
                        (viewModel.getViewState() as? BargainSellerViewState.State)
                            ?.let { BargainSellerScreen(viewModel, it.state) } ?: LoadingView(null)
                    }
                }
            }
        }

    companion object {
        private const val BARGAIN_ID = "bargainId"

        fun newInstance(bargainId: Long) = BargainSellerFragment().apply { arguments = bundleOf(BARGAIN_ID to bargainId) }
    }
}

@Composable
fun BargainSellerScreen(viewModel: BargainSellerViewModel, state: BargainSellerState) {
    val content = viewModel.getViewState() as BargainSellerViewState.State
    val bargain = content.bargain
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        BuyerProductItem(bargain.product) { viewModel.navigator.navigate(Destination.ProductPage(it, "bargain")) }
        BargainUserCard(bargain.buyer) { viewModel.navigator.navigate(Destination.PublicProfile(it)) }
        bargain.records.forEach { record ->
            BargainRecordItem(record) { viewModel.navigator.navigate(Destination.PublicProfile(it)) }
        }
        content.message?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
        if (state == BargainSellerState.OFFERED) {
            PriceInput(
                viewModel::offerPrice, { viewModel.priceInput.value = it; viewModel.onEditSum(it.toIntOrNull()) },
                { viewModel.priceInput.value = "" }, viewModel.priceInput.value, viewModel.sum.value,
                bargain.product.currency
            )
            ActionButtons(viewModel::accept, viewModel::decline, viewModel::offerPrice)
        }
    }
}

@Composable
fun BargainRecordItem(record: BargainRecord, onUserClick: (Long) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onUserClick(record.user.id) }.padding(vertical = 4.dp)) {
        Row {
            Text(record.user.nickname + ": ")
            record.price?.let { Text(stringResource(R.string.bargain_price, it, record.currency.sign)) }
        }
        if (record.message.isNotEmpty()) Text(record.message)
    }
}

/** The seller's own price, with what the seller would receive of it. */
@Composable
fun PriceInput(
    onDone: () -> Unit, onValueChange: (String) -> Unit, onClear: () -> Unit, text: String, sum: Int?, currency: Currency
) {
    OutlinedTextField(
        text, onValueChange, Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.bargain_your_price)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
    sum?.let { Text(stringResource(R.string.bargain_you_receive, it, currency.sign)) }
}

@Composable
fun ActionButtons(onAccept: () -> Unit, onDecline: () -> Unit, onOffer: () -> Unit) {
    Button(onAccept, Modifier.fillMaxWidth()) { Text(stringResource(R.string.bargain_accept)) }
    OutlinedButton(onOffer, Modifier.fillMaxWidth()) { Text(stringResource(R.string.bargain_counter)) }
    OutlinedButton(onDecline, Modifier.fillMaxWidth()) { Text(stringResource(R.string.bargain_decline)) }
}
