/*
 * Immutable product-load request whose data-class equality compares the id, refresh flag and
 * stories flag.
 */
package ru.obvirio.app.product.domain.getproduct

data class GetProductAction(
        val id: Long,
        val isRefresh: Boolean,
        val storiesEnabled: Boolean
) {
    companion object
}
