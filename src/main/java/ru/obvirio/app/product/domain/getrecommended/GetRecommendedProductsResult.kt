package ru.obvirio.app.product.domain.getrecommended

import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.domain.model.Result

/**
 * All Success instances compare equal and share hash code 0, whatever instance is used.
 */
sealed class GetRecommendedProductsResult : Result {

    class Success(val searchQuery: String? = null, val products: List<ProductResponseV2>? = null) : GetRecommendedProductsResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            return true
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "Success(searchQuery=null, products=null)"
        }
    }

    /**
     * Loading, Error and Unauthorized are classes, so each instance is distinct; match them with
     * `is`, not `==`.
     */
    class Loading : GetRecommendedProductsResult()
    class Error : GetRecommendedProductsResult()
    class Unauthorized : GetRecommendedProductsResult()

}
