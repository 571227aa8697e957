/*
 * Shows the followed products and turns user taps into Events for the presenter. Taps flow out
 * through a PublishSubject that begins with a list request, and results come back as State in
 * render. render updates the progress, message and retry views and the list, and fills the size
 * dialog. Buying takes two steps: the buy tap requests sizes and opens the dialog, then the
 * dialog's OK sends AddToCart with the product and the picked size.
 */
package ru.obvirio.app.accountfollowprice.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import ru.obvirio.app.R
import ru.obvirio.app.accountfollowprice.di.DaggerAccountFollowPriceComponent
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPriceContract.Event
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPriceContract.State
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.BottomSizeDialogBinding

/**
 * The products whose price the user follows, with the price then and now. A product can be
 * unfollowed, or bought after picking its size.
 */
class AccountFollowPriceFragment :
    MVPFragment<Event, State, AccountFollowPriceFragment.OnFragmentInteractionListener, AccountFollowPricePresenter>() {

    /**
     * The host implements this to open a product or a seller, and it is reached through the
     * listener inherited from MVPFragment.
     */
    interface OnFragmentInteractionListener {
        fun onItemOpened(productId: Long)

        fun onSellerOpened(sellerId: Long)
    }

    /**
     * A PublishSubject keeps no backlog, so any event sent while nothing subscribes to events() is
     * dropped.
     */
    private val events: PublishSubject<Event> = PublishSubject.create()
    private val adapter = FollowAdapter()
    private var sizeDialog: SizeBottomDialog? = null

    /**
     * The presenter is injected here, before any view exists. A new component is built each time,
     * so a recreated fragment gets a new presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAccountFollowPriceComponent.builder()
            .applicationComponent(AndroidApplication.getApplicationComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_follow_price, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.follow_price_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        view.findViewById<View>(R.id.follow_price_back).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<View>(R.id.follow_price_retry).setOnClickListener { events.onNext(Event.GetFollowPriceList) }
        adapter.listener = object : FollowAdapter.FollowPriceListener {
            override fun onItemClick(productId: Long, source: String) {
                listener?.onItemOpened(productId)
            }

            // Buying asks for the sizes and opens the dialog at once. The OK button is hidden
            // while the sizes load, and render fills the picker when they arrive.
            override fun buyItem(productId: Long, price: BigDecimal) {
                events.onNext(Event.GetSizes(productId))
                sizeDialog?.show()
            }

            override fun onSizeClick(sellerId: Long) {
                listener?.onSellerOpened(sellerId)
            }

            override fun onUnfollowClick(productId: Long) {
                events.onNext(Event.Unfollow(productId))
            }
        }
        val context = requireContext()
        // The dialog is rebuilt with each view and released in onDestroyView, so it is not kept
        // past the view it belongs to.
        sizeDialog = SizeBottomDialog(context).apply {
            binding = BottomSizeDialogBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            binding.imageView3.setOnClickListener { dismiss() }
            binding.okButton.setOnClickListener {
                // The size comes from the last rendered state: the picker position indexes
                // sizeState.sizes. If the position is past the end, getOrNull gives null, nothing
                // is sent, and the dialog still closes. Inside apply, productId and listener are
                // the dialog's own, so OK reaches the dialog listener below, which sends
                // AddToCart.
                val state = (this@AccountFollowPriceFragment.lastState?.sizeState as? AccountFollowPriceContract.GetSizeState.Success)
                val size = state?.sizes?.getOrNull(binding.picker.currentItemPosition)
                // Copying the dialog's mutable productId into a local value lets the null check
                // smart-cast it.
                val productId = productId
                if (size != null && productId != null) listener?.onSizeSelected(productId, size.id)
                dismiss()
            }
            listener = object : SizeBottomDialog.SizeDialogListener {
                override fun onSizeSelected(productId: Long, sizeId: Long) {
                    events.onNext(Event.AddToCart(productId, sizeId))
                }
            }
        }
    }

    /**
     * The dialog is dismissed before its reference is dropped, so no dialog window stays attached
     * to a destroyed view.
     */
    override fun onDestroyView() {
        sizeDialog?.dismiss()
        sizeDialog = null
        super.onDestroyView()
    }

    /**
     * render writes this and the OK handler reads it. It is set even when there is no view, so the
     * handler always sees the newest sizes.
     */
    private var lastState: State? = null

    override fun render(state: State) {
        lastState = state
        // render can run after the view is gone. The state is still stored above, but no views are
        // touched.
        val view = view ?: return
        val progress = view.findViewById<ProgressBar>(R.id.follow_price_progress)
        val message = view.findViewById<TextView>(R.id.follow_price_message)
        val retry = view.findViewById<View>(R.id.follow_price_retry)
        when (val followPriceState = state.followPriceState) {
            is AccountFollowPriceContract.FollowPriceState.Loading -> {
                progress.show()
                message.hide()
                retry.hide()
            }
            is AccountFollowPriceContract.FollowPriceState.Error -> {
                progress.hide()
                message.show()
                message.setText(R.string.follow_price_error)
                retry.show()
            }
            is AccountFollowPriceContract.FollowPriceState.Success -> {
                progress.hide()
                retry.hide()
                message.setText(R.string.follow_price_empty)
                // The empty text is set on every render, but the message shows only when the list
                // has no items.
                message.setVisible(followPriceState.items.isEmpty())
                adapter.items = followPriceState.items
                adapter.notifyDataSetChanged()
            }
        }
        // This branch runs on every render, not only when the sizes change; Error and None leave
        // the dialog as it is.
        when (val sizeState = state.sizeState) {
            is AccountFollowPriceContract.GetSizeState.Success -> sizeDialog?.apply {
                // The picker gets the size values in the same order as sizeState.sizes, so a
                // picker position maps back to the matching size id.
                productId = sizeState.productId
                binding.picker.data = sizeState.sizes.map { it.value }
                binding.okButton.show()
            }
            is AccountFollowPriceContract.GetSizeState.Loading -> sizeDialog?.binding?.okButton?.hide()
            else -> {}
        }
    }

    /**
     * Each subscriber first receives a list request, so subscribing is what triggers the first
     * load.
     */
    override fun events(): Observable<Event> = events.startWith(Event.GetFollowPriceList)

    companion object {
        // The fragment replaces whatever is in the container and is added to the back stack, so
        // back returns to the previous screen.
        fun show(fragmentManager: FragmentManager) {
            fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, AccountFollowPriceFragment(), "AccountFollowPriceFragment")
                .addToBackStack("AccountFollowPriceFragment")
                .commit()
        }
    }
}
