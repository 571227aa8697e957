/*
 * Shows a list of already rendered page bitmaps in a RecyclerView, one ImageView per page.
 */
package ru.obvirio.app.staticpages

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import ru.obvirio.app.R

class PdfPagesAdapter() : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Must be assigned before the adapter is attached, because getItemCount reads it and an unset
     * lateinit throws; a replaced list needs a notify call to appear.
     */
    lateinit var items: List<Bitmap>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return PdfPageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_page, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? PdfPageHolder)?.run {
            // The cast below requires the root of item_pdf_page to be an ImageView, or it throws.
            val bitmap = items[position]
            (itemView as ImageView).setImageBitmap(bitmap)
        }
    }

    override fun getItemCount(): Int = items.size

    class PdfPageHolder(view: View) : ViewHolder(view) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
