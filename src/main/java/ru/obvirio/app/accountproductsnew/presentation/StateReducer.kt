/*
 * Computes the next screen state from the current one and a single domain result. Product loads
 * page by appending. Publish, unpublish and delete each drop the affected item locally. A
 * successful user load records the publish ban. Any result it does not match leaves the state
 * unchanged.
 */
package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.accountproductsnew.domain.delete.DeleteResult
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsResult
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserResult
import ru.obvirio.app.accountproductsnew.domain.publish.PublishResult
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishResult
import ru.obvirio.app.core.domain.model.Result

internal class StateReducer(private val mapper: AccountProductsNewMapper) :
    (AccountProductsNewContract.State, Result) -> AccountProductsNewContract.State {
    /**
     * A products success appends the new list and advances the page. Example: page 3 with 40 items
     * plus 20 new gives page 4 with 60 items. An empty list gives status All, keeps the items and
     * still advances the page. Error keeps items and page. Loading with reset clears the items and
     * returns to page 1. Publish, unpublish and delete success remove every item with that product
     * id. The copy keeps every field it does not name.
     */
    override fun invoke(
        state: AccountProductsNewContract.State,
        result: Result
    ): AccountProductsNewContract.State = when (result) {
        is GetProductsResult.Success -> state.copy(
            productType = result.productType,
            getProductState = if (result.list.isNotEmpty()) AccountProductsNewContract.GetProductsState.Success else AccountProductsNewContract.GetProductsState.All,
            itemCount = result.count,
            items = state.items + result.list,
            page = state.page + 1,
        )

        is GetProductsResult.Error -> state.copy(
            productType = result.productType,
            getProductState = AccountProductsNewContract.GetProductsState.Error
        )

        is GetProductsResult.Loading -> state.copy(
            productType = result.productType,
            getProductState = AccountProductsNewContract.GetProductsState.Loading,
            items = if (result.resetItemsAndPage) emptyList() else state.items,
            page = if (result.resetItemsAndPage) 1 else state.page
        )

        is PublishResult.Success -> state.copy(
            items = state.items.filter { it.productId != result.productId }
        )

        is UnpublishResult.Success -> state.copy(
            items = state.items.filter { it.productId != result.productId }
        )

        is DeleteResult.Success -> state.copy(
            items = state.items.filter { it.productId != result.productId }
        )

        is GetUserResult.Success -> state.copy(
            banned = result.user?.userBanList?.firstOrNull {
                // The first ban of this type wins. If the user is null or has no such ban, banned
                // becomes null and any earlier value is cleared.
                it.banType == "PUBLISH_BAN"
            }
        )

        else -> state
    }
}
