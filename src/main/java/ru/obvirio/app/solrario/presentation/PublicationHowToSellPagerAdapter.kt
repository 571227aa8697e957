/*
 * Builds the three pages of a "how to sell" walkthrough for a ViewPager from parallel resource
 * lists kept in the companion object. Each page is inflated when the pager asks for it, then
 * filled with its title, image and step labels. The view itself is returned as the page key, so
 * isViewFromObject compares by identity and destroyItem only removes that view. Pages at positions
 * 0 and 1 get four steps plus an icon-and-footer block. The page at position 2 gets two steps,
 * with the rest hidden.
 */
package ru.obvirio.app.solrario.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show

class PublicationHowToSellPagerAdapter : PagerAdapter() {
    /**
     * The count comes from titleResIds alone, so every other per-page list must hold an entry for
     * each position it is read at.
     */
    override fun getCount(): Int = titleResIds.size

    /**
     * This holds because instantiateItem returns the inflated view as its key object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        // attachToRoot is false, so layout params come from container while the view is attached
        // by the explicit addView below, before it is returned.
        val view = LayoutInflater.from(context).inflate(R.layout.item_publication_how_to_sell, container, false)

        val title = view.findViewById<TextView>(R.id.header)
        title.text = context.getString(titleResIds[position])

        val imageResId = imageResIds[position]
        val stepResIds = stepResIds[position]

        val step1 = view.findViewById<LinearLayout>(R.id.step1)
        val step2 = view.findViewById<LinearLayout>(R.id.step2)
        val step3 = view.findViewById<LinearLayout>(R.id.step3)
        val step4 = view.findViewById<LinearLayout>(R.id.step4)
        val block5 = view.findViewById<LinearLayout>(R.id.block5)

        step1.findViewById<TextView>(R.id.step1_label).text = context.getString(stepResIds[0])
        step2.findViewById<TextView>(R.id.step2_label).text = context.getString(stepResIds[1])

        // The guard follows the list sizes. stepResIds for position 2 holds only two entries, and
        // stepIconResIds and footerResIds hold two entries each. Indexes [2], [3] and [position]
        // therefore exist for positions 0 and 1, but at position 2 they would throw
        // IndexOutOfBoundsException.
        if (position < 2) {
            step3.findViewById<TextView>(R.id.step3_label).text = context.getString(stepResIds[2])
            step4.findViewById<TextView>(R.id.step4_label).text = context.getString(stepResIds[3])
            step3.show()
            step4.show()

            val step5ImageView = block5.findViewById<ImageView>(R.id.icon)
            Glide.with(step5ImageView).load(stepIconResIds[position]).into(step5ImageView)
            // The icon is looked up inside block5, but the footer is looked up from the page root.
            val block5FooterTextView = view.findViewById<TextView>(R.id.footer)
            block5FooterTextView.text = context.getString(footerResIds[position])
            block5.show()
        } else {
            // Only position 2 reaches this branch, and it has no third or fourth step text, icon
            // or footer to show.
            step3.hide()
            step4.hide()
            block5.hide()
        }

        val imageView = view.findViewById<ImageView>(R.id.image)

        Glide.with(view).load(imageResId).into(imageView)

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    companion object {
        // Для каждой страницы ‘‘Как продать?’’ хранятся свои ресурсы
        val titleResIds = listOf(R.string.publication_how_to_sell_title1, R.string.publication_how_to_sell_title2, R.string.publication_how_to_sell_title3)
        val imageResIds = listOf(R.drawable.ic_howtosell_image1, R.drawable.ic_howtosell_image2, R.drawable.ic_howtosell_image3)

        /**
         * Each inner list is read by page position. Entries 0 and 1 are read for every page, and
         * entries 2 and 3 only for positions below 2.
         */
        val stepResIds = listOf(
                listOf(R.string.publication_how_to_sell_step1_page1, R.string.publication_how_to_sell_step2_page1, R.string.publication_how_to_sell_step3_page1, R.string.publication_how_to_sell_step4_page1),
                listOf(R.string.publication_how_to_sell_step1_page2, R.string.publication_how_to_sell_step2_page2, R.string.publication_how_to_sell_step3_page2, R.string.publication_how_to_sell_step4_page2),
                listOf(R.string.publication_how_to_sell_step1_page3, R.string.publication_how_to_sell_step2_page3)
        )

        /**
         * These lists are indexed by page position, so the first entry is for page 0 and the
         * second for page 1.
         */
        val stepIconResIds = listOf(R.drawable.ic_step3, R.drawable.ic_step4)

        val footerResIds = listOf(R.string.publication_how_to_sell_block5_footer_page1, R.string.publication_how_to_sell_block5_footer_page2)
    }
}
