/*
 * Text watcher that keeps the reply mention at the start of the comment input while the fragment
 * is in reply mode. It captures the text before each change and uses it to undo edits that break
 * the prefix.
 */
package ru.obvirio.app.comment.presentation

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import ru.obvirio.app.databinding.FragmentCommentBinding

class ReplyTextWatcher(
    private val fragment: CommentFragment,
    private val binding: FragmentCommentBinding
) : TextWatcher {

    /**
     * Text as it was just before the most recent change, set in beforeTextChanged.
     */
    private var lastText: String? = null

    // Keeps the reply mention at the start of the input
    override fun afterTextChanged(s: Editable?) {
        val replyPrefix = fragment.replyToUserName?.let {
            "@ $it, "
        }.orEmpty()
        if (fragment.replyToUserName != null) {
            if (!s.toString().startsWith(replyPrefix)) {
                binding.commentInput.removeTextChangedListener(fragment.mentionWatcher)
                // Reverts to the previous text with the prefix restored: deleting the comma from
                // "@ Ann, hi" brings back "@ Ann, hi". The watcher is detached around setText so
                // this method is not re-entered.
                binding.commentInput.setText(replyPrefix + lastText.orEmpty().removePrefix(replyPrefix))
                Selection.setSelection(binding.commentInput.text, binding.commentInput.text.length)
                binding.commentInput.addTextChangedListener(fragment.mentionWatcher)
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        lastText = s?.toString()
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }
}
