/*
 * Hands the matching interactor and the shared navigator to the buyer and seller view models. Any
 * other requested class gets the list view model. The navigator is public so that the buyer
 * fragment can reassign it to a view model kept over a configuration change.
 */
package ru.obvirio.app.bargain.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.obvirio.app.bargain.domain.BargainBuyerInteractor
import ru.obvirio.app.bargain.domain.BargainSellerInteractor
import ru.obvirio.app.bargain.domain.BargainsListInteractor
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerViewModel
import ru.obvirio.app.bargain.presentation.bargains_list.BargainsListViewmodel
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerViewModel

/** Makes the view models of the three bargain screens. */
class BargainViewModelFactory(
    private val buyerInteractor: BargainBuyerInteractor,
    private val sellerInteractor: BargainSellerInteractor,
    private val listInteractor: BargainsListInteractor,
    val navigator: Navigator
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        BargainBuyerViewModel::class.java -> BargainBuyerViewModel(buyerInteractor, navigator)
        BargainSellerViewModel::class.java -> BargainSellerViewModel(sellerInteractor, navigator)
        else -> BargainsListViewmodel(listInteractor, navigator)
    } as T
}
