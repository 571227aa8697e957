/*
 * Comment screen that renders CommentContract.State and sends user intents as
 * CommentContract.Event through a PublishSubject, merged with startup requests for comments and
 * the user avatar. Reply mode is shared state on the fragment: replyToId and replyToUserName are
 * set here from arguments, by CommentActionsListener or by the close button. While reply mode is
 * on, ReplyTextWatcher keeps the input starting with "@ name, ". Every programmatic change to the
 * input text detaches mentionWatcher first and reattaches it afterwards, so the watcher never
 * reacts to the app's own edits.
 */
package ru.obvirio.app.comment.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.ban.presentation.BanFragment
import ru.obvirio.app.comment.di.CommentModule
import ru.obvirio.app.comment.di.DaggerCommentComponent
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.findIndex
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentCommentBinding
import ru.obvirio.app.product.presentation.CommentsAdapter

class CommentFragment : MVPFragment<CommentContract.Event, CommentContract.State, CommentFragment.Stub, CommentPresenter>() {

    val binding by viewBinding<FragmentCommentBinding>()

    val commentId: Long                     by lazy { requireArguments().getLong("comment_fragment_product_id_key", -1L) }
    /**
     * Uses arguments? with a default of -1, so it is null only when there is no arguments bundle;
     * -1 also means there is no reply to prefill.
     */
    private val replyIdArg: Long?                   by lazy { arguments?.getLong("REPLY_ID_KEY", -1L) }
    private val replyUserNameArg: String?           by lazy { requireArguments().getString("REPLY_USER_NAME_KEY") }
    private val showHint: Boolean                   by lazy { requireArguments().getBoolean("SHOW_HINT_KEY", false) }

    /**
     * Id of a comment or reply to scroll to after the first loaded render; -1 means none, and
     * render resets it to -1 once used.
     */
    var scrollToCommentId: Long = -1L

