/*
 * Request for one page of a seller's products, keyed by seller id.
 */
package ru.obvirio.app.product.domain.getsellerproducts

class GetSellerProductsAction(val page: Int, val sellerId: Long)
