package ru.obvirio.app.comment.presentation

import ru.obvirio.app.product.domain.Comment

/**
 * Matches comments against the fragment's target comment id.
 * Mode 1 checks the comment's replies, any other mode checks the comment itself.
 */
class CommentMatchPredicate(val fragment: CommentFragment, val mode: Int) : (Comment) -> Boolean {

    override fun invoke(comment: Comment): Boolean =
        when (mode) {
            // A null replies list makes the safe call yield null, which `== true` turns into
            // false.
            1 -> comment.replies?.any { it.id == fragment.scrollToCommentId } == true
            else -> comment.id == fragment.scrollToCommentId
        }

}
