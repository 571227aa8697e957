/*
 * Does blocking image work as a Callable. Number 0 turns a StickerDTO into a StickerWrapper; any
 * other number fetches the bitmap of the fragment's current story. Both resolve the path through
 * ImageLoader.getImageUrl, open a URL connection and decode the stream with BitmapFactory.
 * Failures inside each try become a fallback value instead of an exception.
 */
package ru.obvirio.app.stories.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.stories.data.StickerDTO
import java.net.URL
import java.util.concurrent.Callable

/** Loads a sticker or the current story image in the background, chosen by [number]. */
class StoryImageTask(
    val number: Int,
    val begin: Any?
) : Callable<Any?> {
    override fun call(): Any? {
        return when (number) {
            0 -> {
                val sticker = begin as StickerDTO
                // With a sticker URL, the wrapper carries the downloaded bitmap; without one, it
                // carries the emoji. decodeStream yields null for data it cannot decode, which
                // leaves the wrapper with no bitmap.
                try {
                    with(sticker) {
                        stickerURL?.let {
                            ImageLoader.getImageUrl(it).let {
                                StoryDisplayFragment.StickerWrapper(
                                    width,
                                    height,
                                    x,
                                    y,
                                    angle,
                                    URL(it).openConnection().getInputStream().use { stream ->
                                        BitmapFactory.decodeStream(stream)
                                    }
                                )
                            }
                        } ?: StoryDisplayFragment.StickerWrapper(
                            width,
                            height,
                            x,
                            y,
                            angle,
                            emoji = emoji
                        )
                    }
                } catch (e: java.lang.Exception) {
                    // A network or decode failure gives a no-argument StickerWrapper.
                    StoryDisplayFragment.StickerWrapper()
                }
            }
            else -> {
                val fragment = begin
                    as StoryDisplayFragment
                try {
                    // A currentIndex outside stories also throws inside the try, so it too yields
                    // the fallback.
                    URL(
                        ImageLoader.getImageUrl(
                            fragment.stories
                            [fragment.currentIndex].url
                        )
                    )
                        .openConnection().getInputStream().use { stream ->
                            BitmapFactory.decodeStream(stream)
                        }
                } catch (e: java.lang.Exception) {
                    // The fallback is a 1x1 ARGB_8888 bitmap, so callers receive a Bitmap instead
                    // of an exception.
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                }
            }
        }
    }

}
