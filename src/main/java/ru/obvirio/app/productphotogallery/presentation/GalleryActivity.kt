/*
 * Shows a swipeable full-screen photo gallery, opened through start with photo links, optional
 * captions and a start index passed as intent extras. onCreate feeds the links and captions to a
 * GalleryAdapter inside an ImageViewPager. It keeps the toolbar title as "position of total"
 * through GalleryPageChangeListener, which reads pageTitleFormat from this activity. It also
 * builds one dot ImageView per page, which CirclePagerIndicator then drives. The adapter must be
 * set before currentItem is assigned and before the dots are counted, since both depend on the
 * page count.
 */
package ru.obvirio.app.productphotogallery.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bogdwellers.pinchtozoom.view.ImageViewPager
import com.bumptech.glide.Glide
import ru.obvirio.app.R
import ru.obvirio.app.product.presentation.CirclePagerIndicator

class GalleryActivity : AppCompatActivity() {

    /**
     * lazy defers getString until first use, after the activity has its resources, and lets the
     * page listener share the same format string.
     */
    val pageTitleFormat by lazy {
        getString(R.string.gallery_activity_page_title_format)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)

        val initialPosition = intent.getIntExtra(EXTRA_POSITION, DEFAULT_POSITION)
        // A missing photo extra becomes an empty array, giving zero pages and zero dots.
        val links: Array<String?> = intent.getStringArrayExtra(EXTRA_PHOTOS) ?: emptyArray()
        // Stays null when no captions were passed, and GalleryAdapter then hides every caption.
        val comments = intent.getStringArrayExtra(EXTRA_COMMENTS)
        val totalCount = links.size

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_gallery_back)
            // Positions are zero-based, so opening at index 2 of 5 photos formats with the
            // arguments (3, 5).
            title = pageTitleFormat.format(initialPosition.plus(1), totalCount)
        }

        val viewPager = findViewById<ImageViewPager>(R.id.viewPager)
        viewPager.adapter = GalleryAdapter(
            glide = Glide.with(this),
            links = links,
            comments = comments
        )
        viewPager.addOnPageChangeListener(
            GalleryPageChangeListener(
                activity = this,
                pageCount = totalCount
            )
        )
        // Assigned after the adapter is installed so the pager has pages to select.
        viewPager.currentItem = initialPosition

        val indicators = findViewById<LinearLayout>(R.id.indicators)
        val indicator = CirclePagerIndicator()
        indicator.pager = viewPager
        // Read back from the pager after currentItem is set, so the highlighted dot matches the
        // photo that opened.
        indicator.selectedIndex = viewPager.currentItem
        viewPager.addOnPageChangeListener(indicator)

        // One dot per page, the current page's dot highlighted
        val count = indicator.pager!!.adapter!!.count
        // Converts 8dp to pixels for this screen. At density 2.0 this gives 16f, truncated by
        // toInt to 16 and applied on both the left and right of each dot.
        val dotMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            indicators.context.resources.displayMetrics
        )
        // Clears any existing children so the dots below are not added on top of old ones.
        indicators.removeAllViews()
        // Each builder call creates a dot, adds it to the layout and stores it in the indicator's
        // array, so the views on screen and the array stay the same length.
        indicator.indicators = Array(count) { position ->
            ImageView(indicators.context).apply {
                setImageResource(if (indicator.selectedIndex == position) R.drawable.dot_active else R.drawable.dot_inactive)
                val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(dotMargin.toInt(), 0, dotMargin.toInt(), 0)
                indicators.addView(this, params)
            }
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button and closes the gallery.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        const val EXTRA_POSITION = "gallery_activity_position"
        const val EXTRA_PHOTOS = "gallery_activity_photos"
        const val EXTRA_COMMENTS = "gallery_activity_comments"

        /**
         * The list is turned into an array because onCreate reads it with getStringArrayExtra. A
         * null titles list puts a null extra, which reads back as null captions.
         */
        fun start(context: Context, photoLinks: List<String?>, titles: ArrayList<String?>?, position: Int) {
            val intent = Intent(context, GalleryActivity::class.java)
                .putExtra(EXTRA_PHOTOS, photoLinks.toTypedArray())
                .putExtra(EXTRA_COMMENTS, titles?.toTypedArray())
                .putExtra(EXTRA_POSITION, position)
            context.startActivity(intent)
        }
    }
}
