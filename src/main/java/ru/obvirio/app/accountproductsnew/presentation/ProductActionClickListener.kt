/*
 * Handles clicks on a product item, with the type given at construction choosing the action:
 * delete, publish, select, open, unpublish after a confirmation, or show popularity details for
 * views, comments or likes. It reaches the screen through the holder's fragment, either by sending
 * events on its eventSubject or by setting up its popularity dialog. With a null holder every
 * branch does nothing. Most branches skip a product that has no id, but the popularity branches
 * assert that the id is non-null.
 */
package ru.obvirio.app.accountproductsnew.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.presentation.DismissDialogClickListener
import ru.obvirio.app.ban.presentation.BanFragment
import ru.obvirio.app.comment.presentation.CommentFragment
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.presentation.setDrawables

/**
 * This constructor is private. Instances come from the public overloads below, and each of them
 * ends up here with type first.
 */
class ProductActionClickListener private constructor(
    private val type: Int,
    private val holder: AdapterCallbacks?,
    private val product: NewProductRemote
) : View.OnClickListener {

    // The last argument is ignored: this constructor always opens the first popularity dialog
    constructor(holder: AdapterCallbacks?, product: NewProductRemote, ignoredType: Int) : this(7, holder, product)

    /**
     * Unlike the overload above, this one keeps the given type. The trailing Byte gives it a
     * signature distinct from that overload.
     */
    constructor(holder: AdapterCallbacks?, product: NewProductRemote, type: Int, marker: Byte) : this(type, holder, product)

    /**
     * Here the product comes first, which keeps this signature apart from the first overload that
     * also takes three arguments.
     */
    constructor(product: NewProductRemote, holder: AdapterCallbacks?, type: Int) : this(type, holder, product)

    override fun onClick(v: View) {
        when (type) {
            // This branch deletes through the holder, and type 2 does the same.
            0 -> {
                product.productId?.let { productId ->
                    holder?.onDelete(productId)
                }
            }
            1 -> {
                product.productId?.let { productId ->
                    holder?.apply {
                        // While the fragment's state holds a ban, the Publish event is never sent
                        // and the ban screen is shown instead. A null title or description becomes
                        // empty text, and a null end time is passed as 0.
                        val ban = fragment.state.banned
                        if (ban != null) {
                            // If no activity is attached, nothing happens.
                            fragment.activity?.supportFragmentManager?.let { fm ->
                                try {
                                    BanFragment.show(fm,
                                        BanFragment.BanType.valueOf(ban.banType!!),
                                        ban.title ?: "",
                                        ban.description ?: "",
                                        ban.timeToEndBan ?: 0L
                                    )
                                } catch (ex: Exception) {
                                    // a missing or unknown ban type shows nothing
                                }
                            }
                        } else {
                            fragment.eventSubject.onNext(AccountProductsNewContract.Event.Publish(productId))
                        }
                    }
                }
            }
            2 -> {
                product.productId?.let { productId ->
                    holder?.onDelete(productId)
                }
            }
            // Types 3 and 6 both report the product as selected.
            3 -> {
                product.productId?.let { productId ->
                    holder?.onItemSelected(productId)
                }
            }
            4 -> {
                // Unlike the other branches, this one passes on the whole product rather than its
                // id. The id only has to be present.
                if (product.productId != null && holder != null) {
                    holder.fragment.listener?.onProductClick(
                        product
                    )
                }
            }
            5 -> {
                product.productId?.let { productId ->
                    holder?.apply {
                        // Unpublish is sent only when the positive button is pressed, through
                        // DialogActionListener type 0.
                        AlertDialog.Builder(
                            fragment.requireContext()
                        )
                            .setTitle(R.string.unpublish_dialog_title)
                            .setMessage(R.string.unpublish_dialog_message)
                            .setPositiveButton(
                                R.string.dialog_yes,
                                DialogActionListener(fragment, productId, 0)
                            )
                            .setNegativeButton(
                                R.string.dialog_cancel,
                                DismissDialogClickListener(2)
                            )
                            .show()
                    }
                }
            }
            6 -> {
                product.productId?.let { productId ->
                    holder?.onItemSelected(productId)
                }
            }
            // Branches 7 to 10 share one pattern. First, the dialog from newPopularityDialog gets
            // an action button whose PopularityActionCallback carries the product id and a code
            // for the branch: 7 uses 2, 8 uses 1, 9 uses 0 and 10 uses 3. Then the lazily held
            // dialog is filled in and shown.
            7 -> {
                holder?.let { listener ->
                    val productId = product.productId!!
                    val fragment = listener.fragment
                    fragment.newPopularityDialog().setActionButton(
                        fragment.getString(R.string.popularity_action),
                        PopularityActionCallback(fragment, productId, 2)
                    )
                    // Only the title and subtitle are set here; the third text row is not touched.
                    fragment.popularityDialogLazy.value.apply {
                        setTitle(fragment.getString(R.string.popularity_title))
                        setSubtitle(fragment.getString(R.string.popularity_subtitle))
                    }.show()
                }
            }
            8 -> {
                holder?.let { listener ->
                    val productId = product.productId!!
                    // A null subscriber count counts as 0 and selects the no-views subtitle. A
                    // count of 12 formats popularity_views with 12.
                    val count = product.priceUpdateSubscribersCount ?: 0
                    val fragment = listener.fragment
                    fragment.newPopularityDialog().setActionButton(
                        fragment.getString(R.string.popularity_action),
                        PopularityActionCallback(fragment, productId, 1)
                    )
                    fragment.popularityDialogLazy.value.apply {
                        // The third row is restyled as the views row, with new text, an accent
                        // color and a start icon.
                        binding.thirdText.text = fragment.getString(R.string.popularity_views_title)
                        binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.popularity_accent))
                        binding.thirdText.setDrawables(start = ContextCompat.getDrawable(context, R.drawable.ic_popularity_views))

                        if (count == 0) {
                            setSubtitle(fragment.getString(R.string.popularity_no_views))
                        } else {
                            setSubtitle(fragment.getString(R.string.popularity_views, count))
                        }
                    }.show()
                }
            }
            9 -> {
                holder?.let { listener ->
                    val productId = product.productId!!
                    // With no comments, the popularity dialog opens and offers an action. With one
                    // or more comments, for example 4, the comments screen opens instead and no
                    // dialog is shown.
                    val count = product.commentsCount ?: 0
                    val fragment = listener.fragment
                    if (count == 0) {
                        fragment.newPopularityDialog().setActionButton(
                            fragment.getString(R.string.popularity_action),
                            PopularityActionCallback(fragment, productId, 0)
                        )
                        fragment.popularityDialogLazy.value.apply {
                            binding.thirdText.text = fragment.getString(R.string.popularity_comments_title)
                            binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.popularity_comments))
                            binding.thirdText.setDrawables(start = ContextCompat.getDrawable(context, R.drawable.ic_popularity_comments))
                            setSubtitle(fragment.getString(R.string.popularity_no_comments))
                        }.show()
                    } else {
                        // This uses the fragment's own manager, and if that manager is null
                        // nothing opens. The comment screen replaces the content of
                        // fragment_container and goes on the back stack under the same tag, so
                        // Back undoes the replacement.
                        fragment.fragmentManager?.beginTransaction()?.apply {
                            val tag = "CommentFragment"
                            val commentFragment = CommentFragment().apply {
                                arguments = Bundle().apply {
                                    putLong("comment_fragment_product_id_key", productId)
                                }
                            }
                            replace(R.id.fragment_container, commentFragment, tag)
                            addToBackStack(tag)
                            commit()
                        }
                    }
                }
            }
            10 -> {
                holder?.let { listener ->
                    val productId = product.productId!!
                    val count = product.likesCount ?: 0
                    val fragment = listener.fragment
                    fragment.newPopularityDialog().setActionButton(
                        fragment.getString(R.string.popularity_action),
                        PopularityActionCallback(fragment, productId, 3)
                    )
                    fragment.popularityDialogLazy.value.apply {
                        binding.thirdText.text = fragment.getString(R.string.popularity_likes_title)
                        binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.popularity_accent))
                        binding.thirdText.setDrawables(start = ContextCompat.getDrawable(context, R.drawable.ic_popularity_views))

                        if (count == 0) {
                            setSubtitle(fragment.getString(R.string.popularity_no_likes))
                        } else {
                            // A null likes count counts as 0 and gets the no-likes subtitle.
                            // Otherwise getQuantityString picks the plural form from count and
                            // also fills the placeholder with it, so 1 and 5 likes can read
                            // differently in languages with several plural forms.
                            setSubtitle(fragment.resources.getQuantityString(
                                R.plurals.popularity_likes,
                                count,
                                count
                            ))
                        }
                    }.show()
                }
            }
            else -> {
                // Any type outside 0 to 10 also deletes.
                product.productId?.let { productId ->
                    holder?.onDelete(productId)
                }
            }
        }
    }
}
