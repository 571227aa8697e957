/*
 * Shows one product and turns taps into events for ProductPresenter. onCreate builds a
 * DaggerProductComponent for the product id, whose inject sets presenter and analyticsSender.
 * events() hands the presenter four initial requests followed by everything pushed into
 * eventSubject, and render receives a whole State. render stores that State, which most getters
 * read, and redraws each part. Click handlers either push events or call the host listener.
 * selectedSize, pendingAction and the cart flags live only in the fragment and tie the size
 * picker, the add-to-cart flow and render together.
 */
package ru.obvirio.app.product.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import ru.obvirio.app.R
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.bargain.data.network.dto.BargainSettingsDTO
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.BottomSizeDialogBinding
import ru.obvirio.app.databinding.FragmentProductBinding
import ru.obvirio.app.product.di.DaggerProductComponent
import ru.obvirio.app.product.di.ProductModule
import ru.obvirio.app.product.domain.Comment
import ru.obvirio.app.product.presentation.widget.ImageButton

/**
 * The product page: photos, price and sizes, the seller, the description, the comments and more
 * products of the seller, recently viewed and recommended ones. The owner of the product can edit
 * or delete it here.
 */
class ProductFragment : MVPFragment<ProductContract.Event, ProductContract.State, ProductFragment.OnFragmentInteractionListener, ProductPresenter>() {

    /**
     * Binds to the view inflated in onCreateView, so it can be used from onViewCreated on.
     */
    val binding: FragmentProductBinding by viewBinding(CreateMethod.BIND)

    /**
     * Set by ProductComponentImpl.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsSender: AnalyticsSender

    /**
     * A PublishSubject keeps nothing, so events pushed before the presenter subscribes through
     * events() are dropped.
     */
    val eventSubject: PublishSubject<ProductContract.Event> = PublishSubject.create()

    /** The same subject under the names the click handlers use. */
    val sizeEvents: PublishSubject<ProductContract.Event>
        get() = eventSubject

    val events: PublishSubject<ProductContract.Event>
        get() = eventSubject

    /**
     * Each lazy value asks ProductFragmentSupplier once, with its own kind number, on first read.
     * onCreate is the first to read productId, when it builds the module.
     */
    val productId: Long by lazy { ProductFragmentSupplier(this, 0)() as Long }
    /**
     * 0 means no size was asked for; render then leaves selectedSize alone.
     */
    private val initialSizeId: Long by lazy { ProductFragmentSupplier(this, 1)() as Long }
    /**
     * Read through .value in events() and reloadProduct, and evaluated on the first of those
     * reads.
     */
    val storiesEnabled: Lazy<Boolean> = lazy { ProductFragmentSupplier(this, 2)() as Boolean }
    val fbLogger: AppEventsLogger by lazy { ProductFragmentSupplier(this, 9)() as AppEventsLogger }

    /** Asks for a size first when "add to cart" is tapped with none chosen. */
    val dialog: BottomSheetDialog? by lazy { ProductFragmentSupplier(this, 10)() as BottomSheetDialog }

    /**
     * Replaced by each showBargainHints call and exposed as bargainHintDialog.
     */
    var hintDialog: BottomSheetDialog? = null
    var bargainDialog: BottomSheetDialog? = null
    var banDialog: BottomSheetDialog? = null

    /** Runs once a size is picked. */
    var pendingAction: (() -> Any?)? = null

    /**
     * The last State given to render. Only render replaces it, and the getters below read it, so
     * before the first render they see a default State.
     */
    var state = ProductContract.State()
        private set

    val productState: ProductContract.State
        get() = state

    /**
     * Null until a product has loaded; share and showSizes do nothing while it is null.
     */
    val product: ProductResponseV2?
        get() = state.product

    val sizes: List<ProductResponseV2.SizeResponse>?
        get() = state.product?.sizes

