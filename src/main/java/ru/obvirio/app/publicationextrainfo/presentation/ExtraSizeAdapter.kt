/*
 * Shows one numeric input per additional size in a RecyclerView and keeps the entered numbers in a
 * map keyed by size id. setSizes must run before the list is laid out, because it assigns both
 * lateinit fields and then refreshes the list. onBindViewHolder fills each field from the map and
 * attaches a fresh text watcher that writes parsed integers back into it. toSizeValues turns the
 * map back into a list, and sizes with an image get a button that opens that image in a dialog.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.AdditionalSize
import ru.obvirio.app.core.domain.model.AdditionalSizeValue
import ru.obvirio.app.core.presentation.EmptyTextWatcher
import ru.obvirio.app.core.presentation.visible
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.show
import timber.log.Timber

class ExtraSizeAdapter : RecyclerView.Adapter<ExtraSizeAdapter.ExtraSizeHolder>() {

    lateinit var sizes: List<AdditionalSize>

    /**
     * Maps size id to entered value; its insertion order is the order toSizeValues returns.
     */
    lateinit var sizeValues: LinkedHashMap<Long, Int>


    override fun getItemCount(): Int {
        return sizes.size
    }

    override fun onBindViewHolder(holder: ExtraSizeHolder, position: Int) {
        val itemModel = sizes[position]

        Timber.d("onBindViewHolder - position: $position, size: $itemModel")

        holder.sizeLayout.hint = itemModel.name
        val value = sizeValues.get(itemModel.id)?.toString()
        // Holders are recycled, so the previous row's watcher is detached before setText;
        // otherwise setText would fire it and store this row's text under the old row's id.
        holder.watcher?.let { holder.sizeInput.removeTextChangedListener(it) }
        holder.sizeInput.setText(value)

        val watcher = object : TextWatcher {

            private val emptyWatcher = EmptyTextWatcher()

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                emptyWatcher.beforeTextChanged(s, start, count, after)
            }

            override fun afterTextChanged(s: Editable?) {
                emptyWatcher.afterTextChanged(s)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val newString = it.toString()
                    // Text that is not an Int, such as an empty field or "12a", leaves the stored
                    // value as it was, so clearing a field keeps its last number in the map.
                    val int = newString.toIntOrNull()
                    int?.let {
                        sizeValues.put(itemModel.id, it)
                    }
                }
            }
        }
        holder.sizeInput.addTextChangedListener(watcher)
        holder.watcher = watcher

        // The last field closes the keyboard, the others move focus to the next one.
        if (sizes.size - position == 1) {
            holder.sizeInput.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            holder.sizeInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        }

        // Only sizes with a picture get a button that shows how to measure them.
        if (itemModel.image != null) {
            holder.removeButton.visible()
            holder.removeButton.setOnClickListener { v -> showInstruction(v, itemModel) }
        } else {
            holder.removeButton.setOnClickListener(null)
            // Restores the visibility saved when the holder was created, undoing visible() left by
            // an earlier row bound to this holder.
            holder.removeButton.visibility = holder.removeButtonVisibility
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraSizeHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_additional_size, parent, false)
        return ExtraSizeHolder(view)
    }

    fun toSizeValues(): ArrayList<AdditionalSizeValue> {
        val arrayList = ArrayList<AdditionalSizeValue>(sizeValues.size)
        for (item in sizeValues) {
            arrayList.add(AdditionalSizeValue(item.key, item.value))
        }
        return arrayList
    }

    fun setSizes(values: ArrayList<AdditionalSizeValue>?, sizes: List<AdditionalSize>) {
        Timber.d("setSizes called with $sizes, $values")
        this.sizes = sizes

        values?.let {

            // Null values are dropped, and for a repeated sizeId toMap keeps the last one:
            // [(1,40),(2,null),(1,42)] gives {1=42}.
            sizeValues = LinkedHashMap(it.filterNot { it.value == null }.map { Pair(it.sizeId, it.value!!) }.toMap())

        }

        // A null list skips the block above, so this gives the map a fresh empty instance instead
        // of leaving it unassigned or holding the previous call's entries.
        if (values == null || values.isEmpty()) {
            sizeValues = LinkedHashMap()
        }

        notifyDataSetChanged()
        Timber.d("Count: ${this.sizes.size}")
    }

    /** The picture of how to measure the size, in a dialog. */
    private fun showInstruction(v: View, size: AdditionalSize) {
        val context = v.context
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_publication_instruction, null)
        val alertDialog = AlertDialog.Builder(context).setView(view).create()
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        progressBar?.show()
        // The progress bar shown above is hidden by PhotoRequestListener whether the load succeeds
        // or fails.
        Glide.with(context)
            .load(ImageLoader.getImageUrl(size.image))
            .listener(PhotoRequestListener(progressBar))
            .into(view.findViewById<ImageView>(R.id.image))
        view.findViewById<View>(R.id.dismiss_button).setOnClickListener(ActionClickListener(0, alertDialog))
        alertDialog.show()
    }

    class ExtraSizeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sizeLayout: TextInputLayout = itemView.findViewById(R.id.size_layout)
        val sizeInput: TextInputEditText = itemView.findViewById(R.id.size_target)
        val removeButton: View = itemView.findViewById(R.id.size_delete_container)
        /**
         * Read right after inflation, before any bind can call visible(), so it holds the layout's
         * default.
         */
        val removeButtonVisibility: Int = removeButton.visibility
        var watcher: TextWatcher? = null
    }

}
