/*
 * Lets the user edit a comment for the cart or an order and save it through OrderCommentApi. The
 * order id, starting text and comment type come from the arguments that newInstance builds, read
 * lazily. counterText acts as the save control and is enabled only while the field holds non-blank
 * text. A successful save returns the text to the previous screen as a fragment result and pops
 * the back stack. A failed save re-enables the control and shows a toast.
 */
package ru.obvirio.app.ordercomment.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.databinding.FragmentOrderCommentBinding
import ru.obvirio.app.ordercomment.data.OrderCommentApi
import ru.obvirio.app.ordercomment.data.OrderCommentType
import ru.obvirio.app.ordercomment.di.DaggerOrderCommentComponent

class OrderCommentFragment : Fragment() {

    @Inject
    lateinit var api: OrderCommentApi

    /**
     * Null when no id was passed. Bundle.getLong gives 0 for a missing key, so the containsKey
     * check is what separates "no order" from id 0; newInstance(null, CART, …) stores no key and
     * yields null here.
     */
    val orderId: Long? by lazy {
        arguments?.takeIf { it.containsKey(ORDER_ID_KEY) }?.getLong(ORDER_ID_KEY)
    }

    private val commentText: String? by lazy { arguments?.getString(COMMENT_TEXT_KEY) }

    /**
     * Throws on first read if the arguments or the type entry are missing, so the fragment must be
     * created through newInstance.
     */
    val commentType: OrderCommentType by lazy {
        requireArguments().getSerializable(COMMENT_TYPE_KEY) as OrderCommentType
    }

    private val binding by viewBinding<FragmentOrderCommentBinding>()

    private val saveRequests = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerOrderCommentComponent.builder()
            .applicationComponent(AndroidApplication.appComponent())
            .build()
            .inject(this)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backIcon.setOnClickListener { parentFragmentManager.popBackStack() }

        binding.sendIcon.setOnClickListener { }

        val hasCommentText = !commentText.isNullOrBlank()

        // Set here because the text watcher is only added at the end of this method, so the
        // setText below does not update the control.
        binding.counterText.isEnabled = hasCommentText

        commentText?.let { text ->
            binding.commentEditText.setText(text)
        }

        binding.counterText.setOnClickListener {
            // The comment is saved first (an order's or, before the order exists, the cart's);
            // once saved, the screen below gets it as the fragment result under commentType.name.
            // The text is sent as typed, without trimming.
            val text = binding.commentEditText.text.toString()
            // Disabled while the request runs, so repeated taps don't send the comment twice.
            binding.counterText.isEnabled = false
            // CART saves without an order id; DELIVERY and every other type pass orderId, and any
            // type other than CART and DELIVERY goes to the pickup endpoint.
            val save = when (commentType) {
                OrderCommentType.CART -> api.saveCartDeliveryComment(text)
                OrderCommentType.DELIVERY -> api.saveDeliveryComment(orderId, text)
                else -> api.savePickupComment(orderId, text)
            }
            // Added to saveRequests so that clearing it in onDestroyView drops these callbacks
            // before they can touch a destroyed view.
            saveRequests.add(save.applySchedulers().subscribe({
                // The result key is the enum name, e.g. "DELIVERY", and the bundle reuses
                // COMMENT_TEXT_KEY, which is why that constant is not private.
                setFragmentResult(commentType.name, bundleOf(COMMENT_TEXT_KEY to text))
                parentFragmentManager.popBackStack()
            }, {
                binding.counterText.isEnabled = true
                Toast.makeText(context, R.string.order_comment_error, Toast.LENGTH_SHORT).show()
            }))
        }

        binding.commentEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself on every edit, so blank or whitespace-only text keeps
                // saving disabled.
                binding.counterText.isEnabled =
                    !binding.commentEditText.text.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable if the fragment gets a new view
        // after coming back from the back stack.
        saveRequests.clear()
        super.onDestroyView()
    }

    companion object {
        private const val ORDER_ID_KEY = "ORDER_ID_KEY"
        const val COMMENT_TEXT_KEY = "COMMENT_TEXT_KEY"
        private const val COMMENT_TYPE_KEY = "COMMENT_TYPE_KEY"

        fun newInstance(
            orderId: Long?,
            commentType: OrderCommentType,
            commentText: String?
        ): OrderCommentFragment {
            val fragment = OrderCommentFragment()

            val args = Bundle()
            orderId?.let { args.putLong(ORDER_ID_KEY, it) }
            commentText?.let { args.putString(COMMENT_TEXT_KEY, it) }
            args.putSerializable(COMMENT_TYPE_KEY, commentType)

            fragment.arguments = args

            return fragment
        }
    }
}
