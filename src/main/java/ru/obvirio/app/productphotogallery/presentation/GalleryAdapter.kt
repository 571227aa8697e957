/*
 * Supplies one ViewPager page per photo link, built by inflating a layout that holds an image, a
 * loader and a caption. The inflated view itself is the page key. instantiateItem adds it to the
 * container and returns it, isViewFromObject matches on it, and destroyItem removes it. Glide
 * loads the image, and a GalleryImageLoadListener hides the loader and enables zoom once the image
 * is ready.
 */
package ru.obvirio.app.productphotogallery.presentation

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.RequestManager
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.hide

class GalleryAdapter(
    private val glide: RequestManager,
    private val links: Array<String?>,
    private val comments: Array<String?>?
) : PagerAdapter() {

    /**
     * The key object is the page view returned by instantiateItem, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return links.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val columns = LayoutInflater.from(container.context)
            .inflate(R.layout.item_gallery_photo, container, false)

        // The loader is optional in the layout, and when present its drawable is tinted white.
        val progressBar = columns
            .findViewById<ProgressBar>(R.id.loader)
            ?.apply {
                progressDrawable?.setColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.SRC
                )
            }

        columns
            .findViewById<TextView>(R.id.comment)
            .apply {
                // A null captions array or a null entry hides the caption view for this page.
                val comment = comments?.get(position)
                if (comment != null) text = comment else hide()
            }

        columns
            .findViewById<ImageView>(R.id.image)
            .also { imageView ->
                val link = links[position]
                // A null link starts no load, so the loader stays visible and no zoom handler is
                // attached.
                if (link != null) {
                    glide.load(ImageLoader.getImageUrl(link))
                        .listener(
                            GalleryImageLoadListener(
                                progressBar = progressBar,
                                imageView = imageView,
                                context = context
                            )
                        ).into(imageView)
                }
            }


        // The view must be added and also returned, because the same instance is later passed to
        // isViewFromObject and destroyItem.
        container.addView(columns)
        return columns
    }
}
