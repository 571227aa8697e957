/*
 * Models the states of a recommended-products request as a closed set: success, loading, error and
 * unauthorized. All of them share the common Result type.
 */
package ru.obvirio.app.product.domain.getrecommended

import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.domain.model.Result

/**
 * Success instances compare equal when their search query and products are equal.
 */
sealed class GetRecommendedProductsResult : Result {

    /**
     * Both fields default to null, so Success() with no arguments equals any other Success built
     * without arguments.
     */
    class Success(val searchQuery: String? = null, val products: List<ProductResponseV2>? = null) : GetRecommendedProductsResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            return searchQuery == other.searchQuery && products == other.products
        }

        override fun hashCode(): Int {
            // A null field hashes as 0. With both fields null the hash is 31 * 0 + 0 = 0, which
            // keeps it consistent with equals.
            return 31 * (searchQuery?.hashCode() ?: 0) + (products?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "Success(searchQuery=$searchQuery, products=$products)"
        }
    }

    /**
     * Loading, Error and Unauthorized are classes without equals, so two separate instances never
     * compare equal.
     */
    class Loading : GetRecommendedProductsResult()
    class Error : GetRecommendedProductsResult()
    class Unauthorized : GetRecommendedProductsResult()

}
