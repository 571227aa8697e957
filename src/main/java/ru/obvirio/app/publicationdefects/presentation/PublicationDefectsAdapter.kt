/*
 * Shows defects in a RecyclerView, each with a photo and an editable comment, plus one add-defect
 * row marked by DefectWrapper.isAddButton. Text typed into a focused comment field is written back
 * into items and reported to the listener as a full defect list. updateSelection then checks
 * whether every defect has both a photo and a comment, and that result drives the save button and
 * the add row's active state. items must be assigned before the adapter is used, and
 * DefectItemDiffCallback diffs two wrapper lists.
 */
package ru.obvirio.app.publicationdefects.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.publicationdefects.data.DefectResponse

class PublicationDefectsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Edited in place by the comment watcher; reading it before assignment throws.
     */
    lateinit var items: ArrayList<DefectWrapper>
    /**
     * With no listener, clicks, edits and save button updates are skipped.
     */
    var listener: DefectsUpdateListener? = null
    /**
     * Read only during binding, so a change shows after rows are rebound.
     */
    var showDelete: Boolean = false

    interface DefectsListener {

    }

    companion object {
        private const val DEFECT_TYPE = 1
        private const val ADD_DEFECT_BUTTON_TYPE = 2
    }

    /**
     * defect stays null until a comment is typed or one is assigned; isActive matters only for the
     * add row.
     */
    data class DefectWrapper(
        var defect: DefectResponse?,
        val isAddButton: Boolean = false,
        var isActive: Boolean = true,
        val photoSaved: Boolean = true
    )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isAddButton) ADD_DEFECT_BUTTON_TYPE else DEFECT_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The as? casts skip binding when the holder type does not match the row.
        if (item.isAddButton) (holder as? AddDefectButtonHolder)?.apply {
            // isActive is kept in step with completeness by updateSelection.
            icon.isSelected = item.isActive
            label.isSelected = item.isActive
            itemView.setOnClickListener {
                listener?.onAddButtonClick()
            }
        }
        else (holder as? DefectHolder)?.apply {
            val defectWrapper = items[position]

            container.setOnClickListener {
                // Position is read when clicked, not when bound, so it stays right after rows
                // move.
                listener?.onDefectChangeClick(bindingAdapterPosition)
            }

            if (showDelete) deleteButton.show() else deleteButton.hide()
            deleteButton.setOnClickListener {
                // The defect is the one captured at bind time.
                listener?.onDefectDeleteClick(defectWrapper.defect, bindingAdapterPosition)
            }

            // A blank or null photo loads the placeholder.
            (defectWrapper.defect?.photo ?: "").let { photo ->
                uploadedPhoto.context.apply {
                    if (photo.isNotBlank())
                        Glide.with(this).load(ImageLoader.getImageUrl(photo)).into(uploadedPhoto)
                    else
                        ImageLoader.loadPlaceholder(
                            this,
                            uploadedPhoto
                        )
                }
            }

            // A null comment clears the field, so a recycled view does not keep another row's
            // text.
            defectWrapper.defect?.comment.let { commentText ->
                if (commentText != null) {
                    commentField.setText(commentText)
                } else {
                    commentField.setText("")
                }
            }

            commentField.setSelection(commentField.text.length)
            // setText above may fire the previous bind's watcher, but onTextChanged writes back
            // only while the field has focus. Removing before adding keeps this holder registered
            // once.
            commentField.removeTextChangedListener(this)
            commentField.addTextChangedListener(this)
        }
    }

    /**
     * Any view type other than DEFECT_TYPE gets the add-defect row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        if (viewType == DEFECT_TYPE) {
            holder = DefectHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.publication_defects_item_layout,
                    parent,
                    false
                )
            )
        } else {
            holder = AddDefectButtonHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.add_defect_button, parent, false)
            )
        }
        return holder
    }

    /**
     * A list is complete only if every non-button wrapper has a non-blank photo and a non-empty
     * comment. With an empty list it stays true. Example: photo "a.jpg" with comment "x", and a
     * second defect with a null photo, gives false.
     */
    fun updateSelection(defectWrappers: List<DefectWrapper>?, notify: Boolean): Boolean {
        // A null argument checks the adapter's own items.
        val wrappers = defectWrappers ?: items
        var isCompleted = true
        wrappers.filter {
            !it.isAddButton
        }.forEach {
            // A null defect or null photo makes the left side true, so that row counts as
            // incomplete.
            if (it.defect?.photo?.isBlank() != false || it.defect?.comment.isNullOrEmpty()) {
                isCompleted = false
            }
        }
        if (isCompleted) listener?.binding?.saveButton?.isSelected = true else listener?.binding?.saveButton?.isSelected =
            false
        if (notify) {
            val addButton = items.find { it.isAddButton }
            // The add row is rebound only when its state differs from the new result.
            if (addButton == null || isCompleted != addButton.isActive) {
                addButton?.isActive = isCompleted
                notifyItemChanged(items.indexOf(addButton))
            }
        }
        return isCompleted
    }

    inner class AddDefectButtonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.addDefectIconView)
        val label: TextView = itemView.findViewById(R.id.addDefectLabelText)
    }

    /**
     * The holder is its own TextWatcher, so it can be removed and added by identity on each bind.
     */
    inner class DefectHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TextWatcher {
        val container: ConstraintLayout = itemView.findViewById(R.id.containerLayout)
        val uploadedPhoto: ImageView = itemView.findViewById(R.id.workBigImage)
        val commentField: EditText = itemView.findViewById(R.id.workCommentField)
        val deleteButton: TextView = itemView.findViewById(R.id.deleteTextButton)

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Without focus the change comes from binding, not from typing, and is ignored.
            if (commentField.hasFocus()) {
                val updatedDefect = items[bindingAdapterPosition]
                // With no defect yet, a new DefectResponse is built with position + 1 as its third
                // argument; row 0 gives 1.
                updatedDefect.defect = updatedDefect.defect?.copy(comment = s.toString()) ?: DefectResponse(
                    null,
                    null,
                    (bindingAdapterPosition + 1),
                    s.toString()
                )
                items[bindingAdapterPosition] = updatedDefect
                listener?.let { defectsListener ->
                    val defects = items.filter { !it.isAddButton }
                    // Sends every non-button defect. A null defect becomes a placeholder whose
                    // third argument is its index in items, including the add row, plus one.
                    defectsListener.onDefectsUpdated(
                        items.withIndex().filter { !it.value.isAddButton }
                            .mapTo(ArrayList(defects.size)) { (index, wrapper) -> wrapper.defect ?: DefectResponse(null, null, index + 1, null) })
                }
                // Typing may complete or break completeness, so the save button and add row are
                // rechecked.
                updateSelection(null, true)
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * areContentsTheSame compares id, position, comment and photo. areItemsTheSame compares position alone.
     */
    class DefectItemDiffCallback(val old: ArrayList<DefectWrapper>, val new: ArrayList<DefectWrapper>) : DiffUtil.Callback() {
        /**
         * Two null defects count as equal contents.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            old[oldItemPosition].defect?.id == new[newItemPosition].defect?.id &&
                    old[oldItemPosition].defect?.number == new[newItemPosition].defect?.number &&
                    old[oldItemPosition].defect?.comment == new[newItemPosition].defect?.comment &&
                    old[oldItemPosition].defect?.photo == new[newItemPosition].defect?.photo
        override fun getOldListSize(): Int = old.size
        override fun getNewListSize(): Int = new.size
        /**
         * Rows match by number alone; both null numbers match too.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            old[oldItemPosition].defect?.number == new[newItemPosition].defect?.number
    }
}
