/*
 * RecyclerView adapter that shows a list of image URLs, using the root view of each row as an
 * ImageView loaded through ImageLoader. setData must run before the RecyclerView queries the
 * adapter, because images is lateinit and getItemCount would otherwise throw
 * UninitializedPropertyAccessException. setData does not notify, so the caller has to trigger the
 * refresh. A click on any image passes the clicked view to the one optional ImageClickListener.
 */
package ru.obvirio.app.notifications.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader

class CommentNotificationImageAdapter
    : RecyclerView.Adapter<CommentNotificationImageAdapter.Holder>() {

    interface ImageClickListener {
        fun onImageClick(view: View)
    }

    private lateinit var images: List<String>
    private var clickListener: ImageClickListener? = null

    fun setClickListener(listener: ImageClickListener) {
        clickListener = listener
    }

    fun setData(images: List<String>) {
        this.images = images
    }

    // Every row reports the same constant type, so all rows share one holder pool.
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = images[position]
        // The inflated row root is cast straight to ImageView; a layout whose root is a different
        // view type throws ClassCastException here.
        holder.itemView.also { view ->
            ImageLoader.loadImage(view.context, view as ImageView, item)
            // clickListener is read when the click happens, so a listener set after binding still
            // receives clicks.
            view.setOnClickListener {
                clickListener?.onImageClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification_comment_image, parent, false)
        return Holder(view)
    }


    inner class Holder(
        view: View
    ) : RecyclerView.ViewHolder(view)

    companion object {
        const val viewType = 1
    }
}
