/*
 * The comment to delete and the product it belongs to.
 */
package ru.obvirio.app.product.domain.deletecomment

class DeleteCommentAction(val productId: Long, val commentId: Long)
