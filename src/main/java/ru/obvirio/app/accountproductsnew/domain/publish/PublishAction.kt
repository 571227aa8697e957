/*
 * Carries the id of the product a publish request targets.
 */
package ru.obvirio.app.accountproductsnew.domain.publish

data class PublishAction(val productId: Long)
