/*
 * Lets the user pick one of their own products and sends a tag for it back to the screen below on
 * the back stack. When the view is created it builds a Retrofit product API on the application
 * component's OkHttp client and Gson, loads the account and then that seller's products, and fills
 * a two-line list. Tapping a row turns the product into a TagWrapper centred on the display,
 * stores it in the previous back stack entry's saved state under KEY_TAG and pops this screen. The
 * single pending request is kept so onDestroyView can dispose it.
 */
package ru.obvirio.app.storypublication.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.product.data.ProductApi
import ru.obvirio.app.product.data.mappers.toProductResponse

/**
 * Picks one of the user's products on sale to tag on the story slide; the tag goes back to the
 * slide editor, placed at the slide's middle.
 */
class SelectTagsFragment : Fragment(R.layout.fragment_select_tags) {

    /**
     * The pending account-then-products chain, disposed in onDestroyView so a late result never
     * touches a destroyed view.
     */
    private var request: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = AndroidApplication.appComponent()
        // A new Retrofit instance is built each time the view is created; it shares the
        // application's OkHttp client and Gson, and ErrorHandleCallAdapterFactory wraps the calls.
        val api = Retrofit.Builder()
            .baseUrl("https://marketplace.example/mobile/api/v1/")
            .client(component.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(component.gson()))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(ProductApi::class.java)
        val list = view.findViewById<RecyclerView>(R.id.selectTagsList)
        // Two calls in sequence: the account supplies the seller id for getSellerProducts with 1
        // and 100. A null account data makes the !! throw inside flatMap, which RxJava routes to
        // the error branch. A null page data or item list becomes an empty list.
        request = api.getAccount()
            .flatMap { api.getSellerProducts(it.data!!.id, 1, 100) }
            .map { page -> page.data?.items.orEmpty().map { it.toProductResponse() } }
            .applySchedulers()
            .subscribe({ products ->
                view.findViewById<View>(R.id.selectTagsProgress).hide()
                // The empty state shows only when the product list is empty, but the adapter is
                // set either way.
                view.findViewById<View>(R.id.selectTagsEmpty).setVisible(products.isEmpty())
                list.adapter = ProductsAdapter(products)
            }, {
                // Any failure, including a missing account, hides the spinner and shows the empty
                // state. Nothing retries the request.
                view.findViewById<View>(R.id.selectTagsProgress).hide()
                view.findViewById<View>(R.id.selectTagsEmpty).setVisible(true)
            })
    }

    override fun onDestroyView() {
        // Disposing before super lets the subscribe callbacks stop while the view they look up
        // still exists.
        request?.dispose()
        super.onDestroyView()
    }

    /**
     * The tag is placed at the display's centre in pixels, e.g. x 540 and y 1170 on a 1080 by 2340
     * display. rrpPrice is set only when higherPrice is strictly above price: 900 and 1200 give
     * "1200", while equal prices give null, so the tag view hides that line.
     */
    private fun select(product: ProductResponseV2) {
        val metrics = resources.displayMetrics
        val tag = TagWrapper(
            productId = product.productId,
            x = metrics.widthPixels / 2f,
            y = metrics.heightPixels / 2f,
            title = product.name,
            price = product.price.toPlainString(),
            rrpPrice = product.higherPrice.takeIf { it > product.price }?.toPlainString()
        )
        // The tag is written to the previous entry before popping, so it is already waiting when
        // that screen comes back. With no previous entry, the tag is dropped and the screen still
        // pops.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_TAG, tag)
        findNavController().popBackStack()
    }

    /**
     * Inner so that each row's click can call the fragment's select.
     */
    private inner class ProductsAdapter(private val products: List<ProductResponseV2>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = products.size

        /**
         * The framework's two-line row is used; text1 holds the product name and text2 its price.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = product.name
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = product.price.toPlainString()
            holder.itemView.setOnClickListener { select(product) }
        }
    }

    companion object {
        /** The position of the new tag among the slide's tags. */
        const val KEY_VALUE_POSITION = "KEY_VALUE_POSITION"

        /** Under this key the picked product's tag goes back to the slide editor. */
        const val KEY_TAG = "KEY_TAG"
    }
}
