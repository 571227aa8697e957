/*
 * Recent-product outcomes: Loading and Error are plain classes carrying nothing, and Success holds
 * an untyped list with value equality.
 */
package ru.obvirio.app.product.domain.getrecentproducts

import ru.obvirio.app.core.domain.model.Result

sealed class GetRecentProductsResult : Result {
    class Loading : GetRecentProductsResult()
    class Error : GetRecentProductsResult()
    data class Success(val products: List<*>) : GetRecentProductsResult()
}