    /**
     * Because this is a PublishSubject, anything pushed before events() is subscribed is not
     * delivered.
     */
    val events = PublishSubject.create<CommentContract.Event>()
    /**
     * Stays true until the first render with loaded comments has done its one-time scroll.
     */
    var scrollPending = true
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ImageSelectionCallback(this))
    /**
     * Stops the reply arguments from prefilling the input again when the view is recreated for the
     * same fragment instance.
     */
    private var replyPrefilled = false
    /**
     * A non-null replyToUserName means the input must start with "@ name, ", which
     * ReplyTextWatcher enforces.
     */
    var replyToId: Long? = null
    var replyToUserName: String? = null

    var mentionWatcher: ReplyTextWatcher? = null
    var banShown: Boolean = false

    override fun render(state: CommentContract.State): Unit = with(binding) {
        if (state.isLoading) {
            loadingLayout.show()
            progressView.show()
            btnTryAgain.hide()
        }

        if (state.isLoaded) {
            val comments = state.comments
            if (comments != null) {
                loadingLayout.hide()
                // Reuses the existing adapter; it is created and given the actions listener only
                // on the first loaded render.
                val adapter = (commentsList.adapter as? CommentsAdapter)
                    ?: CommentsAdapter().also {
                        commentsList.adapter = it
                        it.actionsListener = CommentActionsListener(this@CommentFragment, this)
                    }
                adapter.setComments(comments, state.userId)
                if (scrollPending) {
                    // Without a target id, the scroll goes to the last item with no offset.
                    var position = comments.lastIndex
                    var scrollOffset = 0
                    if (scrollToCommentId != -1L) {
                        // The target is either a top-level comment or a reply nested under one
                        comments.findIndex { it.id == scrollToCommentId }?.let {
                            position = it
                        } ?: comments.findIndex { comment ->
                            comment.replies?.any { it.commentId == scrollToCommentId } == true
                        }?.let { parent ->
                            val itemSize = requireContext().resources.displayMetrics.run {
                                // Each reply is treated as 100dp tall; at a display density of 2
                                // that is 200px.
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    100f,
                                    this
                                )
                            }.toInt()
                            position = parent
                            // The offset estimates the height above the target reply. For example,
                            // reply index 2 at 200px each gives 400, which is passed as -400 so
                            // the parent row shifts up and the reply comes into view. The !!
                            // assertions hold because the parent was chosen for having a reply
                            // with this id.
                            scrollOffset = itemSize * comments[position].replies!!.findIndex { it.commentId == scrollToCommentId }!!
                        }
                        scrollToCommentId = -1L
                    }
                    scrollPending = false
                    (commentsList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        position,
                        -scrollOffset
                    )
                }
            }
            else {
                // A loaded state without a list is treated like an error and offers a retry.
                showTryAgain()
            }
        }

        if (state.isError) showTryAgain()

        // The error is shown on the input and focus moves there, so the user sees what to correct.
        state.errorText?.let {
            commentInput.error = it
            commentInput.requestFocus()
        }

        val banResponse = state.banResponse
        banResponse?.banType?.let{ type ->
            if (banShown) {
                banShown = false
                BanFragment.show(
                    parentFragmentManager,
                    BanFragment.BanType.valueOf(type),
                    banResponse.title.orEmpty(),
                    banResponse.description.orEmpty(),
                    banResponse.timeToEndBan ?: 0L
                )
            }
        }

        // Initial shown when there is no avatar: nickname "anna" gives "A", and a null or empty
        // nickname gives empty text.
        footerText.text = state.userNickname?.firstOrNull()?.uppercaseChar()?.toString().orEmpty()
        state.userAvatar?.let {
            val context = requireContext()
            // AvatarRequestListener toggles the badge views once Glide succeeds or fails; until
            // then the views keep their current visibility.
            Glide.with(requireContext()).load(ImageLoader.getImageUrl(it))
                .listener(AvatarRequestListener(this))
                .centerCrop()
                .transform(ImageLoader.CropCircleTransformation(context))
                .into(avatarImage)
        } ?: run {
            footerText.show()
            avatarImage.hide()
        }

    }

    /**
     * The two startup events come from a synchronous iterable, so they are emitted on subscription
     * before anything from the subject.
     */
    override fun events(): Observable<CommentContract.Event> =
        Observable.merge(
            Observable.fromIterable(
                listOf(
                    CommentContract.Event.GetComments(commentId),
                    CommentContract.Event.GetUserAvatar
                )
            ),
            events
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in a var read here so that render can reset it to -1 after its single scroll.
        scrollToCommentId = requireArguments().getLong("COMMENT_ID_KEY", -1L)
        // Builds the Dagger comment component and injects this fragment before its view is
        // created.
        DaggerCommentComponent.builder()
            .applicationComponent(AndroidApplication.appComponent())
            .commentModule(CommentModule(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_comment, container, false)

    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.commentInput.removeTextChangedListener(mentionWatcher)
        }
        catch (e: Exception) {
            // the view binding may no longer be available here
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = getString(R.string.comments_title)
        attachImage.setOnClickListener(CommentClickListener(this@CommentFragment, this))
        profileButton.setOnClickListener { events.onNext(CommentContract.Event.GetUserProfile) }
        // Leaves reply mode. insertMention must run while replyToUserName still holds the name,
        // since it builds the prefix to strip from it, and the watcher is detached meanwhile so it
        // does not restore the prefix.
        closeImage.setOnClickListener {
            replyToTv.hide()
            commentInput.removeTextChangedListener(mentionWatcher)
            insertMention()
            replyToUserName = null
            replyToId = null
            commentInput.addTextChangedListener(mentionWatcher)
        }
        replyToTv.setOnClickListener {
            imagePicker.launch("image/*")
        }

        // Created before the prefill below but attached only after it, so the watcher does not see
        // the initial setText.
        mentionWatcher = ReplyTextWatcher(this@CommentFragment,this)

        // Prefills reply mode from the arguments once; -1 is the default when no reply id was
        // passed.
        if(!replyPrefilled && replyIdArg != null && replyIdArg != -1L) {
            replyPrefilled = true
            replyToId = replyIdArg
            replyToUserName = replyUserNameArg
            val heading = getString(R.string.comment_answer)
            val builder = SpannableStringBuilder("$heading $replyToUserName")
            builder.setSpan(StyleSpan(Typeface.BOLD), heading.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            replyToTv.text = builder
            commentInput.setText("@ $replyToUserName, ")

            // Puts the cursor after the mention so that typing continues behind it.
            Selection.setSelection(commentInput.text, commentInput.text.length)
            replyToTv.show()
        }

        commentInput.addTextChangedListener(mentionWatcher)

        if (showHint) {
            binding.commentInput.hint = getString(R.string.clarify_question)
        }
    }

    // Strips the current reply mention prefix from the input
    fun insertMention() = with(binding) {
        val mention = "@ $replyToUserName, "
        // removePrefix leaves the text unchanged if it does not start with the exact mention.
        commentInput.setText(commentInput.text.removePrefix(mention))
        Selection.setSelection(commentInput.text, commentInput.text.length)
    }

    /**
     * Keeps the loading overlay visible but swaps the spinner for a retry button that requests the
     * comments again.
     */
    private fun showTryAgain(){
        binding.apply {
            loadingLayout.show()
            progressView.hide()
            btnTryAgain.show()
            btnTryAgain.setOnClickListener{
                events.onNext(CommentContract.Event.GetComments(commentId))
            }
        }
    }

    companion object

    interface Stub
}
