/*
 * Routes comment list actions from CommentsAdapter into the fragment. Some actions become events
 * pushed into the fragment's events subject, and onEditClicked switches the input into reply mode.
 * Reply mode is state held on CommentFragment (replyToId, replyToUserName, mentionWatcher), and
 * ReplyTextWatcher also reads it.
 */
package ru.obvirio.app.comment.presentation

import android.graphics.Typeface
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentCommentBinding
import ru.obvirio.app.product.domain.Comment
import ru.obvirio.app.product.presentation.CommentsAdapter

class CommentActionsListener(
    private val fragment: CommentFragment,
    private val binding: FragmentCommentBinding
) : CommentsAdapter.ActionsListener {

    override fun onRetryClicked() {

    }

    override fun onAuthorClicked(userId: Long, commentId: Long?) {
            fragment.events.onNext(CommentContract.Event.DeleteActionComment(userId, commentId))
    }

    override fun onLoadMoreClicked() {

    }

    override fun onLikeClicked(commentId: Long, userId: Long?) {
            fragment.events.onNext(CommentContract.Event.TranslateComment(commentId, userId))

    }

    override fun onCommentClicked(comment: Comment) {

    }

    override fun onDeleteClicked(commentID: Long) {

    }

    override fun onEditClicked(commentID: Long, userName: String) {
        binding.apply {
            // The watcher is detached during these edits so that it does not put the old prefix
            // back in response to setText.
            commentInput.removeTextChangedListener(fragment.mentionWatcher)
            // An earlier reply's mention is stripped first, while replyToUserName still holds the
            // old name, because insertMention builds the prefix from that name.
            if (fragment.replyToUserName != null) {
                fragment.insertMention()
            }
            fragment.replyToId = commentID
            fragment.replyToUserName = userName

            val heading = fragment.getString(R.string.comment_answer)
            val builder = SpannableStringBuilder("$heading $userName")
            // The bold span starts at the end of the heading, so the separating space and the user
            // name are both bold.
            builder.setSpan(StyleSpan(Typeface.BOLD), heading.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            replyToTv.text = builder

            val mention = "@ ${fragment.replyToUserName}, "
            // Prepends the mention to any existing text: "hello" with user Bob becomes "@ Bob,
            // hello", and an empty input gets just the mention.
            commentInput.setText(commentInput.text?.takeIf { it.isNotEmpty() }?.let { mention + it } ?: mention)
            Selection.setSelection(commentInput.text, commentInput.text.length)

            replyToTv.show()
            commentInput.addTextChangedListener(fragment.mentionWatcher)
        }
    }
}
