/*
 * Request for recent products, carrying a count that is passed to the repository.
 */
package ru.obvirio.app.product.domain.getrecentproducts

class GetRecentProductsAction(val count: Int)
