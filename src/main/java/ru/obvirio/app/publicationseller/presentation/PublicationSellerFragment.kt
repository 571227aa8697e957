/*
 * Shows the seller form of a publication draft and hands its save to the host. onCreate injects
 * the fragment through a component that depends on the activity's publication component, and the
 * event stream opens with a seller-info request that render() copies into the inputs once per
 * view. Edits pass through PublicationSellerDispatcher, while addProduct checks phone and city and
 * sends a SaveStep5 event to the host listener, not the presenter; save progress and errors return
 * through State.
 */
package ru.obvirio.app.publicationseller.presentation

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.EmptyTextWatcher
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentPublicationSellerNewBinding
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publication.presentation.PublicationContract
import ru.obvirio.app.publicationseller.di.DaggerPublicationSellerComponent

/**
 * The seller step: who hands the item over and where (name, phone, city, address, zip code),
 * saved as the draft's pickup address with the "add product" button.
 */
class PublicationSellerFragment : MVPFragment<PublicationSellerContract.Event, PublicationSellerContract.State,
        PublicationSellerFragment.OnFragmentInteractionListener, PublicationSellerPresenter>() {

    interface OnFragmentInteractionListener {
        fun onEvent(event: PublicationContract.Event)
    }

    private val binding: FragmentPublicationSellerNewBinding by viewBinding(CreateMethod.BIND)

    private val eventsSubject = PublishSubject.create<PublicationSellerContract.Event>()

    /**
     * Read lazily from the arguments set by newInstance; requireArguments throws if there are
     * none, and a missing key reads as 0.
     */
    val productId: Long by lazy { requireArguments().getLong(KEY_PRODUCT_ID) }

    /** Off while the form is filled from the server, so that filling it does not count as a change. */
    var isTextChangesEnabled = false

    private var dataChanged = false
    /**
     * True once the loaded info has been copied into this view's inputs; onViewCreated resets it
     * so a recreated view is filled again.
     */
    private var filled = false

    fun setDataChanged(changed: Boolean) {
        dataChanged = changed
    }

    /**
     * Each subscription starts with a GetSellerInfo for this draft, so every new subscription asks
     * the server again.
     */
    override fun events(): Observable<PublicationSellerContract.Event> =
        eventsSubject.startWith(PublicationSellerContract.Event.GetSellerInfo(productId))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component depends on PublicationComponent, so
        // PublicationActivity.publicationComponent must already exist when this fragment is
        // created.
        DaggerPublicationSellerComponent.Builder().apply {
            publicationComponent = PublicationActivity.publicationComponent
        }.build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_publication_seller_new, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.publication_seller_title)
        filled = false
        with(binding) {
            // The sixth input gets the watcher too, although render never fills it from the
            // server.
            listOf(firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput).forEach { input ->
                input.addTextChangedListener(object : EmptyTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        // The second dispatcher runs only when the first returns true; false or
                        // null skips it.
                        if (PublicationSellerDispatcher(0, this@PublicationSellerFragment).invoke(s) == true) {
                            PublicationSellerDispatcher(1, this@PublicationSellerFragment).invoke(s)
                        }
                    }
                })
            }
            secondInput.setOnEditorActionListener(EditorActionListener(1, binding))
            sixthInput.setOnEditorActionListener(EditorActionListener(0, this@PublicationSellerFragment))
            submitButton.setOnClickListener(AddProductClickListener(this@PublicationSellerFragment))
        }
    }

    override fun render(state: PublicationSellerContract.State) {
        // Only the first successful state after view creation fills the inputs. Example: the user
        // edits the phone, a later save state re-renders, filled is already true, so the edit
        // stays.
        if (state.isGetSellerInfoSuccess && !filled) {
            filled = true
            // setText triggers the watchers synchronously, which is why the flag is cleared just
            // around these calls.
            isTextChangesEnabled = false
            with(binding) {
                firstInput.setText(state.firstName)
                secondInput.setText(state.lastName)
                thirdInput.setText(state.phone)
                fourthInput.setText(state.city)
                fifthInput.setText(state.address)
            }
            isTextChangesEnabled = true
        }
        if (state.isSaveLoading) binding.submitButton.showLoading() else binding.submitButton.setLoadingFinished(true)
        if (state.isSaveError) context?.showToast(getString(R.string.save_product_error))
    }

    /**
     * Saves the form as the draft's pickup address. The phone and the city are required; without
     * them nothing is sent and the field shows the error.
     */
    fun addProduct(isDraft: Boolean) {
        with(binding) {
            // Trimmed first, so an input of only spaces counts as empty and is rejected.
            val phone = thirdInput.text?.toString()?.trim().orEmpty()
            val city = fourthInput.text?.toString()?.trim().orEmpty()
            // Phone is checked before city: with both empty only the phone shows an error, and the
            // city is flagged on the next tap.
            if (phone.isEmpty()) {
                thirdInput.error = getString(R.string.publication_seller_required)
                return
            }
            if (city.isEmpty()) {
                fourthInput.error = getString(R.string.publication_seller_required)
                return
            }
            // Nothing is sent while no listener is attached. The fourth argument is always null
            // here, and the optional fields are trimmed but not checked.
            listener?.onEvent(
                PublicationContract.Event.SaveStep5(
                    productId,
                    isDraft,
                    city,
                    null,
                    phone,
                    fifthInput.text?.toString()?.trim(),
                    sixthInput.text?.toString()?.trim(),
                    firstInput.text?.toString()?.trim(),
                    secondInput.text?.toString()?.trim()
                )
            )
        }
    }

    companion object {
        const val KEY_PRODUCT_ID = "PRODUCT_ID_KEY"

        fun newInstance(productId: Long) = PublicationSellerFragment().apply {
            arguments = Bundle().apply { putLong(KEY_PRODUCT_ID, productId) }
        }
    }
}
