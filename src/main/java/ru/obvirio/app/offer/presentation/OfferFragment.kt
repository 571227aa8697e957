/*
 * Shows one offer on a product: the product summary, the seller, a log of offered prices and the
 * control that fits the offer's current status. User actions are pushed into eventSubject, and
 * events() exposes them after a first load request. Each State given to render is stored, and the
 * loading, error and content views are switched by state.getOffer. On success the log adapter's
 * items are rebuilt from the history, and the offer-price flags then set whether the price input
 * is enabled. render reads the binding and the adapter, so it needs the view to exist.
 */
package ru.obvirio.app.offer.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.currentCurrency
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.decimalFormat
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentOfferBinding
import ru.obvirio.app.offer.di.DaggerOfferComponent
import ru.obvirio.app.offer.di.OfferModule
import ru.obvirio.app.offer.domain.OfferLogItem
import ru.obvirio.app.offer.presentation.OfferContract.Event
import ru.obvirio.app.offer.presentation.OfferContract.GetOffer
import ru.obvirio.app.offer.presentation.OfferContract.State
import ru.obvirio.app.core.presentation.showAuthorization
import io.swagger.client.models.OfferDTORes.OfferStatus

class OfferFragment : MVPFragment<Event, State, OfferFragment.OnFragmentInteractionListener, OfferPresenter>() {

  companion object

  /**
   * Set in onViewCreated and cleared in onDestroyView; render reads it with !!, so render must
   * only run while the view exists.
   */
  var logAdapter: OfferLogAdapter? = null
  /**
   * CreateMethod.BIND binds to the view already inflated in onCreateView rather than inflating a
   * new one.
   */
  val binding: FragmentOfferBinding by viewBinding(CreateMethod.BIND)

  /**
   * A PublishSubject keeps no history, so events pushed while nothing is subscribed are lost.
   */
  val eventSubject = PublishSubject.create<Event>()

  /**
   * Null when the "sourceId" argument is absent. The product and size ids below read 0 in that
   * case.
   */
  val sourceIdLazy = lazy {
    // getLong returns 0 for a missing key, so containsKey is what tells an absent id apart from a
    // stored 0.
    arguments?.let { if (it.containsKey("sourceId")) it.getLong("sourceId") else null }
  }
  val productIdLazy = lazy { requireArguments().getLong("productId") }
  val sellerIdLazy = lazy { requireArguments().getLong("sellerId") }


  private val priceFormat = decimalFormat(0, 2)