    /**
     * Chosen in the size picker, or taken from initialSizeId on the first render that has a
     * product; null shows the choose-size text.
     */
    var selectedSize: ProductResponseV2.SizeResponse? = null
    var cartAdded = false
    /**
     * render reacts to an add-to-cart Success or Error only while this is false, then sets it to
     * true. Later renders of the same State therefore show no second toast or dialog.
     */
    var loadingFinished = true
    var addToCartFromStories = false
    /**
     * Wraps followPriceBtn from onViewCreated on; it is null before then, hence the safe calls in
     * render.
     */
    var priceButton: ImageButton? = null

    /**
     * Null unless the bargain settings state is Success.
     */
    val bargainSettings: BargainSettingsDTO?
        get() = (state.bargainSettingsState as? ProductContract.GetBargainSettingsState.Success)?.settings

    val isUnauthorized: Boolean
        get() = state.isUnauthorized

    /**
     * Gates the wishlist button, sending comments and the comment field.
     */
    val isGuest: Boolean
        get() = isUnauthorized

    val host: OnFragmentInteractionListener?
        get() = listener

    val interactionListener: OnFragmentInteractionListener?
        get() = listener

    /**
     * Makes the seller products request and the initial size lookup run once, on the first render
     * that has a product. It is never reset, so reloads don't repeat them.
     */
    private var sellerProductsRequested = false

