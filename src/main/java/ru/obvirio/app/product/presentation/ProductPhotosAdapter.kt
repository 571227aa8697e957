/*
 * Supplies a ViewPager with one page for each entry of photos, where each entry holds an image
 * address and an optional caption. instantiateItem inflates the page, sets the image height from
 * the screen height, and attaches a GestureDetector. A double tap likes the product through the
 * fragment reached by fragmentHandler and plays the like animation. A confirmed single tap opens
 * GalleryActivity at that page. Each page view also serves as its own key.
 */
package ru.obvirio.app.product.presentation

import android.content.Context.WINDOW_SERVICE
import android.graphics.Point
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.math.BigDecimal
import kotlin.Pair
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.productphotogallery.presentation.GalleryActivity

class ProductPhotosAdapter : PagerAdapter() {

  /**
   * The first element of each pair is the image address and the second is the caption. Either may
   * be null, and the page count follows this list.
   */
  var photos: List<Pair<String?, String?>> = emptyList()
  var fragmentHandler: ProductFragmentClickListener? = null
  var screenSize: Point? = null
  val clickListener: View.OnClickListener? = null

  override fun getCount() = photos.size

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return view == `object`
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val view1 = LayoutInflater.from(container.context)
            .inflate(R.layout.item_fragment_product_photo, container, false) as ConstraintLayout

    // The screen is measured only once and reused for later pages. If no WindowManager is
    // returned, the point stays at 0,0 and the shorter height is used.
    if (screenSize == null) {
      screenSize = Point()
      screenSize?.apply {
        (container.context.getSystemService(WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getSize(this)
      }
    }

    view1.apply {
      val imageView = findViewById<ImageView>(R.id.imgv_item_product_photo_img)
      val tvDescription = findViewById<TextView>(R.id.item_fragment_product_photo_tv_description)

      // Converts 394 dp to pixels for the current density, so a density of 3.0 gives 1182 px.
      val sizePx = resources.run {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 394f, displayMetrics).toInt()
      }
      val sizePx2 = resources.run {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 337f, displayMetrics).toInt()
      }
      // The taller image is used only on screens higher than 1920 px
      val dim = if (screenSize?.let { it.y > 1920 } == true) sizePx else sizePx2

      imageView.layoutParams = imageView.layoutParams.apply {
        height = dim
      }

      photos[position].first?.let {
        ImageLoader.loadImage(imageView, it)
      }

      // The caption is shown only when it is present and not blank. Both null and blank captions
      // hide it.
      photos[position].second?.let {
        if (it.isNotBlank()) {
          tvDescription.text = photos[position].second
          tvDescription.show()
        } else {
          tvDescription.hide()
        }
      } ?: tvDescription.hide()

      val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here lets the detector keep receiving the gesture, so it can recognise
        // taps and double taps.
        override fun onDown(e: MotionEvent): Boolean {
          return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
          fragmentHandler?.let { handler ->
            val fragment = handler.fragment
            val product = fragment.productState.product
            val pId = product?.productId

            // The like request is sent only when the product has an id and is not already liked. A
            // missing price is sent as zero.
            pId?.let {
              if (fragment.productState.product?.isLiked != true) {
                (fragment.listener as ProductFragment.OnFragmentInteractionListener?)
                        ?.likeProduct(it, fragment.productState.product?.price ?: BigDecimal.ZERO)
              }
            }

            // The animation plays on every double tap while a handler is set, even if the product
            // was already liked.
            handler.fragment.binding.imgvLike.run {
              val anim = drawable
              alpha = 1f

              (anim as? AnimatedVectorDrawableCompat)?.start()
            }
          }
          return true
        }

        // This fires only after the double-tap timeout passes, so a double tap does not also open
        // the gallery.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
          GalleryActivity.start(
                  context,
                  ArrayList(photos.map { it.first }),
                  ArrayList(photos.map { it.second }),
                  position
          )
          return true
        }
      })

      if (clickListener == null) {
        setOnTouchListener { _, event -> detector.onTouchEvent(event) }
      } else {
        setOnClickListener(clickListener)
      }
    }
    // The returned view is the key that isViewFromObject matches and destroyItem removes.
    container.addView(view1)
    return view1
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as View?)
  }

  interface InteractionListener
}
