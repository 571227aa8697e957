/*
 * Shows popular catalog products in a RecyclerView that has a single view type. Each element of
 * products is cast to CatalogRecyclerAdapter.CatalogItem, and a click passes that item's id to the
 * shared CatalogSelectionListener.
 */
package ru.obvirio.app.catalogmenunew.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter

class PopularBrandProductsAdapter(
    val onProductClick: CatalogSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The property has no custom setter, so assigning a new list does not notify the adapter, and
     * an element of any other type fails the cast in onBindViewHolder.
     */
    var products = listOf<Any>()

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as ProductHolder

        val product = products[position] as CatalogRecyclerAdapter.CatalogItem

        productHolder.titleView.text = product.category
        // Uses the item's own currency symbol and falls back to the default currency's symbol; if
        // both are null, null is passed to the format.
        productHolder.priceView.text = productHolder.itemView.context.getString(
            R.string.default_adapter_item_price_format,
            product.price,
            product.currency?.symbol ?: defaultCurrency()?.symbol
        )

        // The listener is replaced on every bind, so a recycled view reports the id of the item it
        // currently shows.
        productHolder.itemView.setOnClickListener {
            onProductClick(product.id)
        }

        val imageView = productHolder.imageView
        val imageUrl = product.image
        // Both branches set the image, so a recycled holder never keeps the previous product's
        // picture.
        if (imageUrl != null) {
            ImageLoader.loadImage(imageView.context, imageView, imageUrl)
        } else {
            ImageLoader.loadPlaceholder(imageView.context, imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = com.android.volley.AppHelpers.inflateForParent(parent, "parent", R.layout.item_catalog_popular, parent, false)

        return ProductHolder(v)
    }

    inner class ProductHolder(view: View) : RecyclerView.ViewHolder(view) {

        val imageView: ImageView = itemView.findViewById(R.id.iv_icon_popular_catalog)
        val titleView: TextView = itemView.findViewById(R.id.tv_title_popular_catalog)
        val priceView: TextView = itemView.findViewById(R.id.tv_price_popular_catalog)

    }
}
