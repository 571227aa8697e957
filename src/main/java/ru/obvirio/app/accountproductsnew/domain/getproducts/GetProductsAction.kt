/*
 * Product list request; GetProductsUseCase copies productType and resetPageAndItems into Loading.
 */
package ru.obvirio.app.accountproductsnew.domain.getproducts

data class GetProductsAction(
    val productType: Int,
    val filters: LinkedHashMap<String, String>,
    val resetPageAndItems: Boolean
)
