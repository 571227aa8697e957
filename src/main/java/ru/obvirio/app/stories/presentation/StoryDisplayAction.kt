/*
 * Implements two callbacks, and number decides how the five stored values are read. With number 0
 * it receives StickerWrapper results and builds an ImageView for each bitmap sticker or a TextView
 * for each emoji sticker. Each view is sized and placed from percentages of the given Point, minus
 * offset holders, and added to the overlay layout. It then posts StoryDisplayRunnable case 1 on
 * the progress view and shows the header. Any other number builds an ordered property map for a
 * story like and logs it as stories_like.
 */
package ru.obvirio.app.stories.presentation

import android.graphics.Color
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.amplitude.api.Amplitude
import com.android.volley.LongStringBuildHelper
import kotlin.jvm.internal.Ref
import ru.obvirio.app.core.presentation.dpToPx
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentStoryDisplayBinding
import timber.log.Timber
import java.io.Serializable

/**
 * Case 0 places loaded stickers over a story, any other case logs a story like.
 * The meaning of the stored values depends on [number].
 */
class StoryDisplayAction(
    val bindingOrType: Any?,
    val fragmentOrPublisherId: Any?,
    val pointOrFragment: Any?,
    val offsetXOrSlideId: Serializable?,
    val offsetYOrProductIds: Serializable?,
    val number: Int
) : (Any?) -> Unit {
    /**
     * result is used only by case 0; the like branch ignores it.
     */
    override fun invoke(result: Any?) {
        when (number) {
            0 -> {
                // The list itself must be non-null or !! throws, while null entries are skipped
                // one by one.
                val stickers = (result as List<StoryDisplayFragment.StickerWrapper?>?)!!
                val binding = bindingOrType as FragmentStoryDisplayBinding
                val fragment = fragmentOrPublisherId as StoryDisplayFragment
                stickers.forEach { stickerWrapper ->
                    val point = pointOrFragment as Point
                    val offsetX = offsetXOrSlideId as Ref.FloatRef
                    val offsetY = offsetYOrProductIds as Ref.FloatRef
                    if (stickerWrapper != null) {
                        // A bitmap takes priority over an emoji, and a wrapper with neither adds
                        // no view.
                        if (stickerWrapper.stickerBitmap != null) {
                            ImageView(fragment.requireContext()).apply {
                                // These wrap-content params are replaced a few lines below by the
                                // scaled size.
                                layoutParams = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                // Width and height are percentages of point: a width of 20 with
                                // point.x 1080 gives 216 px, and a missing value gives 0.
                                val stickerScaledWidth =
                                    (stickerWrapper.width
                                        ?: 0f) * point.x / 100
                                val stickerScaledHeight =
                                    (stickerWrapper.height
                                        ?: 0f) * point.y / 100
                                scaleType = ImageView.ScaleType.FIT_XY
                                layoutParams = RelativeLayout.LayoutParams(
                                    stickerScaledWidth.toInt(), stickerScaledHeight
                                        .toInt()
                                )
                                // The angle is converted from radians to degrees, so 1.5708
                                // becomes about 90; a missing angle means no rotation.
                                rotation =
                                    (Math.toDegrees(
                                        stickerWrapper.angle?.toDouble()
                                            ?: 0.toDouble())).toFloat()
                                // x and y are the sticker centre in percent: x 50 on 1080 px with
                                // width 216 gives 540 - 108 = 432, minus offsetX. A missing x or y
                                // throws via !!.
                                x = stickerWrapper.x!! * point.x / 100 -
                                        stickerScaledWidth / 2 - offsetX.element
                                y = stickerWrapper.y!! * point.y / 100 -
                                        stickerScaledHeight / 2 - offsetY.element
                                setImageBitmap(stickerWrapper.stickerBitmap)
                            }.let {
                                // Views are added in list order, so later stickers draw above
                                // earlier ones.
                                binding.overlayLayout.addView(it)
                            }
                        } else if (stickerWrapper.emoji != null) {
                            // fragment.context may be null here, unlike the requireContext used
                            // for bitmap stickers.
                            TextView(fragment.context).apply {
                                val stickerScaledWidth =
                                    (stickerWrapper.width
                                        ?: 0f) * point.x / 100
                                val stickerScaledHeight =
                                    (stickerWrapper.height
                                        ?: 0f) * point.y / 100
                                id = View.generateViewId()
                                // Uniform auto-size makes the emoji fill its scaled box instead of
                                // using a fixed text size.
                                TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                                text = stickerWrapper.emoji
                                gravity = Gravity.CENTER
                                setTextColor(Color.BLACK)
                                layoutParams = RelativeLayout.LayoutParams(
                                    stickerScaledWidth.toInt(), stickerScaledHeight
                                        .toInt()
                                )
                                rotation = (
                                    (Math.toDegrees(stickerWrapper.angle?.toDouble() ?: 0.toDouble()))
                                    ).toFloat()
                                x = stickerWrapper.x!! * point.x / 100 -
                                        stickerScaledWidth / 2 - offsetX.element
                                y = stickerWrapper.y!! * point.y / 100 -
                                        stickerScaledHeight / 2 - offsetY.element
                                // The padding is 8% of the height at top and bottom, so a sticker
                                // 200 px tall gets 16 px on each side, which shrinks the area that
                                // auto-size fills.
                                val verticalPadding = (stickerScaledHeight * 0.08f).toInt()
                                fragment.context?.dpToPx(18.0f)
                                setPadding(
                                    (0),
                                    verticalPadding, (0),
                                    verticalPadding
                                )
                            }.let {
                                binding.overlayLayout.addView(it)
                            }
                        }
                    }
                }
                // This runs after every sticker is added, including when the list is empty.
                Timber.d("STORIES: oN startStories eNTER")
                // Posting defers StoryDisplayRunnable case 1 to a later turn of the progress
                // view's message queue rather than running it inline.
                binding.progressView.post(StoryDisplayRunnable(fragment, 1))
                binding.headerLayout.show()
            }
            else -> {
                val properties = LinkedHashMap<String, Any?>()
                // Only the exact string USER maps to user; any other value, including null, maps
                // to shopco.
                properties["type"] = if (bindingOrType as String? == "USER") "user" else "shopco"
                properties["id_publisher"] = fragmentOrPublisherId as String?
                val fragment = pointOrFragment as StoriesPagerFragment
                // The viewer id and references are read from the pager fragment's fields at the
                // time of the call.
                properties["id_viewer"] = fragment.currentUserId
                properties["id_slide"] = offsetXOrSlideId as String?
                properties["references"] = fragment.fromPage
                // Null product ids are dropped and the rest are joined with ", ", so [3, null, 7]
                // becomes "3, 7"; a null list stores null.
                properties["id_products"] =
                    (offsetYOrProductIds as ArrayList<Long?>?)?.filterNotNull()?.joinToString()
                // LinkedHashMap keeps the keys in insertion order; the map goes out with
                // Amplitude.getInstance(null) under the event name stories_like.
                LongStringBuildHelper.logEvent(properties, Amplitude.getInstance(null), "stories_like")
            }
        }
    }

}