    /**
     * Registered as a field initializer, which runs before the fragment is created, as
     * registerForActivityResult needs; picked URIs go to MultiImagePickCallback.
     */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        MultiImagePickCallback(this).onActivityResult(it)
    }

    fun binding(): FragmentProductBinding = binding

    /**
     * Builds the component before any view exists, so presenter and analyticsSender are set early;
     * requireContext and the first read of productId happen here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new component per fragment instance, so each product page gets its own repository and
        // presenter.
        DaggerProductComponent.builder()
            .applicationComponent(AndroidApplication.appComponent())
            .productModule(ProductModule(requireContext(), productId))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_product, container, false)

    /**
     * Most buttons share ProductFragmentClickListener, told apart by a kind number; the rest are
     * handled inline.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        photosPager.adapter = ProductPhotosAdapter().also { it.fragmentHandler = ProductFragmentClickListener(this@ProductFragment, 0) }
        brandName.setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 1))
        sizeText.setOnClickListener { showSizes() }
        sizeTableBtn.setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 9))
        addToCartBtn.setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 2))
        root.findViewById<View>(R.id.offerPriceBtn).setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 25))
        goToCartBtn.setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 3))
        // A guest is asked to sign in, with source wishlist, and no event is sent.
        wishListBtn.setOnClickListener {
            if (isGuest) listener?.onUnauthorizedInteraction(this@ProductFragment, false, UnauthorizedInteractionListener.NO_RESULT, "wishlist")
            else eventSubject.onNext(ProductContract.Event.AddToWishList())
        }
        priceButton = ImageButton(followPriceBtn)
        followPriceBtn.setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 21))
        sellerName.setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 5))
        followSellerBtn.setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 20))
        sellerStoriesBtn.setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 15))
        translateBtn.setOnClickListener { eventSubject.onNext(ProductContract.Event.TranslateProduct(productId)) }
        commentsTitle.setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 12))
        // Lets the user pick several files of any image type.
        attachImage.setOnClickListener { imagePicker.launch("image/*") }
        sendCommentBtn.setOnClickListener { sendComment() }
        editBtn.setOnClickListener { listener?.onEditProduct(productId) }
        deleteBtn.setOnClickListener { confirmDelete() }
        shareBtn.setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 16))
        retryBtn.setOnClickListener(ProductFragmentClickListener(this@ProductFragment, 18))
        commentsList.layoutManager = LinearLayoutManager(requireContext())
        // commentsListener is a property set during construction, so it exists by now.
        commentsList.adapter = CommentsAdapter().also { it.actionsListener = commentsListener }
        // The three horizontal lists each get their own ProductsAdapter, which render fills
        // through showProducts.
        listOf(sellerProductsList, recentProductsList, recommendedProductsList).forEach {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = ProductsAdapter()
        }
    }

    /**
     * merge subscribes to the fixed list first, so GetProduct, GetComments, GetRecentProducts and
     * GetRecommendedProducts go out in that order before any subject event. storiesEnabled is
     * evaluated here.
     */
    override fun events(): Observable<ProductContract.Event> =
        Observable.merge(
            Observable.fromIterable(
                listOf(
                    ProductContract.Event.GetProduct(productId, storiesEnabled.value),
                    ProductContract.Event.GetComments(productId),
                    ProductContract.Event.GetRecentProducts(),
                    ProductContract.Event.GetRecommendedProducts()
                )
            ),
            eventSubject
        )

    override fun render(state: ProductContract.State) = with(binding) {
        // Stored first, so getters such as isGuest and sizes see this State during the redraw.
        this@ProductFragment.state = state
        progress.setVisible(state.getProduct is ProductContract.GetProduct.Loading)
        val error = state.getProduct as? ProductContract.GetProduct.Error
        errorLayout.setVisible(error != null)
        errorText.text = error?.message
        // Without a product nothing below runs; e.g. a first-load Error shows the error layout and
        // leaves the rest untouched.
        val product = state.product ?: return@with
        content.show()
        // Seller products need the seller id, which is known only now. The initial size is taken
        // only if none was picked and initialSizeId isn't 0, and it stays null when no size has
        // that id.
        if (!sellerProductsRequested) {
            sellerProductsRequested = true
            eventSubject.onNext(ProductContract.Event.GetSellerProducts(product.seller.id))
            if (selectedSize == null && initialSizeId != 0L) {
                selectedSize = product.sizes.find { it.id == initialSizeId }
            }
        }
        (photosPager.adapter as ProductPhotosAdapter).apply {
            // Each photo is a path paired with null. The adapter is reset only when the list
            // differs, so equal renders don't rebind the pager.
            val photos = product.images.map { Pair<String?, String?>(it.path, null) }
            if (this.photos != photos) {
                this.photos = photos
                notifyDataSetChanged()
            }
        }
        brandName.text = product.brand.name
        productName.text = product.name
        priceText.text = getString(R.string.product_price, product.price.toPlainString(), product.currency?.sign.orEmpty())
        // Sold when the state is SOLD or no size has stock; e.g. counts [0, 0] mean sold, and an
        // empty size list counts as sold too.
        val sold = product.productState == "SOLD" || product.sizes.none { it.count > 0 }
        statusText.setVisible(sold || state.inCart)
        // Sold wins over in-cart when both hold.
        statusText.setText(if (sold) R.string.product_sold else R.string.product_in_cart)
        sizeText.text = selectedSize?.let { sizeTitle(it) } ?: getString(R.string.product_choose_size)
        // Buying needs stock and a viewer who isn't the owner; the cart, offer and size controls
        // also hide once the product is in the cart.
        val canBuy = !sold && !state.isProductOwner
        addToCartBtn.setVisible(canBuy && !state.inCart)
        root.findViewById<View>(R.id.offerPriceBtn).setVisible(canBuy && !state.inCart)
        goToCartBtn.setVisible(state.inCart)
        sizeText.setVisible(canBuy && !state.inCart)
        wishListBtn.setVisible(!state.isProductOwner)
        wishListBtn.setText(if (product.isLiked) R.string.product_in_wishlist else R.string.product_to_wishlist)
        followPriceBtn.setVisible(!state.isProductOwner && !sold)
        if (product.subscribedOnPriceUpdates) priceButton?.setAddedState() else priceButton?.setDefaultState()
        sellerName.text = product.seller.nickname
        ImageLoader.loadAvatar(sellerAvatar, product.seller.avatarPath)
        followSellerBtn.setVisible(!state.isProductOwner)
        followSellerBtn.setText(if (product.seller.isFollowed) R.string.product_unfollow_seller else R.string.product_follow_seller)
        sellerStoriesBtn.setVisible(state.slides.isNotEmpty())
        descriptionText.text = product.description
        // needsTranslate null counts as false; the button hides once a translation arrives.
        translateBtn.setVisible(product.needsTranslate == true && state.translation == null)
        translationText.setVisible(state.translation != null)
        translationText.text = state.translation
        (commentsList.adapter as CommentsAdapter).setComments(state.comments, state.userId)
        commentsTitle.text = getString(R.string.product_comments_title, state.comments.size)
        // Guests can't type; sendComment also turns them away.
        commentEditText.isEnabled = !isGuest
        ownerLayout.setVisible(state.isProductOwner)
        // Lists show only on a Success state; anything else hides both title and list.
        showProducts(sellerProductsTitle, sellerProductsList, (state.getSellerProductsState as? ProductContract.GetSellerProducts.Success)?.products)
        showProducts(recentProductsTitle, recentProductsList, (state.getRecentProductsState as? ProductContract.GetRecentProducts.Success)?.products)
        showProducts(recommendedProductsTitle, recommendedProductsList, state.recommendedProducts)
        when (val addToCart = state.addToCart) {
            is ProductContract.AddToCart.Success -> if (!loadingFinished) {
                loadingFinished = true
                requireContext().showToast(getString(R.string.product_added_to_cart))
            }
            is ProductContract.AddToCart.Error -> if (!loadingFinished) {
                loadingFinished = true
                // cartAdded goes back to false, and the button that showCartLoading disables is
                // enabled again.
                cartAdded = false
                addToCartBtn.isEnabled = true
                // The server's message, or a generic text when it sent none.
                showInfoDialog(getString(R.string.dialog_error), addToCart.message ?: getString(R.string.product_add_to_cart_error))
            }
            else -> Unit
        }
        // Clears the field after a successful upload only if it still holds text and has no focus,
        // so text being typed isn't wiped.
        if (state.commentUpload is ProductContract.CommentUploadState.Success && commentEditText.text.isNotEmpty() && !commentEditText.isFocused) {
            commentEditText.text = null
        }
        // Runs on each render holding this state: a toast, then the parent fragment manager's back
        // stack is popped.
        if (state.deleteProduct is ProductContract.DeleteProduct.Success) {
            requireContext().showToast(getString(R.string.product_deleted))
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Null or empty hides the title and the list; the adapter then gets an empty list.
     */
    private fun showProducts(title: TextView, list: RecyclerView, products: List<ProductResponseV2>?) {
        title.setVisible(!products.isNullOrEmpty())
        list.setVisible(!products.isNullOrEmpty())
        (list.adapter as ProductsAdapter).products = products.orEmpty()
    }

    /** More products (the seller's, recently viewed, recommended): a photo, the brand and the price; a tap opens one. */
    private inner class ProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Notifies only when the new list differs, so equal renders cause no rebinding.
         */
        var products: List<ProductResponseV2> = emptyList()
            set(value) {
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        override fun getItemCount() = products.size

        /**
         * A bare holder; views are looked up again on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_small, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            // Uses the first photo, or a null path when there is none.
            ImageLoader.loadImage(holder.itemView.findViewById(R.id.productSmallImage), product.images.firstOrNull()?.path)
            holder.itemView.findViewById<TextView>(R.id.productSmallBrand).text = product.brand.name
            holder.itemView.findViewById<TextView>(R.id.productSmallPrice).text =
                getString(R.string.product_price, product.price.toPlainString(), product.currency?.sign.orEmpty())
            // Opens the tapped product through the host with source pp.
            holder.itemView.setOnClickListener { listener?.openProduct(product.productId, "pp") }
        }
    }

    private val commentsListener = object : CommentsAdapter.ActionsListener {
        // Any tap on a comment asks the host to open this product's comments.
        override fun onCommentClicked(comment: Comment) {
            listener?.onCommentRequested(productId)
        }
        override fun onLikeClicked(commentId: Long, currentLikes: Long?) {
            eventSubject.onNext(ProductContract.Event.TranslateComment(productId, commentId))
        }
        override fun onAuthorClicked(authorId: Long, avatarUrl: Long?) {
            eventSubject.onNext(ProductContract.Event.DeleteComment(productId, authorId))
        }
        override fun onEditClicked(commentId: Long, text: String) {
            listener?.onCommentRequested(productId)
        }
        override fun onDeleteClicked(commentId: Long) = Unit
        // Asks for the whole comment list again.
        override fun onRetryClicked() {
            eventSubject.onNext(ProductContract.Event.GetComments(productId))
        }
        override fun onLoadMoreClicked() = Unit
    }

    /**
     * Guests get the sign-in prompt with source send_comment, and text that is blank after
     * trimming sends nothing.
     */
    private fun sendComment() = with(binding) {
        if (isGuest) {
            listener?.onUnauthorizedInteraction(this@ProductFragment, false, UnauthorizedInteractionListener.NO_RESULT, "send_comment")
            return@with
        }
        val text = commentEditText.text.toString().trim()
        if (text.isEmpty()) return@with
        // A text-only, top-level comment: no images and no parent. The field is cleared and
        // unfocused at once, before the upload answers.
        eventSubject.onNext(ProductContract.Event.Comment(productId, text, emptyList(), null))
        commentEditText.text = null
        commentEditText.clearFocus()
    }

    /** The size wheel; its button picks the size shown in the middle. */
    private fun showSizes() {
        // Does nothing until a product has loaded.
        val sizes = sizes ?: return
        val sizeDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val sizeBinding = BottomSizeDialogBinding.inflate(layoutInflater)
        // Only sizes in stock are listed, and the same filter runs again on OK so the position
        // maps back. E.g. with counts A 0, B 2 and C 1, the list shows B and C, and position 1
        // picks C.
        sizeBinding.picker.data = sizes.filter { it.count > 0 }.map { sizeTitle(it) as Any }
        sizeBinding.okButton.setOnClickListener {
            val position = sizeBinding.picker.currentItemPosition
            // A negative position means nothing is selected, and the dialog stays open.
            if (position < 0) return@setOnClickListener
            selectedSize = sizes.filter { it.count > 0 }.getOrNull(position)
            selectedSize?.let { eventSubject.onNext(ProductContract.Event.SelectSize(it.id)) }
            binding.sizeText.text = selectedSize?.let { sizeTitle(it) }
            // Cleared before running, so the action runs once even if it reopens the picker.
            pendingAction?.let { action ->
                pendingAction = null
                action()
            }
            sizeDialog.dismiss()
        }
        sizeDialog.setContentView(sizeBinding.root)
        sizeDialog.show()
    }

    /** "SIZE VALUE", e.g. "INT M": the title shown in the picker and the size field. */
    fun sizeTitle(size: ProductResponseV2.SizeResponse): String = "${size.categorySizeType} ${size.categorySizeValue}"

    /**
     * render enables the button again when the request fails.
     */
    fun showCartLoading() {
        binding.addToCartBtn.isEnabled = false
    }

    /**
     * Replays a tap on the add-to-cart button so the usual click path runs; nothing happens
     * without a product.
     */
    fun handleAddToCart(product: ProductResponseV2?) {
        if (product == null) return
        binding.addToCartBtn.performClick()
    }

    /**
     * Refresh is sent before GetProduct, both for this product.
     */
    fun reloadProduct() {
        eventSubject.onNext(ProductContract.Event.Refresh(productId, true))
        eventSubject.onNext(ProductContract.Event.GetProduct(productId, storiesEnabled.value))
    }

    /**
     * Nothing to share without a product URL; addProtocolIfNeeded is applied before the URL goes
     * into the chooser.
     */
    fun share() {
        val url = state.product?.url ?: return
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, ImageLoader.addProtocolIfNeeded(url))
        }, null))
    }

    /**
     * The fixed size-table path, passed through addProtocolIfNeeded.
     */
    fun getSizeTableIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(ImageLoader.addProtocolIfNeeded("/size-table")))

    /**
     * The delete event goes out only from the positive button.
     */
    private fun confirmDelete() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.product_delete_question)
            .setPositiveButton(R.string.product_delete) { _, _ -> eventSubject.onNext(ProductContract.Event.DeleteProduct(productId)) }
            .setNegativeButton(R.string.product_cancel, null)
            .show()
    }

    fun showInfoDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun showMessageDialog(title: String, message: String) = showInfoDialog(title, message)

    /**
     * Adds page=product to the given data. Keys in data win because the right-hand map of +
     * overrides, e.g. data page=x sends page=x.
     */
    fun sendAnalytics(data: Map<String, String>) {
        analyticsSender.send(AnalyticsEvent("click", mapOf("page" to "product") + data))
    }

    fun trackEvent(data: Map<String, String>) = sendAnalytics(data)

    /** The bargain hints, shown once; action runs after them. */
    fun showBargainHints(action: () -> Any?) {
        // The action shares pendingAction with the size picker, which runs and clears it when a
        // size is picked.
        pendingAction = action
        // Each call builds a new dialog and replaces the previous reference.
        hintDialog = ProductFragmentSupplier(this, 11)() as BottomSheetDialog
    }

    fun showHints(action: () -> Any?) = showBargainHints(action)

    fun showBargainHint(action: () -> Any?) = showBargainHints(action)

    val bargainHintDialog: BottomSheetDialog?
        get() = hintDialog

    /**
     * Implemented by the host; the default methods below only forward to the abstract ones under
     * other names.
     */
    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        fun onCartRequested(productId: Long)
        fun onSellerClicked(sellerId: Long)
        fun onSizesRequested(categoryId: Long, sizeId: Long?, sizeType: String?, availableSizeIds: LongArray, productId: Long)
        fun onCommentRequested(productId: Long)
        fun onFollowSellerRequested(sellerId: Long, follow: Boolean)
        fun onSizeSelected(productId: Long, sizeId: Long)
        fun onEditProduct(productId: Long)
        fun likeProduct(productId: Long, price: BigDecimal)
        fun openProduct(productId: Long, source: String)
        fun shareLink(link: String)

        fun onAuthRequired(fragment: ProductFragment, register: Boolean, requestCode: Int, source: String) =
            onUnauthorizedInteraction(fragment, register, requestCode, source)

        fun showSizeChart(categoryId: Long, sizeId: Long?, sizeType: String?, availableSizeIds: LongArray, productId: Long) =
            onSizesRequested(categoryId, sizeId, sizeType, availableSizeIds, productId)

        fun onProductVariantSelected(categoryId: Long, sizeId: Long?, sizeType: String?, availableSizeIds: LongArray, productId: Long) =
            onSizesRequested(categoryId, sizeId, sizeType, availableSizeIds, productId)

        fun subscribeToSeller(sellerId: Long, follow: Boolean) = onFollowSellerRequested(sellerId, follow)
    }

    companion object {

        /**
         * sizeId is stored only when given, so a missing key is different from any stored id;
         * recommendQuery may be null.
         */
        fun newInstance(productId: Long, source: String, sizeId: Long?, recommendQuery: String?) = ProductFragment().apply {
            arguments = Bundle().apply {
                putLong("PRODUCT_ID", productId)
                putString("SOURCE", source)
                sizeId?.let { putLong("SIZE_ID_KEY", it) }
                putString("RECOMMEND_QUERY", recommendQuery)
            }
        }

        /**
         * Replaces the container's fragment and adds the transaction to the back stack under the
         * same tag, so back returns to the previous page.
         */
        fun open(fm: FragmentManager, productId: Long, source: String) {
            fm.beginTransaction()
                .replace(R.id.fragment_container, newInstance(productId, source, null, null), "PRODUCT_FRAGMENT")
                .addToBackStack("PRODUCT_FRAGMENT")
                .commit()
        }
    }
}