  /**
   * Assigned at the start of every render; the secondary button's submit path reads it, so that
   * path relies on render having run.
   */
  lateinit var state: State

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_offer, container, false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs in onCreate, so injected members are in place before onViewCreated and
    // render.
    DaggerOfferComponent.builder()
        .applicationComponent(AndroidApplication.appComponent())
        .offerModule(OfferModule(requireContext()))
        .build()
        .inject(this)
  }

  override fun onDestroyView() {
    // Dropping the reference here stops the fragment holding the adapter after its view is gone.
    logAdapter = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val itemOfferHistoryAdapter = OfferLogAdapter { userId -> listener?.openUserProfile(userId) }
    logAdapter = itemOfferHistoryAdapter
    binding.photosList.adapter = itemOfferHistoryAdapter
    binding.toolbar.title = getString(R.string.offer_product_offer_title)
    binding.fragmentOfferBtnTryAgain.setOnClickListener {
      // Retry sends the same load request that events() starts with.
      eventSubject.onNext(Event.GetOfferState(productIdLazy.value, sellerIdLazy.value, sourceIdLazy.value))
    }

    binding.fragmentOfferAcivPhoto.setOnClickListener {
      listener?.openProduct()
    }
    binding.secondaryButton.setOnClickListener {
      // The first tap only reveals the price input and hides the alternate button; later taps
      // submit the entered price.
      if (binding.offerPriceLl.visibility == View.GONE) {
        binding.alterActionBtn.visibility = View.GONE
        binding.offerPriceLl.visibility = View.VISIBLE
      } else {
        val offerPrice = binding.commentInput.text.toString()
        // Everything except digits, dots and commas is removed, then commas become dots: "1
        // 200,50" gives 1200.50, but "1.200,50" gives "1.200.50", which does not parse, so the
        // click does nothing.
        val offerPriceValue = offerPrice.replace("[^\\d.,]+".toRegex(), "").replace(',', '.')
            .toBigDecimalOrNull() ?: return@setOnClickListener
        // Needs a rendered state with offerDetails; the buyer fields and seller id sent with the
        // price come from it.
        val offerDetails = this.state?.offerDetails!!

        eventSubject.onNext(
            Event.OfferPrice(
                productIdLazy.value,
                sellerIdLazy.value,
                offerPriceValue,
                offerDetails.buyer.nickname,
                offerDetails.buyer.avatarPath,
                offerDetails.seller.id
            )
        )
      }

    }

    // The send action only clears focus and consumes the event; it does not submit a price.
    binding.commentInput.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEND) {
        binding.commentInput.clearFocus()
        return@setOnEditorActionListener true
      } else {
        return@setOnEditorActionListener false
      }
    }
  }

  override fun render(state: State) {
    this.state = state

    // Authorization is requested but rendering goes on with the rest of the state.
    if (state.isUnauthorized) {
      listener?.showAuthorization(this)
    }

    when (state.getOffer) {
      is GetOffer.Loading -> {
        binding.additionalLayout.show()
        binding.fragmentOfferBtnTryAgain.hide()
        binding.fragmentOfferProgress.show()
      }
      is GetOffer.LoadingError -> {
        binding.additionalLayout.show()
        binding.fragmentOfferBtnTryAgain.show()
        binding.fragmentOfferProgress.hide()
        context?.showToast(getString(R.string.global_error))
      }
      is GetOffer.RefreshError -> {
        // A refresh error only shows a toast and leaves the shown content as it was.
        context?.showToast(getString(R.string.global_error))
      }
      is GetOffer.Success -> {
        val offerDetails = state.offerDetails
        // Success without offer details leaves every view unchanged.
        if (offerDetails != null) {
          binding.additionalLayout.hide()
          binding.fragmentOfferBtnTryAgain.hide()
          binding.fragmentOfferProgress.hide()

          binding.conditionText.text = offerDetails.product.brand.name
          binding.brandText.text = "${offerDetails.product.size.type} ${offerDetails.product.size.name}"
          // The label is plain and only the price after it is bold, because the span starts at the
          // length recorded after the label and space.
          binding.categoryText.text = SpannableStringBuilder().apply {
            append(getString(R.string.offer_old_price))
            append(" ")
            val start = this.length
            append(getString(
                R.string.product_price,
                priceFormat.format(offerDetails.product.currentPrice!!),
                offerDetails.product.currency?.sign ?: currentCurrency()?.sign,
            ))

            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          }

          offerDetails.seller.avatarPath?.let { ImageLoader.loadAvatar(binding.fragmentOfferIvSellerAvatar, it) }
          binding.priceText.text = offerDetails.seller.nickname
          // Any seller type containing "pro" in any case, such as "PRO_SELLER", gets the pro
          // label; every other type gets the casual one.
          binding.sizeText.text = context?.getString(if (offerDetails.seller.type.contains("pro", ignoreCase = true)) {
            R.string.user_type_pro
          } else {
            R.string.user_type_casual
          })
          // Listeners are set again on each successful render, so they always use the latest
          // seller id.
          binding.priceText.setOnClickListener {
            listener?.openUserProfile(offerDetails.seller.id)
          }
          binding.bottomFrame.setOnClickListener {
            listener?.openUserProfile(offerDetails.seller.id)
          }


          // An empty nickname gives null, which leaves the text empty.
          val initials = offerDetails.seller.nickname.getOrNull(0)?.uppercaseChar()?.toString()
          binding.descriptionText.text = initials

          // Without an image path the placeholder is loaded instead.
          offerDetails.product.imagePath?.let { ImageLoader.loadImage(requireContext(), binding.fragmentOfferAcivPhoto, it) }
                  ?: ImageLoader.loadPlaceholder(requireContext(), binding.fragmentOfferAcivPhoto)


          val adapter = logAdapter!!
          // Uses the default locale's symbols with a space for grouping, so 12500 formats as "12
          // 500"; it replaces the class-level priceFormat inside this branch.
          val priceFormat = DecimalFormat()
          priceFormat.decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
            this.groupingSeparator = ' '
          }

          val buyer = offerDetails.buyer
          val seller = offerDetails.seller

          // The log always starts with one seller entry of kind 0, even when there is no history.
          val offerLogItems = mutableListOf(OfferLogItem(
              seller.avatarPath,
              seller.nickname,
              seller.id,
              0,
              null
          ))
          val offerHistory = offerDetails.history
          // Statuses are compared with OfferStatus ordinals. ACCEPTED adds the buyer's price (kind
          // 1) and a seller entry of kind 2, REJECTED adds the buyer's price and a seller entry of
          // kind 3, PENDING adds only the buyer's price with the time left, and any other status
          // adds nothing.
          offerHistory?.forEach { item ->
            when (item.status) {
              OfferStatus.ACCEPTED.ordinal -> {
                offerLogItems.add(OfferLogItem(
                    buyer.avatarPath,
                    buyer.nickname,
                    buyer.id,
                    1,
                    (priceFormat.format(item.offeredPrice))
                ))
                offerLogItems.add(OfferLogItem(
                    seller.avatarPath,
                    seller.nickname,
                    seller.id,
                    2,
                    null
                ))
              }
              OfferStatus.PENDING.ordinal -> {
                // timeRemains is in seconds
                val time = (item.timeRemains)?.let {
                  // Seconds become whole hours and leftover minutes: 5430 s gives 1 hour and 90 -
                  // 60 = 30 minutes; a null time gives 0 and 0.
                  val hours = it / 60 / 60
                  val minutes = it / 60 - 60 * hours
                  hours.toInt() to minutes.toInt()
                } ?: 0 to 0

                offerLogItems.add(OfferLogItem(
                    buyer.avatarPath,
                    buyer.nickname,
                    buyer.id,
                    1,
                    priceFormat.format(item.offeredPrice),
                    time.first,
                    time.second
                ))
              }
              OfferStatus.REJECTED.ordinal -> {
                offerLogItems.add(OfferLogItem(
                    buyer.avatarPath,
                    buyer.nickname,
                    buyer.id,
                    1,
                    (priceFormat.format(item.offeredPrice))
                ))
                offerLogItems.add(OfferLogItem(
                    seller.avatarPath,
                    seller.nickname,
                    seller.id,
                    3,
                    null
                ))
              }
            }
          }
          // The list is replaced as a whole, then refresh redraws it.
          adapter.items = offerLogItems
          adapter.refresh()

          binding.fragmentOfferTvStatus.show()

          // The first history entry decides which bottom control is shown.
          val offerLast = offerDetails.history?.firstOrNull()

          if (offerLast != null) {
            // A status outside these three leaves the bottom controls as they were.
            when (offerLast.status) {
              OfferStatus.PENDING.ordinal -> {
                binding.alterActionBtn.show()
                binding.offerPriceLl.hide()
                binding.alterActionBtn.setText(R.string.offer_in_progress_text)
              }
              OfferStatus.ACCEPTED.ordinal -> {
                val product = offerDetails.product
                val price = offerLast.offeredPrice
                val cart = product.inCart
                binding.alterActionBtn.show()
                binding.offerPriceLl.hide()
                binding.alterActionBtn.apply {
                  // If the product is already in the cart, the button opens the cart. Otherwise it
                  // sends AddToCart for this product and size, and it stays disabled while an add
                  // is in progress.
                  if (cart) {
                    setText(R.string.button_in_cart)
                    setOnClickListener {
                      listener?.openCart()
                    }
                  } else {
                    isEnabled = !state.isAddToCartInProgress
                    setText(R.string.offer_accepted_text)
                    setOnClickListener {
                      eventSubject.onNext(
                          Event.AddToCart(
                              productId = product.id,
                              sizeId = product.size.id
                          )
                      )
                    }
                  }
                }
              }
              // After a rejection the price input is offered again only when canNegotiate is true;
              // otherwise both controls are hidden.
              OfferStatus.REJECTED.ordinal -> {
                if (offerDetails.canNegotiate) {
                  binding.alterActionBtn.hide()
                  binding.offerPriceLl.show()
                } else {
                  binding.alterActionBtn.hide()
                  binding.offerPriceLl.hide()
                }
              }
            }
          } else {
            // With no history yet, the buyer can make a first offer.
            binding.alterActionBtn.hide()
            binding.offerPriceLl.show()
          }
        }
      }
      else -> Unit
    }

    // The three flags are checked in turn: loading disables input, while success or error enables
    // it again. If more than one is set, the later check wins. An error also shows the state's
    // message, or a generic one.
    if (state.isOfferPriceLoading) {
      binding.commentInput.isEnabled = false
      binding.secondaryButton.isEnabled = false
    }

    if (state.isOfferPriceSuccess) {
      binding.commentInput.isEnabled = true
      binding.secondaryButton.isEnabled = true
    }

    if (state.isOfferPriceError) {
      binding.commentInput.isEnabled = true
      binding.secondaryButton.isEnabled = true
      context?.showToast(state.offerPriceErrorMessage ?: getString(R.string.global_error))
    }
  }

  /**
   * Every subscription first gets a load request for this product and size, then the user
   * events.
   */
  override fun events(): Observable<Event> = eventSubject.startWith(
            Event.GetOfferState(productIdLazy.value, sellerIdLazy.value, sourceIdLazy.value)
        )

  /**
   * The host implements this to handle navigation and, through the parent interface,
   * authorization.
   */
  interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
    fun goBack()
    fun openCart()
    fun openUserProfile(userId: Long)
    fun openProduct()
  }
}
