/*
 * Request that names, by id, the product whose comments to load.
 */
package ru.obvirio.app.product.domain.getcomments

class GetCommentsAction(val productId: Long)
