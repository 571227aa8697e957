/*
 * Hosts the bargains list in Compose. onCreate builds the Dagger component, gives the view model
 * the current navigator and the role from the arguments, and shows each error as a Toast.
 * BargainsListScreen reads the view model's Compose state, so a new tab or a new list from the
 * interactor redraws it, and every tap goes to the view model or its navigator. The first load
 * comes from onResume, not from the view model itself, so until then the state is null and the
 * loader shows.
 */
package ru.obvirio.app.bargain.presentation.bargains_list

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
import androidx.compose.material.Button
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.bargain.di.BargainModule
import ru.obvirio.app.bargain.di.DaggerBargainComponent
import ru.obvirio.app.bargain.domain.BargainsListInteractor
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.entities.BargainLite
import ru.obvirio.app.bargain.domain.entities.BargainUser
import ru.obvirio.app.bargain.presentation.BargainViewModelFactory
import ru.obvirio.app.bargain.presentation.bargains_buyer.LoadingView
import ru.obvirio.app.bargain.presentation.bargains_buyer.TopBar
import ru.obvirio.app.bargain.presentation.theme.appTheme
import ru.obvirio.app.core.presentation.AndroidApplication

/** My incoming bargains, or with isBuyer my outgoing ones. */
class BargainsListFragment : Fragment() {

    /**
     * Lateinit: it has to hold the factory before the viewModel delegate is first read in
     * onCreate, or that read throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: BargainViewModelFactory

    /**
     * Lazy: the factory lambda runs only on the first read, and the instance then survives
     * configuration changes through the fragment's ViewModelStore.
     */
    private val viewModel: BargainsListViewmodel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerBargainComponent.Builder().apply {
            bargainModule = BargainModule(requireActivity())
            applicationComponent = AndroidApplication.appComponent()
        }.build().injectBargainsList(this)
        super.onCreate(savedInstanceState)
        // A view model kept over a configuration change still holds the navigator of the destroyed activity.
        viewModel.navigator = viewModelFactory.navigator
        // Set here, before onResume, whose onTabSelected call passes it to the interactor for the
        // first load.
        viewModel.isBuyer = requireArguments().getBoolean(IS_BUYER)
        // errors is a MutableSharedFlow with no replay, so an error emitted while nothing collects
        // it is dropped; this collection lasts until the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            viewModel.errors.collect { Toast.makeText(requireContext(), it.resolve(requireContext()), Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // A new ComposeView is made for each view, while the view model it draws outlives it.
            setContent { appTheme { BargainsListScreen(viewModel) } }
        }

    /** Each visit reloads the tab, so an answered bargain shows its new state. */
    override fun onResume() {
        super.onResume()
        // Re-runs the load for the current tab; on the first start tab is 0, so the active
        // bargains load.
        viewModel.onTabSelected(viewModel.tab.value)
    }

    companion object {
        private const val IS_BUYER = "isBuyer"

        /**
         * The role travels in the arguments, so a recreated fragment reads it back in onCreate.
         */
        fun newInstance(isBuyer: Boolean) = BargainsListFragment().apply { arguments = bundleOf(IS_BUYER to isBuyer) }
    }
}

@Composable
fun BargainsListScreen(viewModel: BargainsListViewmodel) {
    Column {
        // isBuyer is a plain field, not Compose state, so it is read once per composition;
        // onCreate sets it before onCreateView sets the content.
        TopBar(stringResource(if (viewModel.isBuyer) R.string.bargains_outgoing else R.string.bargains_incoming)) {
            viewModel.navigator.goBack()
        }
        Row {
            // Index 0 is the active tab and 1 the finished one, matching the tab == 0 test in
            // onTabSelected; weight 1f splits the row evenly.
            listOf(R.string.bargains_active, R.string.bargains_finished).forEachIndexed { i, title ->
                Tab(viewModel.tab.value == i, { viewModel.onTabSelected(i) }, Modifier.weight(1f), text = { Text(stringResource(title)) })
            }
        }
        // Checks the nullable state: null shows the loader, and a Ban or any other state draws
        // nothing here, while the view model navigates away on Ban.
        when (val state = viewModel.state.value) {
            is BargainsListInteractor.State.BargainsList -> Column(Modifier.verticalScroll(rememberScrollState())) {
                // Entries that are not BargainLite are dropped. The like tap reads isLiked when it
                // happens, so a liked product is removed from the wish list and any other is
                // added.
                state.list.filterIsInstance<BargainLite>().forEach { bargain ->
                    BargainItem(
                        bargain,
                        {
                            // A buyer opens the buyer's screen for the bargain's id, a seller the
                            // seller's screen.
                            viewModel.navigator.navigate(
                                if (viewModel.isBuyer) Destination.BuyerBargainById(bargain.id) else Destination.SellerBargain(bargain.id)
                            )
                        },
                        { viewModel.navigator.navigate(Destination.PublicProfile(it)) },
                        { viewModel.navigator.navigate(Destination.ProductPage(it, "bargains")) },
                        { if (bargain.product.isLiked) viewModel.removeFromWishList(it) else viewModel.addToWishList(it) },
                        viewModel.isBuyer
                    )
                }
            }
            is BargainsListInteractor.State.Empty -> Column(Modifier.padding(16.dp)) {
                TitleWithText(
                    stringResource(R.string.bargains_empty_title),
                    stringResource(if (viewModel.isBuyer) R.string.bargains_empty_buyer else R.string.bargains_empty_seller),
                    Modifier.fillMaxWidth()
                )
                Button({
                    // With no bargains, a buyer is led to the catalog and a seller to the
                    // publications.
                    viewModel.navigator.navigate(if (viewModel.isBuyer) Destination.Catalog else Destination.Publications)
                }) { Text(stringResource(if (viewModel.isBuyer) R.string.bargains_to_catalog else R.string.bargains_to_sell)) }
            }
            null -> LoadingView(null)
            else -> Unit
        }
    }
}

/** A bargain of the list: the product, the other side, the last price and the state. */
@Composable
fun BargainItem(
    bargain: BargainLite, onClick: () -> Unit, onUserClick: (Long) -> Unit, onProductClick: (Long) -> Unit,
    onLikeClick: (Long) -> Unit, isBuyer: Boolean
) {
    val product = bargain.product
    // The whole card opens the bargain; the title and the nickname have their own clickable, which
    // takes the tap within its own area.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(product.title, Modifier.clickable { onProductClick(product.id) }, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.bargain_size, bargain.size.title))
        Row {
            // bargain_price is formatted with the current price and the currency sign as its two
            // arguments.
            Text(stringResource(R.string.bargain_price, product.currentPrice, product.currency.sign))
            Text(
                (if (product.isLiked) "♥ " else "♡ ") + product.likesCount,
                Modifier.padding(start = 16.dp).clickable { onLikeClick(product.id) }
            )
        }
        Text(bargain.state.title)
        // Each card shows the other side: a buyer sees the seller, a seller sees the buyer.
        val user = if (isBuyer) bargain.seller else bargain.buyer
        BargainsListItem(user) { onUserClick(user.id) }
    }
}

@Composable
fun BargainsListItem(user: BargainUser, onClick: () -> Unit) {
    Text(user.nickname, Modifier.clickable(onClick = onClick))
}

@Composable
fun TitleWithText(title: String, text: String, modifier: Modifier) {
    Column(modifier) {
        Text(title, fontWeight = FontWeight.Bold)
        Text(text)
    }
}
