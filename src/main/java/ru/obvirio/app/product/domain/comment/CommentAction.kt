/*
 * Text, picked image URIs and parent id (null for a top-level comment).
 */
package ru.obvirio.app.product.domain.comment

import android.net.Uri

class CommentAction(val productId: Long, val text: String, val images: List<Uri>, val parentCommentId: Long?)
