/*
 * RecyclerView adapter for a row of comment image previews built from a list of image strings.
 * Each item loads its image through ImageLoader and reports its position to the supplied
 * BrandClickListener when clicked.
 */
package ru.obvirio.app.comment.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callback.BrandClickListener
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader

class CommentImageAdapter(
    private val images: List<String>,
    val onOpenGallery: BrandClickListener
) : RecyclerView.Adapter<CommentImageAdapter.CommentImageHolder>() {
    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentImageHolder =
        CommentImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_comment_preview_image, parent, false))

    /**
     * The cast requires the item layout's root view to be an ImageView. The click listener is set
     * again on every bind, so a recycled view reports its current position.
     */
    override fun onBindViewHolder(holder: CommentImageHolder, position: Int): Unit = with(holder.itemView as ImageView) {
        ImageLoader.load(this, images[position])
        setOnClickListener { onOpenGallery.onClicked(position) }
    }

    class CommentImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
