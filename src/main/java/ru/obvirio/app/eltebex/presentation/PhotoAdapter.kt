/*
 * Shows a list of PublicationPhoto items as images loaded from their paths, marks only the
 * rejected photos, and forwards taps through photoActions.
 */
package ru.obvirio.app.eltebex.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.publication.domain.PublicationPhoto

/**
 * The photos after the first four places; a tap reports the photo's index in this list.
 */
class PhotoAdapter : RecyclerView.Adapter<PhotoAdapter.PhotoHolder>() {

    /**
     * A plain property: assigning it doesn't refresh the list, so the caller must notify the
     * adapter afterwards.
     */
    var photos: List<PublicationPhoto> = emptyList()
    var photoActions: PhotoActions? = null

    interface PhotoActions {
        fun onPhotoAction(position: Int)
    }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhotoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_publication_photo, parent, false))

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val photo = photos[position]
        ImageLoader.load(holder.image, photo.path)
        holder.rejected.setVisible(photo.rejected)
        // A new listener is set on every bind; it captures this adapter, the bound position and
        // the argument 0.
        holder.itemView.setOnClickListener(PhotoAdapterClickListener(this, position, 0))
    }

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.item_photo_image)
        val rejected: View = view.findViewById(R.id.item_photo_rejected)
    }
}
