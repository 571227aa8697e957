/*
 * Handles clicks for three unrelated views, and owner, item, view and extra are cast to different
 * types for each index. Index 1 walks a category tree in the publication chooser. Index 0 applies
 * the size picked in a bottom-sheet picker to ProductFragment. Any other index passes a message's
 * video content and name to the messages adapter together with two callbacks.
 */
package ru.obvirio.app.product.presentation

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.reflect.KFunction0
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.BottomSizeDialogBinding
import ru.obvirio.app.publication.presentation.CategoryChooser
import ru.eltebex.chat_gui.chat.MediaPlayerAdapter
import ru.eltebex.chat_gui.chat.messages.adapters.MessagesAdapter

class ProductViewClickListener(
    val owner: Any,
    val item: Any,
    val view: Any,
    val extra: Any,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            1 -> {
                (owner as CategoryChooser.PublicationCategoryAdapter).run {
                    val component = item as Category
                    // A category without children is a leaf and is reported as the selection,
                    // while one with children is pushed onto categoryStack before navigateBack
                    // runs. Either way, onCategorySearch then runs with extra as the query.
                    if (component.children == null) {
                        (view as CategoryChooser).actionsListener?.onCategorySelected(component)
                    } else {
                        categoryStack.add(component)
                        navigateBack()
                    }

                    (view as CategoryChooser).actionsListener?.onCategorySearch(extra as String)
                }
            }
            0 -> {
                ProductFragment.run {
                    (owner as BottomSizeDialogBinding).picker.apply {
                        val itemPosition = currentItemPosition
                        // With nothing selected, the handler returns early, which leaves the
                        // dialog open and the size unchanged.
                        if (itemPosition < 0) return@apply

                        val data = data[itemPosition] as String
                        // Each entry must contain a space, and the token after the first space is
                        // the size value, e.g. "EU 42" gives "42".
                        val sizeValue = data.split(" ")[1]
                        (item as ProductFragment).apply {
                            // When nothing matches, selectedSize is null, so no event is sent and
                            // the size table button is not shown.
                            selectedSize =
                                    this.sizes?.find { it.categorySizeValue == sizeValue }
                            selectedSize?.let { size ->
                                ProductContract.Event.SelectSize(
                                    size.id
                                ).let(
                                    sizeEvents::onNext
                                )
                            }
                            if (selectedSize != null) {
                                binding().sizeTableBtn.show()
                            }
                            // The label is updated even when no size matched, clearing it
                            (this@ProductViewClickListener.view as TextView).text =
                                selectedSize?.let { size -> sizeTitle(size) }
                            // pendingAction is cleared before it runs, so it fires at most once
                            // even if it triggers another selection.
                            pendingAction?.let { lambda ->
                                pendingAction = null
                                lambda()
                            }

                            (extra as BottomSheetDialog).dismiss()
                        }
                    }
                }
            }
            else -> {
                (item as MessagesAdapter.MessageVideoViewHolder).let { holder ->
                    (owner as MessagesAdapter).i.a(
                        holder.Q.d,
                        holder.R.content,
                        holder.R.name,
                        MediaPlayerAdapter.PlayerType.VIDEO,
                        view as KFunction0<Unit>,
                        extra as Function1<String, Unit>
                    )
                    MessagesAdapter.MessageVideoViewHolder.y(holder, false, 3)
                }
            }
        }
    }
}
