/*
 * Turns a ResponseWrapper of products into a GetProductsResult tagged with the action's
 * productType. Kind chooses between a fixed Error and two payload shapes.
 */
package app.productsmapper

import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsAction
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsResult
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.NewProductRemoteWrapperDto
import ru.obvirio.app.core.data.responses.ResponseWrapper

class ProductsResultMapper(val action: GetProductsAction, val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * Kinds 0 and 2 ignore input. Kind 1 sets total from the list size. Other kinds take total from
     * the response, not from items.size.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> GetProductsResult.Error(action.productType)
        // For example, a data list of 3 products gives count 3 with those products, and null data
        // gives count 0 with an empty list.
        1 -> {
            // The cast checks only that data is a List, so wrong element types surface later.
            // Input that is not a ResponseWrapper throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            val d = (input as ResponseWrapper<*>).data as List<NewProductRemote>?
            GetProductsResult.Success(
                action.productType,
                count = d?.size ?: 0,
                list = d ?: emptyList()
            )
        }
        2 -> GetProductsResult.Error(action.productType)
        else -> {
            // For example, total 40 with 20 items gives count 40 and 20 products, so count can
            // exceed the list size. Null data gives count 0 and an empty list.
            val d = (input as ResponseWrapper<*>).data as NewProductRemoteWrapperDto?
            GetProductsResult.Success(
                action.productType,
                count = d?.total ?: 0,
                list = d?.items ?: emptyList()
            )
        }
    }
}
