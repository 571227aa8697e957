/*
 * Index 0 returns the input cast to String, and any other index requires a
 * GetRecommendedProductsAction and always returns false.
 */
package ru.obvirio.app.product.presentation

import ru.obvirio.app.product.domain.getrecommended.GetRecommendedProductsAction

class ProductRecommendedFilter(val index: Int) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        return when (index) {
            0 -> input as String
            else -> (input as GetRecommendedProductsAction).run { false }
        }
    }


}
