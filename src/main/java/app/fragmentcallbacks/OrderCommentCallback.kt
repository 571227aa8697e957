package app.fragmentcallbacks

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentOrderCommentBinding
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment

/**
 * The end of saving an order comment: kinds 1, 3 and 4 (saved) hand the text to the screen below
 * and close the comment screen; the others (failed) enable sending again and say so.
 */
class OrderCommentCallback(
    val binding: FragmentOrderCommentBinding,
    val fragment: OrderCommentFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind == 1 || kind == 3 || kind == 4) {
            val text = binding.commentEditText.text.toString()
            fragment.setFragmentResult(fragment.commentType.name, bundleOf(OrderCommentFragment.COMMENT_TEXT_KEY to text))
            fragment.parentFragmentManager.popBackStack()
        } else {
            binding.counterText.isEnabled = true
            Toast.makeText(fragment.context, R.string.order_comment_error, Toast.LENGTH_SHORT).show()
        }
    }
}
