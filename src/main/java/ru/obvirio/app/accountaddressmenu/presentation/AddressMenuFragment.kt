package ru.obvirio.app.accountaddressmenu.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

    /**
     * getLong yields 0 when the key is absent, so takeIf turns 0 into null and an ID of 0 means
     * "not given". The same applies to the two IDs below.
     */
    val departureId by lazy {
        requireArguments().getLong("DEPARTURE_ID_KEY").takeIf { it != 0L }
    }

    val publicationId by lazy {
        requireArguments().getLong("PUBLICATION_ID_KEY").takeIf { it != 0L }
    }

    val unfinishedAddressId by lazy {
        requireArguments().getLong("UNFINISHED_ADDRESS_KEY").takeIf { it != 0L }
    }

    /**
     * A missing key reads as false, meaning a non-buyer flow.
     */
    val buyerContext by lazy {
        requireArguments().getBoolean("BUYER_CONTEXT_KEY", false)
    }

    private val binding: FragmentAddressMenuBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAddressMenuComponent.builder()
            .appComponent(AndroidApplication.appComponent())
            .build()
            .inject(this)
    }

    /**
     * A departure ID wins over a publication ID, and only when both are absent is the plain
     * address list loaded. startWith queues the initial load ahead of UI events, so it is not lost
     * to the PublishSubject before anything emits.
     */
    override fun events(): Observable<AddressMenuContract.Event> {
        return when {
            departureId != null -> eventsSubject
                .startWith(AddressMenuContract.Event.GetDepartureListWithSelected(departureId!!))
            publicationId != null -> eventsSubject
                .startWith(AddressMenuContract.Event.GetPublicationSelected(publicationId!!))
            else -> {
                val context = if (buyerContext) AddressContext.BUYER_ADDRESS else {
                    // valueOf throws IllegalArgumentException if the stored string is not an
                    // AddressContext name. A missing key falls back to SELLER_ADDRESS.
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
        return inflater.inflate(R.layout.fragment_address_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = addressAdapter
        addressAdapter.setListener(AddressSelectListener(this))

        // This pops this manager's back stack directly, while the subtitle goes through the
        // dispatcher so registered back callbacks run first.
        binding.imageView.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.subtitleText.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Reloading from the title picks buyer, then seller for a publication, else buyer. It does
        // not read ADDRESS_CONTEXT_KEY as eventStream does.
        val addressContext = when {
            buyerContext -> AddressContext.BUYER_ADDRESS
            publicationId != null -> AddressContext.SELLER_ADDRESS
            else -> AddressContext.BUYER_ADDRESS
        }
        binding.titleText.setOnClickListener {
            eventsSubject.onNext(AddressMenuContract.Event.GetAddressList(addressContext))
        }
        if (publicationId != null) binding.captionText.setText(R.string.caption_choose_address)

        // Swallows clicks so they do not reach the views underneath
        binding.iconImage.setOnClickListener { }
    }

    /**
     * This is a PublishSubject, so anything emitted before the presenter subscribes is dropped.
     */
    val eventsSubject = PublishSubject.create<AddressMenuContract.Event>()

    /**
     * Lazy and held by the fragment, so the same adapter instance is reattached when the view is
     * recreated.
     */
    private val addressAdapter by lazy {
        AddressMenuAdapter()
    }

    override fun render(state: AddressMenuContract.State) {
        // Loading keeps the current list on screen, and only Success replaces it.
        when (val addressListState = state.addressListState) {
            is AddressMenuContract.State.AddressListState.Loading -> {
                binding.addressMenuPb.showView()
                binding.addressMenuErrorFl.hideView()
            }
            is AddressMenuContract.State.AddressListState.Success -> {
                binding.addressMenuPb.hideView()
                binding.addressMenuErrorFl.hideView()

                addressAdapter.setData(addressListState.addressList)
            }
            is AddressMenuContract.State.AddressListState.Error -> {
                binding.addressMenuPb.hideView()
                binding.addressMenuErrorFl.showView()
            }
        }
    }

    /**
     * useAddressRu with countryRu opens AddressFragment, useAddressRu alone opens
     * AddressRuFragment, and otherwise AccountAddressFragment is shown. Publication flows use
     * R.id.addressFrame and all others use R.id.menuAddressFrame. Each tag doubles as the
     * back-stack entry name.
     */
    fun navigateToAddress(addressId: Long) {
        if (Env.useAddressRu.value) {
            if (Env.countryRu) {
                when {
                    // buyerContext is checked before publicationId only in this branch. The other
                    // branches look at publicationId alone.
                    buyerContext -> {
                        parentFragmentManager.beginTransaction().apply {
                            replace(R.id.menuAddressFrame, AddressFragment.newInstance(addressId, buyerContext = true), "AddressFragment")
                            addToBackStack("AddressFragment")
                        }.commit()
                    }
                    publicationId != null -> {
                        parentFragmentManager.beginTransaction().apply {
                            replace(R.id.addressFrame, AddressFragment.newInstance(addressId, checkout = true), "AddressFragment")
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
                            // The target fragment reads the chosen ID under ADDRESS_ID_KEY.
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

    companion object

    interface Stub
}
