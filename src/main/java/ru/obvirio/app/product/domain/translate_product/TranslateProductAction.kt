/*
 * Request to translate one product, identified by its id; compared by value.
 */
package ru.obvirio.app.product.domain.translate_product

data class TranslateProductAction(val productId: Long)
