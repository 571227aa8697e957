package ru.obvirio.app.core.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.io.File
import java.security.MessageDigest

/**
 * Loads the server's images into views through Glide. Image paths from the server may be full
 * urls, protocol-relative urls, absolute paths on the site or bare file names under /img/.
 */
object ImageLoader {

    private const val SITE = "https://shop.example"

    private val PLACEHOLDER_COLOR = 0xFFEEEEEE.toInt()

    /**
     * The full url of an image path; null stays null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : String?> getImageUrl(path: T): T = path?.let { resolve(it) } as T

    private fun resolve(path: String): String = when {
        path.startsWith("http://") || path.startsWith("https://") -> path
        path.startsWith("//") -> "https:$path"
        path.startsWith("/") -> SITE + path
        else -> "$SITE/img/$path"
    }

    /**
     * Prefixes https:// to a link that has no scheme.
     */
    @JvmStatic
    fun addProtocolIfNeeded(url: String): String =
        if (url.contains("://")) url else "https://" + url.removePrefix("//")

    fun load(imageView: ImageView, path: String?) {
        Glide.with(imageView).load(getImageUrl(path)).into(imageView)
    }

    /**
     * Loads a server image, or a local file when path names a file that exists on the device.
     */
    fun load(context: Context, imageView: ImageView, path: String?) {
        val file = path?.let(::File)
        if (file != null && file.isAbsolute && file.exists()) {
            Glide.with(context).load(file).into(imageView)
        } else {
            Glide.with(context).load(getImageUrl(path)).into(imageView)
        }
    }

    fun loadImage(imageView: ImageView, path: String?) = load(imageView, path)

    fun loadImage(context: Context, imageView: ImageView, path: String?) = load(context, imageView, path)

    /**
     * Loads an image that the server keeps as an icon, such as an order state's.
     */
    fun setImageUrl(imageView: ImageView, path: String?) = load(imageView, path)

    /**
     * Loads an avatar cut to a circle.
     */
    fun loadAvatar(imageView: ImageView, path: String?) {
        Glide.with(imageView)
            .load(getImageUrl(path))
            .transform(CropCircleTransformation(imageView.context))
            .into(imageView)
    }

    fun loadImageFromFile(context: Context, imageView: ImageView, path: String) {
        Glide.with(context).load(File(path)).into(imageView)
    }

    /**
     * Cancels any load into the view and shows the neutral placeholder instead.
     */
    fun loadPlaceholder(context: Context, imageView: ImageView) {
        Glide.with(context).clear(imageView)
        imageView.setImageDrawable(ColorDrawable(PLACEHOLDER_COLOR))
    }

    /**
     * Cuts the image to the largest circle that fits, outside of which it is transparent.
     */
    class CropCircleTransformation(context: Context) : BitmapTransformation() {

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
            TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID.toByteArray(Key.CHARSET))
        }

        override fun equals(other: Any?): Boolean = other is CropCircleTransformation

        override fun hashCode(): Int = ID.hashCode()

        private companion object {
            const val ID = "ru.obvirio.app.core.data.ImageLoader.CropCircleTransformation"
        }
    }
}
