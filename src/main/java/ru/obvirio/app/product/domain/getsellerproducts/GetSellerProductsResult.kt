/*
 * Result states for loading a seller's products: success with a list, loading or error.
 */
package ru.obvirio.app.product.domain.getsellerproducts

import ru.obvirio.app.core.domain.model.Result

sealed class GetSellerProductsResult : Result {

    /**
     * products is typed List<*>, so elements of any type are accepted. Equality compares the
     * lists, which for standard lists means the same elements in the same order.
     */
    class Success(val products: List<*>) : GetSellerProductsResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (products != other.products) return false

            return true
        }

        override fun hashCode(): Int {
            return products.hashCode()
        }

        override fun toString(): String {
            return "Success(products=$products)"
        }
    }

    /**
     * Loading and Error are classes without equals, so only the same instance compares equal.
     */
    class Loading : GetSellerProductsResult()
    class Error : GetSellerProductsResult()
}
