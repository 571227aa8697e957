/*
 * Carries the id of the product an unpublish request targets.
 */
package ru.obvirio.app.accountproductsnew.domain.unpublish

data class UnpublishAction(val productId: Long)
