package ru.obvirio.app.comment.domain.comment

import android.net.Uri

/**
 * A comment to post on the product, with its picked images; parentCommentId is the comment it
 * answers.
 */
class CommentAction(val productId: Long, val text: String, val images: List<Uri>, val parentCommentId: Long?)
