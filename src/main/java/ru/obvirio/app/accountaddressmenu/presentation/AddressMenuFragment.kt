/*
 * Shows a list of addresses, turns taps in it into events for the presenter, and opens an address
 * form when one is edited or added. The mode comes from the arguments set by the companion
 * factories: a departure id, a publication id, an unfinished order id, or a buyer or seller
 * address context. A stored zero counts as absent. The events stream first sends a load request
 * for that mode and then passes on whatever is pushed into eventsSubject by the adapter listener
 * or the title. render switches between progress, items and the error frame, and a back-stack
 * listener reloads the list when an address form leaves its frame.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.accountaddress.presentation.AccountAddressFragment
import ru.obvirio.app.accountaddressmenu.di.DaggerAddressMenuComponent
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.address.presentation.AddressFragment
import ru.obvirio.app.addressru.presentation.AddressRuFragment
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hideView
import ru.obvirio.app.core.presentation.showView
import ru.obvirio.app.databinding.FragmentAddressMenuBinding

class AddressMenuFragment : MVPFragment<AddressMenuContract.Event, AddressMenuContract.State, AddressMenuFragment.Stub, AddressMenuPresenter>() {

    val departureId by lazy {
        // getLong gives 0 for a missing key, and takeIf turns that 0 into null, so an id of 0
        // cannot be told apart from no id.
        requireArguments().getLong("DEPARTURE_KEY").takeIf { it != 0L }
    }

    val publicationId by lazy {
        requireArguments().getLong("PUBLICATION_ID_KEY").takeIf { it != 0L }
    }

    val unfinishedAddressId by lazy {
        requireArguments().getLong("UNFINISHED_ADDRESS_KEY").takeIf { it != 0L }
    }

    val buyerContext by lazy {
        // A missing key reads as false, so the fragment is in seller or explicit-context mode
        // unless a factory set it.
        requireArguments().getBoolean("BUYER_CONTEXT_KEY", false)
    }

    private val binding: FragmentAddressMenuBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the screen's component on top of the app-wide component and injects this
        // fragment's members before any view is created.
        DaggerAddressMenuComponent.builder()
            .appComponent(AndroidApplication.appComponent())
            .build()
            .inject(this)
    }

    override fun events(): Observable<AddressMenuContract.Event> {
        // The checks run in a fixed order: departure, then publication, then context. With
        // departure 5 and publication 7 both set, the stream starts with
        // GetDepartureListWithSelected(5). startWith sends that request ahead of anything later
        // pushed into the subject.
        return when {
            departureId != null -> eventsSubject
                .startWith(AddressMenuContract.Event.GetDepartureListWithSelected(departureId!!))
            publicationId != null -> eventsSubject
                .startWith(AddressMenuContract.Event.GetPublicationSelected(publicationId!!))
            else -> {
                // Buyer mode forces BUYER_ADDRESS. Otherwise the stored name is parsed with
                // valueOf, which throws on an unknown name, and a missing key falls back to
                // SELLER_ADDRESS.
                val context = if (buyerContext) AddressContext.BUYER_ADDRESS else {
                    requireArguments().getString("ADDRESS_CONTEXT_KEY")?.let { AddressContext.valueOf(it) } ?: AddressContext.SELLER_ADDRESS
                }
                println("::: context2 = $context")
                eventsSubject
                    .startWith(AddressMenuContract.Event.GetAddressList(context))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout by hand; the viewBinding delegate then binds to the returned view.
        return inflater.inflate(R.layout.fragment_address_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = addressAdapter
        addressAdapter.listener = AddressSelectListener(this)

        // The image pops the parent back stack directly, while the subtitle goes through the
        // activity's back dispatcher, so registered back callbacks get the press first.
        binding.imageView.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.subtitleText.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The context that a title tap reloads with is buyer mode → BUYER_ADDRESS, a publication →
        // SELLER_ADDRESS, and otherwise BUYER_ADDRESS; the stored ADDRESS_CONTEXT_KEY is not read
        // here.
        val addressContext = when {
            buyerContext -> AddressContext.BUYER_ADDRESS
            publicationId != null -> AddressContext.SELLER_ADDRESS
            else -> AddressContext.BUYER_ADDRESS
        }
        binding.titleText.setOnClickListener {
            eventsSubject.onNext(AddressMenuContract.Event.GetAddressList(addressContext))
        }
        if (publicationId != null) binding.captionText.setText(R.string.caption_choose_address)

        // An address form over the list that closes (an address saved or deleted) loads the list
        // again, with the selection the list was opened for.
        var formOpen = false
        val listContext = if (buyerContext) AddressContext.BUYER_ADDRESS else {
            // Resolved by the same rule as the initial event in events(), so a reload asks for the
            // same list as the first load.
            requireArguments().getString("ADDRESS_CONTEXT_KEY")?.let { AddressContext.valueOf(it) } ?: AddressContext.SELLER_ADDRESS
        }
        val formClosed = FragmentManager.OnBackStackChangedListener {
            val open = parentFragmentManager.findFragmentById(R.id.menuAddressFrame) != null ||
                parentFragmentManager.findFragmentById(R.id.addressFrame) != null
            // Fires only on the step from open to closed. Pushing a form gives open=true with
            // formOpen=false, so nothing is sent. Popping it gives open=false with formOpen=true,
            // so one reload is sent.
            if (formOpen && !open) {
                eventsSubject.onNext(
                    when {
                        departureId != null -> AddressMenuContract.Event.GetDepartureListWithSelected(departureId!!)
                        publicationId != null -> AddressMenuContract.Event.GetPublicationSelected(publicationId!!)
                        else -> AddressMenuContract.Event.GetAddressList(listContext)
                    }
                )
            }
            formOpen = open
        }
        // The listener sits on the parent manager, which outlives this view, so it is removed when
        // the view lifecycle is destroyed. Without that, a recreated view would add a second
        // listener and reload twice.
        parentFragmentManager.addOnBackStackChangedListener(formClosed)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) parentFragmentManager.removeOnBackStackChangedListener(formClosed)
        })

        // Swallows clicks so they do not reach the views underneath
        binding.iconImage.setOnClickListener { }
    }

    /**
     * A PublishSubject keeps no past events, so only what is pushed after the presenter subscribes
     * reaches it. It is public so that AddressSelectListener can push into it.
     */
    val eventsSubject = PublishSubject.create<AddressMenuContract.Event>()

    /**
     * A missing key reads as true: the addresses can be chosen.
     */
    val selectable by lazy {
        requireArguments().getBoolean("SELECTABLE_KEY", true)
    }

    private val addressAdapter by lazy {
        // Created once for each fragment instance and kept across view recreation; selectable is
        // fixed at construction.
        AddressMenuAdapter(selectable)
    }

    override fun render(state: AddressMenuContract.State) {
        when (val addressListState = state.addressListState) {
            is AddressMenuContract.State.AddressListState.Loading -> {
                binding.progressBar.showView()
                binding.frameLayout.hideView()
            }
            is AddressMenuContract.State.AddressListState.Success -> {
                binding.progressBar.hideView()
                binding.frameLayout.hideView()

                // The list is handed to the adapter only in the Success state; Loading and Error
                // leave the current items in place.
                addressAdapter.setItems(addressListState.addressList)
            }
            is AddressMenuContract.State.AddressListState.Error -> {
                binding.progressBar.hideView()
                binding.frameLayout.showView()
            }
        }
    }

    /**
     * useAddressRu opens AddressRuFragment in the Russian environment (countryRu) and
     * AddressFragment elsewhere; otherwise AccountAddressFragment is shown. Publication flows use
     * R.id.addressFrame and all others use R.id.menuAddressFrame. Each tag doubles as the
     * back-stack entry name.
     */
    fun navigateToAddress(addressId: Long) {
        // The flag is read at each call, so a change takes effect on the next edit or add without
        // recreating the menu.
        if (Env.useAddressRu.value) {
            if (!Env.countryRu) {
                // Buyer mode is checked before publication, so a buyer with a publication id still
                // gets the menuAddressFrame form with forBuyer set.
                when {
                    buyerContext -> {
                        parentFragmentManager.beginTransaction().apply {
                            replace(R.id.menuAddressFrame, AddressFragment.newInstance(addressId, forBuyer = true), "AddressFragment")
                            addToBackStack("AddressFragment")
                        }.commit()
                    }
                    publicationId != null -> {
                        parentFragmentManager.beginTransaction().apply {
                            replace(R.id.addressFrame, AddressFragment.newInstance(addressId, forPublication = true), "AddressFragment")
                            addToBackStack("AddressFragment")
                        }.commit()
                    }
                    else -> {
                        parentFragmentManager.beginTransaction().apply {
                            replace(R.id.menuAddressFrame, AddressFragment.newInstance(addressId), "AddressFragment")
                            addToBackStack("AddressFragment")
                        }.commit()
                    }
                }
            } else {
                if (publicationId != null) {
                    parentFragmentManager.beginTransaction().apply {
                        replace(R.id.addressFrame, AddressRuFragment.newInstance(addressId, checkout = true), "AddressRuFragment")
                        addToBackStack("AddressRuFragment")
                    }.commit()
                } else {
                    parentFragmentManager.beginTransaction().apply {
                        replace(R.id.menuAddressFrame, AddressRuFragment.newInstance(addressId, checkout = false), "AddressRuFragment")
                        addToBackStack("AddressRuFragment")
                    }.commit()
                }
            }
        } else {
            if (publicationId != null) {
                parentFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.addressFrame,
                        AccountAddressFragment().apply {
                            // Passes the id under ADDRESS_ID_KEY; 0 comes from onAddAddressClick
                            // and stands for a new address.
                            arguments = Bundle().apply { putLong("ADDRESS_ID_KEY", addressId) }
                        },
                        "AccountAddressFragment"
                    )
                    addToBackStack("AccountAddressFragment")
                }.commit()
            } else {
                parentFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.menuAddressFrame,
                        AccountAddressFragment().apply {
                            arguments = Bundle().apply { putLong("ADDRESS_ID_KEY", addressId) }
                        },
                        "AccountAddressFragment"
                    )
                    addToBackStack("AccountAddressFragment")
                }.commit()
            }
        }
    }

    companion object {
        /** The address book: [selectable] lets a tap choose the cart's delivery address. */
        fun newInstance(selectable: Boolean, buyerContext: Boolean) = AddressMenuFragment().apply {
            arguments = Bundle().apply {
                putBoolean("SELECTABLE_KEY", selectable)
                putBoolean("BUYER_CONTEXT_KEY", buyerContext)
            }
        }

        /** The delivery address of the unfinished order [orderId]: a tap sets it. */
        fun newInstanceForUnfinished(orderId: Long) = newInstance(true, true).apply {
            // requireArguments succeeds because newInstance has already set the bundle. The order
            // id must be nonzero, since 0 reads back as absent.
            requireArguments().putLong("UNFINISHED_ADDRESS_KEY", orderId)
        }
    }

    /**
     * Empty interface that fills MVPFragment's view-type parameter.
     */
    interface Stub
}
