/*
 * Handles taps on the comment screen in one of three ways set by mode: expanding or collapsing the
 * attention text, dropping the reply target, or sending the typed text as a Comment event. It
 * reads and resets reply state kept on CommentFragment.
 */
package ru.obvirio.app.comment.presentation

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import androidx.core.view.isVisible
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentCommentBinding

// mode 0 toggles the attention text, 1 cancels the reply, anything else sends the comment
class CommentClickListener(
    val binding: FragmentCommentBinding,
    val fragment: CommentFragment,
    val mode: Int
) : View.OnClickListener {

    /**
     * Swaps the argument order and fixes mode at 2, so listeners built this way always take the
     * send branch.
     */
    constructor(fragment: CommentFragment, binding: FragmentCommentBinding) : this(binding, fragment, 2)

    override fun onClick(view: View) {
        when (mode) {
        0 -> {
            binding.commentAttentionBody.apply {
                // The arrow icon is set before the visibility flips: down while collapsing, up
                // while expanding.
                if (isVisible) {
                    binding.commentAttentionBtn.setDrawables(
                        end = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_arrow_down
                        )
                    )
                    hide()
                } else {
                    binding.commentAttentionBtn.setDrawables(
                        end = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_arrow_upload
                        )
                    )
                    show()
                }
            }
        }

        1 -> {
            binding.apply {
                // The mention watcher is detached while insertMention runs and the reply fields
                // are cleared, then reattached, so these edits are not seen by it.
                commentInput.removeTextChangedListener(fragment.mentionWatcher)
                fragment.insertMention()
                fragment.replyToId = null
                fragment.replyToUserName = null
                counterText.hide()
                commentInput.addTextChangedListener(fragment.mentionWatcher)
            }
        }

        else -> {
            fragment.banShown = true
            // For reply name user1 the prefix is "@ user1, ", so "@ user1, hi" is sent as "hi";
            // text not starting with exactly that prefix is sent whole.
            val mentionedId = "@ ${fragment.replyToUserName}, "
            val replayToName = fragment.replyToUserName
            binding.commentInput.let { editText ->
                val myComment = if (replayToName == null) {
                    editText.text.toString()
                } else {
                    editText.text.toString()
                        .removePrefix(mentionedId)
                }

                // The event carries no attachments and the reply id as it is now; the reply fields
                // are only reset below, after sending.
                fragment.events.onNext(
                    CommentContract.Event.Comment(
                        fragment.commentId,
                        myComment,
                        emptyList(),
                        fragment.replyToId
                    )
                )

                // Only top-level comments ask for a scroll, so this check must stay before
                // replyToId is cleared.
                if (fragment.replyToId == null) {
                    fragment.scrollPending = true
                }

                fragment.replyToUserName = null
                fragment.replyToId = null
                binding.counterText.hide()
                editText.setText(null)

                // close keyboard
                val imm =
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                editText.clearFocus()
            }
        }
    }
    }
}
