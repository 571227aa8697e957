/*
 * Turns several brand lists into one flat list of rows for a RecyclerView and binds each row to
 * its own layout. The caller fills favoriteBrands, brands, popularBrands and isLoggedIn, then
 * calls buildItems to rebuild items. Each BrandWrapper's flags choose a view type, getItemViewType
 * maps that type to a number, and onCreateViewHolder and onBindViewHolder turn the same number
 * back into a holder class. Clicks on rows go to onBrandClick, and clicks on subscribe buttons go
 * to onSubscribeClick.
 */
package ru.obvirio.app.catalogmenunew.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.Brand

/**
 * onBrandClick gets the row's Brand when a plain brand row is tapped, and also when the container
 * or the button of a carousel row is tapped.
 */
class BrandAdapter(val onBrandClick: (Brand) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val selectedBrandNames: Set<String> = emptySet()
    var items  = ArrayList<BrandWrapper>()
    var isLoggedIn: Boolean = false
    var onFavoriteClick: ((Long) -> Unit)? = null
    var onSubscribeClick: SubscribeClickListener? = null
    var popularBrands: List<Brand> = emptyList()
    var brands: List<Brand> = emptyList()

    /**
     * favoriteBrands, brands and popularBrands are only read by buildItems, so changing them has
     * no effect on the list until buildItems runs again.
     */
    var favoriteBrands = ArrayList<Brand>()

    /**
     * Builds the list back to front by inserting at index 0, so each section ends up above the one
     * added before it. For example, with isLoggedIn true, no favorites, brands=[X] and
     * popularBrands=[Apple, Acme, Bose], the result is: favorite header, empty-favorite row,
     * popular header, X as a carousel row, "A" header, Apple, Acme, "B" header, Bose. The caller
     * has to trigger the redraw itself.
     */
    fun buildItems(context: Context) {
        items = ArrayList(groupBrandsByLetter(popularBrands))
        // Add popular brands
        val topBrands = mutableListOf<BrandWrapper>()
        brands.forEach {
            topBrands.add(BrandWrapper(it.copy(), isPopular = true))
        }
        items.addAll(0, topBrands)

        // Add header for popular brands
        items.add(0, BrandWrapper(Brand(0L, context.getString(R.string.res_popular), 0, null, false), true))
        // My favorite
        items.addAll(0, favoriteBrands.map { BrandWrapper(it.copy(), isMyFavorite = true) })
        // Add header for favorite brand
        if (isLoggedIn) {
            items.add(0, BrandWrapper(Brand(0L, context.getString(R.string.res_favorite_brand), 0, null, false), true))
            // The favorite rows were added first, so when there are none the placeholder lands at
            // index 1, just under the favorite header.
            if (favoriteBrands.isEmpty()) items.add(1, BrandWrapper(Brand(0L, "", 0, null, false), emptyFavorite = true))
        }
    }

    /**
     * groupBy keeps the first-seen order of keys and does not sort them, and the comparison is
     * case-sensitive. So [Bose, apple, Acme] gives the groups B, a, A. Every name must be
     * non-empty because name[0] is read.
     */
    fun groupBrandsByLetter(brands: List<Brand>): ArrayList<BrandWrapper> {
        val groupedBrands = brands.groupBy { it.name[0] }
        val items = ArrayList<BrandWrapper>()
        groupedBrands.forEach { letterGroup ->
            val tempItems = ArrayList<BrandWrapper>()
            tempItems.add(BrandWrapper(Brand(0L, letterGroup.key.toString(), 0, null, false), isHeader = true))
            letterGroup.value.map { tempItems.add(BrandWrapper(it)) }
            items.addAll(tempItems)
        }
        return items
    }

    override fun getItemCount() = items.size

    /**
     * The checks run in order, so a wrapper carrying several flags takes the first one that
     * matches. Favorite rows have no branch of their own and fall through to type 0, the plain
     * brand row.
     */
    override fun getItemViewType(position: Int) :  Int{
            return when {
                items[position].isHeader -> 1
                items[position].isPopular -> 2
                items[position].emptyLiked -> 3
                items[position].emptyFavorite -> 4
                else -> 0
            }
    }

    /**
     * Each cast relies on getItemViewType and onCreateViewHolder agreeing on the type number for
     * the same flag.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val brandItem = items[position]
        val brand = brandItem.brand

        if (brandItem.isHeader) {
            (holder as HeaderHolder).bindBrandName(brand.name)
        } else if (brandItem.isPopular) {
            (holder as ProductRecyclersViewHolder).let {
                // A new inner adapter is made on every bind. When brand.products is null, the
                // carousel keeps this fresh adapter's default contents.
                val adapter = PopularBrandProductsAdapter(CatalogSelectionListener(0, this@BrandAdapter))
                it.productsList.adapter = adapter
                if (brand.products != null) {
                    adapter.products = brand.products!!
                    adapter.notifyDataSetChanged()
                }
                it.container.setOnClickListener { onBrandClick(brand) }
                it.allButton.setOnClickListener { onBrandClick(brand) }
                val context = it.itemView

                // Both branches set the text, the colour and the selected flag, because a recycled
                // holder could still show the other state.
                if (brand.isSubscribed) {
                    it.allButton.text = context.context.getString(R.string.res_subscribed)
                    it.allButton.setTextColor(ContextCompat.getColor(context.context,
                            R.color.res_accentColor))
                    it.allButton.isSelected = true
                } else {
                    it.allButton.text = context.context.getString(R.string.res_subscribe)
                    it.allButton.setTextColor(ContextCompat.getColor(context.context,
                            R.color.res_black))
                    it.allButton.isSelected = false
                }

                it.titleView.text = brand.name
                it.countView.text = context.context.getString(R.string.res_brands_models, brand.productsCount)
            }
        } else if (brandItem.emptyLiked) {
            (holder as LikedEmptyHolder).let {
                val firstName = brand.name
                val text = it.itemView.context.getString(R.string.res_subscribe_to_profile,
                        firstName)
                it.messageView.text = text
            }
        } else if (brandItem.emptyFavorite) {
            (holder as MyFavoriteEmptyHolder)
        } else {
            (holder as BrandHolder).let {
                // The lookup result is not applied; the name view is always shown unselected
                selectedBrandNames.contains(brand.name)
                val name = it.nameView
                name.isSelected = false
                it.container.setOnClickListener {
                    onBrandClick(brandItem.brand)
                }
                // The listener receives the brand's current subscribed flag, not a new value. The
                // row does not change until it is rebound.
                it.subscribeButton.setOnClickListener { view ->
                    onSubscribeClick?.clickSubscribeButton(brandItem.brand.name, brandItem.brand.id, brandItem.brand.isSubscribed)
                }
                val context = it.itemView

                if (brandItem.brand.isSubscribed) {
                    it.subscribeButton.text = context.context.getString(R.string.res_subscribed)
                    it.subscribeButton.setTextColor(ContextCompat.getColor(context.context,
                            R.color.res_accentColor))
                    it.subscribeButton.isSelected = true
                } else {
                    it.subscribeButton.text = context.context.getString(R.string.res_subscribe)
                    it.subscribeButton.setTextColor(ContextCompat.getColor(context.context,
                            R.color.res_black))
                    it.subscribeButton.isSelected = false
                }

                name.text = brand.name
                val count = it.countView
                count.text = context.context.getString(R.string.res_brands_models, brand.productsCount)
            }
        }
    }

    /**
     * The mapping from type number to layout must match getItemViewType: 1 header, 2 carousel, 3
     * empty subscriptions, 4 empty favorite, and anything else a plain brand row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  when (viewType) {
            1 -> HeaderHolder((LayoutInflater.from(
                    parent.context!!).inflate(R.layout.list_header_item, parent, false)))
            2 -> ProductRecyclersViewHolder((LayoutInflater
                    .from(parent.context!!).inflate(R.layout.list_brands_header, parent, false)))
            3 -> LikedEmptyHolder((LayoutInflater.from(
                    parent.context!!).inflate(R.layout.holder_view_empty_subscriptions, parent, false)))
            4 -> MyFavoriteEmptyHolder((LayoutInflater.from(
                    parent.context!!).inflate(R.layout.holder_view_empty_favorite, parent, false)))
            else -> BrandHolder((LayoutInflater.from(
                    parent.context!!).inflate(R.layout.list_brand_item, parent, false)))
        }
    }

    /**
     * Counts rows, not distinct brands. A brand that shows up both as a favorite and in a letter
     * group is counted twice, and header rows are checked as well.
     */
    fun countSubscribed(): Int {
        return items.count { it.brand.isSubscribed }
    }

    fun interface SubscribeClickListener {
        fun clickSubscribeButton(brandName: String, brandId: Long, brandIsSubscribed: Boolean)
    }

    inner class LikedEmptyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val messageView: TextView = view.findViewById(R.id.text_subtitle)
    }

    inner class MyFavoriteEmptyHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ProductRecyclersViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val productsList: RecyclerView = view.findViewById(R.id.list_products)
        val container: LinearLayout = itemView.findViewById(R.id.list_products_container)
        val titleView: TextView = itemView.findViewById(R.id.list_products_title)
        val countView: TextView = itemView.findViewById(R.id.list_popular_count)
        val allButton: Button = view.findViewById(R.id.btn_all_models)
    }

    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindBrandName(name: String) {
            (itemView as TextView).text = name
        }
    }

    inner class BrandHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.brand_name)
        val countView: TextView = view.findViewById(R.id.brand_count)
        val subscribeButton: Button = view.findViewById(R.id.btn_subscribe)
        val container: LinearLayout = view.findViewById(R.id.brand_container)
    }

    /**
     * Header and placeholder rows reuse Brand only to carry their title text, with an id of 0L.
     */
    data class BrandWrapper(
            val brand: Brand,
            val isHeader: Boolean = false,
            val isPopular: Boolean = false,
            val isMyFavorite: Boolean = false,
            val emptyFavorite: Boolean = false,
            val emptyLiked: Boolean = false
    )

    companion object
}
