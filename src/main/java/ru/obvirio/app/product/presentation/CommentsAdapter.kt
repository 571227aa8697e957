/*
 * Shows a list of comments followed by one extra trailing row whose kind depends on loadState: a
 * footer, a retry button, a load-more button or an empty loader view. setComments replaces the
 * list, marks the state as loaded and redraws everything. Each comment row fills an
 * ItemCommentBinding and nests another CommentsAdapter in photosList for the comment's replies, so
 * replies are drawn by the same code one level down. Row and button taps go to the shared
 * ActionsListener, which is handed down to each nested adapter.
 */
package ru.obvirio.app.product.presentation

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.ocpsoft.prettytime.PrettyTime
import ru.obvirio.app.R
import ru.obvirio.app.comment.presentation.CommentImageAdapter
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.ItemCommentBinding
import ru.obvirio.app.product.domain.Comment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val comments = ArrayList<Comment>()
    var currentUserId: Long = 0
    var loadState: Int = LOAD_STATE_NOT_LOADED

    var selectedCommentId: Long? = null

    var actionsListener: ActionsListener? = null

    /**
     * Example: with 3 comments and loadState LOAD_STATE_ERROR, positions 0 to 2 are comment rows
     * and position 3 is the retry row. LOAD_STATE_NOT_LOADED or any unlisted value gives the
     * loader.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < comments.size) {
            VIEW_TYPE_COMMENT_ITEM
        } else {
            when (loadState) {
                LOAD_STATE_SUCCESS -> VIEW_TYPE_COMMENT_FOOTER
                LOAD_STATE_ERROR -> VIEW_TYPE_COMMENT_RETRY
                LOAD_STATE_LOAD_MORE -> VIEW_TYPE_COMMENT_LOAD_MORE
                else -> VIEW_TYPE_COMMENT_GLOBAL_LOADER
            }
        }
    }

    /**
     * Always one more than the number of comments, even when the list is empty, so the trailing
     * row is present in every state.
     */
    override fun getItemCount(): Int = comments.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // currentUserId, selectedCommentId and actionsListener are copied into the holder when
            // it is created, and again each time it is bound.
            VIEW_TYPE_COMMENT_ITEM -> CommentHolder(
                ItemCommentBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), currentUserId, selectedCommentId, actionsListener
            )
            // The button listeners read the adapter's actionsListener when tapped, not when
            // created, so a listener set later still receives onLoadMoreClicked and
            // onRetryClicked.
            VIEW_TYPE_COMMENT_LOAD_MORE -> RetryHolder(layoutInflater.inflate(R.layout.item_load_more, parent, false))
                .apply {
                    itemView.findViewById<Button>(R.id.button).apply {
                        setText(R.string.ok5_retry_action_text)
                        setOnClickListener { actionsListener?.onLoadMoreClicked() }
                    }
                }
            VIEW_TYPE_COMMENT_RETRY -> RetryHolder(layoutInflater.inflate(R.layout.item_load_error, parent, false))
                .apply {
                    itemView.findViewById<Button>(R.id.button_retry).apply {
                        setText(R.string.title_retry)
                        setOnClickListener { actionsListener?.onRetryClicked() }
                    }
                }
            else -> RetryHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CommentHolder)?.also {
            // Only CommentHolder rows are bound; the trailing row's holders need nothing per
            // position.
            val comment = comments[position]
            println("::: bindview comment = $comment")
            it.currentUserId = currentUserId
            it.commentId = selectedCommentId
            it.listener = actionsListener
            val binding = it.binding
            val photosLis = binding.photosList
            val itemView = it.itemView
            // A nested CommentsAdapter that is already attached is reused on later binds and keeps
            // its listener; a new one gets the listener only when it is created.
            val adapter = (photosLis.adapter as? CommentsAdapter) ?: CommentsAdapter().apply {
                actionsListener = it.listener
            }
            // The nested adapter gets this comment's id as selectedCommentId. Reply holders
            // bound after this pass it as commentId to onAuthorClicked and onLikeClicked.
            photosLis.adapter = adapter
            (photosLis.adapter as? CommentsAdapter)?.setComments(comment.replies ?: emptyList(), it.currentUserId)
            (photosLis.adapter as? CommentsAdapter)?.selectedCommentId = comment.id
            val authorClickListener = View.OnClickListener { _ -> it.listener?.onCommentClicked(comment) }
            val avatarImageView = binding.avatarIv
            avatarImageView.setOnClickListener(authorClickListener)
            val bodyTextView = binding.likesText
            bodyTextView.setOnClickListener(authorClickListener)
            itemView.setOnClickListener { _ -> it.listener?.onCommentClicked(comment) }
            bodyTextView.text = comment.text
            val creatorTextView = binding.commentDateText
            // A reply puts a bold mention before the author. For replyToAuthor Ann and authorName
            // Bob the text is "@ Ann, Bob", with the first 7 characters, "@ Ann, ", in bold.
            if (!comment.replyToAuthor.isNullOrEmpty()) {
                val prefix = "@ ${comment.replyToAuthor}, "
                val creatorText = SpannableStringBuilder(prefix + comment.authorName)
                creatorText.setSpan(StyleSpan(Typeface.BOLD), 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                creatorTextView.text = creatorText
            } else {
                creatorTextView.text = comment.authorName
            }

            if (comment.translation != null) {
                binding.translationBodyTv.text = comment.translation
                binding.translationBodyTv.show()
            } else {
                binding.translationBodyTv.setVisible(false)
            }

            // createdAt is parsed with the holder's dd.MM.yyyy HH:mm pattern in the default
            // locale, and PrettyTime then writes the time relative to now into ratingText.
            val date = it.dateFormat.parse(comment.createdAt) ?: Date()
            val prettyTime = it.prettyTime.format(date)
            val creatingTextView = binding.ratingText
            creatingTextView.text = prettyTime
            val imagesList = binding.imagesRv
            // Tapping an image calls performClick on the row, which goes to onCommentClicked like
            // a tap on the row itself. The images adapter is removed when the comment has no
            // images.
            if (comment.images.isNotEmpty()) {
                imagesList.show()
                imagesList.adapter = CommentImageAdapter(comment.images) { itemView.performClick() }
            } else {
                imagesList.hide()
                imagesList.adapter = null
            }
            // Shown only when the current user wrote the comment. With the default currentUserId
            // of 0 it stays hidden unless authorId is also 0. A tap passes the comment id and the
            // holder's commentId to onAuthorClicked.
            val deleteButton = binding.deleteTv.also { view -> view.setVisible(it.currentUserId == comment.authorId) }
            deleteButton.setOnClickListener { _ -> it.listener?.onAuthorClicked(comment.id, it.commentId) }
            val likeButton = binding.counterText
            likeButton.setOnClickListener { _ -> it.listener?.onEditClicked(comment.id, comment.authorName.orEmpty()) }
            // Shown only while translation is enabled in Env, the comment allows it and no
            // translation is present yet. A tap calls onLikeClicked with the comment id and the
            // holder's commentId.
            val translateButton = binding.translateTv.also { it.setVisible(Env.isTranslationEnabled() && comment.canTranslate && comment.translation == null) }
            translateButton.setOnClickListener { _ -> it.listener?.onLikeClicked(comment.id, it.commentId) }

            // Текст аватара
            comment.avatarUrl?.let { avatar -> ImageLoader.loadAvatar(avatarImageView, avatar) } ?: avatarImageView.setImageDrawable(null)
            // The initial is the first character of authorName, uppercased in the default locale;
            // a null or empty name gives an empty string.
            val co = comment.authorName?.firstOrNull()?.toString().orEmpty()
            binding.authorText.text = co.uppercase(Locale.getDefault())

            val progressLayout = binding.progressFl
            val sendRetry = binding.errorTv
            // hasError takes precedence over isLoading. Either one disables the row, so taps on it
            // do not reach onCommentClicked.
            if (comment.hasError) {
                itemView.isEnabled = false
                sendRetry.show()
                progressLayout.hide()
            } else if (comment.isLoading) {
                itemView.isEnabled = false
                sendRetry.hide()
                progressLayout.show()
            } else {
                itemView.isEnabled = true
                sendRetry.hide()
                progressLayout.hide()
            }
        }
    }

    /**
     * The adapter keeps its own list of copies, so later changes to the caller's list do not show
     * until setComments runs again. Every call sets loadState to LOAD_STATE_SUCCESS, which turns
     * the trailing row into the footer.
     */
    fun setComments(comments: List<Comment>, currentUserId: Long) {
        println(":::setSuccess comments = $comments")

        this.currentUserId = currentUserId
        this.loadState = LOAD_STATE_SUCCESS
        this.comments.clear()
        val copied = comments.map { it.copy() }
        this.comments.addAll(copied)
        notifyDataSetChanged()
    }

    /**
     * Callbacks for row and button taps; with no listener set, these taps do nothing.
     */
    interface ActionsListener {
        fun onCommentClicked(comment: Comment)

        fun onLikeClicked(commentId: Long, currentLikes: Long?)

        fun onAuthorClicked(authorId: Long, avatarUrl: Long?)

        fun onEditClicked(commentId: Long, text: String)

        fun onDeleteClicked(commentId: Long)

        fun onRetryClicked()

        fun onLoadMoreClicked()
    }

    class CommentItemDiffCallback : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            throw NullPointerException()
        }

        override fun getOldListSize(): Int {

            throw NullPointerException()
        }

        override fun getNewListSize(): Int {

            throw NullPointerException()
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            throw NullPointerException()
        }
    }

    inner class RetryHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Holds the binding plus copies of currentUserId, the parent comment id and the listener,
     * which are refreshed on each bind. Each holder keeps its own PrettyTime and SimpleDateFormat
     * and reuses them on every bind.
     */
    class CommentHolder constructor(
        val binding: ItemCommentBinding,
        var currentUserId: Long,
        var commentId: Long?,
        var listener: ActionsListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        val prettyTime = PrettyTime();
        val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())

        companion object {
            val DEFAULT_VALUE = 0
        }
    }

    companion object {
        private const val LOAD_STATE_NOT_LOADED = 1
        private const val LOAD_STATE_ERROR = 2
        private const val LOAD_STATE_SUCCESS = 3
        private const val LOAD_STATE_LOAD_MORE = 4

        private const val VIEW_TYPE_COMMENT_ITEM = 1
        private const val VIEW_TYPE_COMMENT_RETRY = 3
        private const val VIEW_TYPE_COMMENT_GLOBAL_LOADER = 4
        private const val VIEW_TYPE_COMMENT_LOAD_MORE = 5
        private const val VIEW_TYPE_COMMENT_FOOTER = 6
    }

}
