/*
 * Account menu screen. It renders presenter states into the menu, avatar, profile-completion steps
 * and counters, and sends user events to the presenter through the `actions` subject. Most menu
 * clicks go to the host's `OnFragmentInteractionListener`. An avatar upload runs from the popup to
 * `MainActivity`'s gallery, back through `onPhotoSelected`, which compresses the file, then
 * through `avatarLiveData`, which turns it into an `UploadAvatar` event. A country picked through
 * the `KEY_COUNTRY` fragment result does not go through the presenter; it calls the injected
 * repository directly. The Dagger injection in `onCreate` must run before that country call, and
 * `onViewCreated` creates the adapter, popup and progress holder that later `render` calls use.
 */
package ru.obvirio.app.accountmenu.presentation

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoFragment
import ru.obvirio.app.accountpushnotifications.data.NotificationsSettingsType
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsFragment
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPriceFragment
import ru.obvirio.app.accountmenu.di.DaggerAccountMenuComponent
import ru.obvirio.app.accountmenu.domain.AccountMenuRepository
import ru.obvirio.app.accountmenu.domain.setcountry.SetCountryResult
import ru.obvirio.app.accountproductsnew.domain.ProductType
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.AnimatedProgressViewHolder
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.log
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showAuthorization
import ru.obvirio.app.core.presentation.widget.ProgressBarAnimation
import ru.obvirio.app.databinding.FragmentAccountMenuBinding
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.main.presentation.PhotoSelectedListener
import timber.log.Timber

/**
 * Implements `PhotoSelectedListener` so that `MainActivity.requestGallery`, called with this
 * fragment, can hand the chosen image path back to `onPhotoSelected`.
 */
class AccountMenuFragment :
    MVPFragment<AccountMenuContract.Event, AccountMenuContract.State, AccountMenuFragment.OnFragmentInteractionListener, AccountMenuPresenter>(),
    PhotoSelectedListener {

    /**
     * Set by the Dagger component in `onCreate`. Only `onViewCreatedCountry` reads it, outside the
     * presenter's event stream.
     */
    @Inject
    lateinit var repository: AccountMenuRepository

    /**
     * Created in `onViewCreated` and cleared in `onDestroyView`. `render` reaches it only through
     * safe calls, so an upload state that arrives with no holder changes nothing.
     */
    private var uploadProgress: AnimatedProgressViewHolder? = null
    /**
     * Filled from the Success state. Click handlers read it when the click happens, so a click
     * before the first Success passes 0.
     */
    var accountId: Long = 0
    /**
     * Built in `onViewCreated` and anchored to the avatar view; nulled in `onDestroyView` along
     * with the other view-bound references.
     */
    var avatarPopup: ListPopupWindow? = null
    /**
     * Created in `onViewCreated`. `render` updates it through a safe call.
     */
    private var stepsAdapter: StepsAdapter? = null

    /**
     * Binds to the view that `onCreateView` inflates, so it is only usable between view creation
     * and view destruction.
     */
    private val binding: FragmentAccountMenuBinding by viewBinding(CreateMethod.BIND)

    /**
     * A hot subject: only observers subscribed at the time of an `onNext` receive that event.
     * `events()` prepends the first fetch so it does not depend on that timing.
     */
    @JvmField
    val actions: PublishSubject<AccountMenuContract.Event> = PublishSubject.create()

    /**
     * The last avatar URL handed to `ImageLoader`. It stops every `render` from reloading the same
     * image. It is reset with the view so a new view loads the avatar again.
     */
    private var avatarUrl: String = ""

    /**
     * Holds the file to upload. Every assignment, including the retry's reassignment of a file for
     * the same path, is dispatched to the observer set up in `onViewCreated`, which emits
     * `UploadAvatar`.
     */
    private val avatarLiveData = MutableLiveData<File>()

    /**
     * Each flag is computed by `AccountMenuFlagProvider`, used as the `lazy` initializer, on first
     * access in `onViewCreated`, and then kept for the life of this fragment instance.
     */
    private val showBubbles by lazy(AccountMenuFlagProvider(this, AccountMenuFlagProvider.FRAGMENT_BARGAINS))
    private val showOffers by lazy(AccountMenuFlagProvider(this, AccountMenuFlagProvider.FRAGMENT_TRADE))
    private val showProducts by lazy(AccountMenuFlagProvider(this, AccountMenuFlagProvider.FRAGMENT_PRODUCT_PUBLICATION))

    /**
     * Toggles between the progress container and the content and retry views. Only the country
     * flow calls it, with true before the repository call and false after.
     */
    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            fragmentAccountMenuRlProgressContainer.setVisible(isLoading)
            fragmentAccountMenuSvContentContainer.setVisible(!isLoading)
            fragmentAccountMenuBtnRetry.setVisible(!isLoading)
        }
    }

    /**
     * Does nothing when the fragment has no context. A null message gives a dialog with only the
     * title and the OK button.
     */
    private fun showErrorDialog(message: String?) {
        val builder = context?.let { MaterialAlertDialogBuilder(it) }
        builder?.setTitle(getString(R.string.error))
        builder?.setMessage(message)
        builder?.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder?.create()?.show()
    }

    /**
     * Handles independent parts of the state in turn: authorization, the menu info, the avatar
     * upload, the bubbles and the red counts. A null bubbles or counts part leaves its views as
     * they were.
     */
    override fun render(state: AccountMenuContract.State) {

        // Asking for authorization does not stop the rest of the state from being rendered.
        if (state.isUnauthorized) {
            listener?.showAuthorization(this)
        }

        val accountMenuState = state.getAccountMenuState
        // States other than Loading, Success and Error fall through to the empty branch and leave
        // the menu views unchanged.
        when (accountMenuState) {
            is AccountMenuContract.GetAccountMenuState.Loading -> {
                binding.fragmentAccountMenuBtnRetry.hide()
                binding.fragmentAccountMenuProgress.show()
            }
            is AccountMenuContract.GetAccountMenuState.Success -> {
                binding.fragmentAccountMenuRlProgressContainer.hide()
                binding.fragmentAccountMenuSvContentContainer.show()
                accountId = accountMenuState.userId
                binding.textView5.text = accountMenuState.nick
                binding.textView5.background = null
                binding.constraintLayout2.setOnClickListener {
                    (listener as? OnFragmentInteractionListener)?.onProfileClick(accountId)
                }
                // `count` is the number of unfinished profile steps. Each `StepWrapper` gets a
                // title, a done flag and a third flag that is true only for the first unfinished
                // step in the order birthday, avatar, brands. Example: birthday set, avatar blank,
                // brands 0 gives count 2, with the flag true on the avatar step and false on the
                // brands step, because the avatar is still blank.
                var count = 0
                // This local list shadows the `actions` subject field within the Success branch.
                val actions =
                    mutableListOf<StepsAdapter.StepWrapper>()

                if (accountMenuState.birthday.isNullOrBlank()) {
                    count++
                }
                actions.add(
                    StepsAdapter.StepWrapper(
                        getString(R.string.fill_birthdate),
                        !accountMenuState.birthday.isNullOrBlank(),
                        accountMenuState.birthday.isNullOrBlank()
                    )
                )

                if (accountMenuState.avatar.isNullOrBlank()) {
                    count++
                }

                actions.add(
                    StepsAdapter.StepWrapper(
                        getString(R.string.fill_avatar),
                        !accountMenuState.avatar.isNullOrBlank(),
                        accountMenuState.avatar.isNullOrBlank() && !accountMenuState.birthday.isNullOrBlank()
                    )
                )

                if (accountMenuState.subscribedBrandsCount == null || accountMenuState.subscribedBrandsCount == 0) {
                    count++
                }

                actions.add(
                    StepsAdapter.StepWrapper(
                        getString(R.string.fill_subscribe_brands),
                        accountMenuState.subscribedBrandsCount != null && accountMenuState.subscribedBrandsCount != 0,
                        (accountMenuState.subscribedBrandsCount == null || accountMenuState.subscribedBrandsCount == 0) && !accountMenuState.avatar.isNullOrBlank() && !accountMenuState.birthday.isNullOrBlank()
                    )
                )

                // `count` is passed both as the plural quantity and as the format argument, so 2
                // selects the plural form for 2 and prints "2".
                binding.textView2.text = resources.getQuantityString(R.plurals.account_alert, count, count)

                // When nothing is missing the alert is hidden and the adapter keeps its previous
                // steps.
                if (count == 0) {
                    binding.fillAccountAlert.hide()
                } else {
                    stepsAdapter?.setSteps(actions)
                    binding.fillAccountAlert.show()
                }

                // Makes the RecyclerView ignore layout requests and scrolling, so the steps list
                // stays fixed inside the surrounding scroll view.
                binding.recyclerView.suppressLayout(true)

                binding.fillAccountAlert.setOnClickListener {
                    (listener as? OnFragmentInteractionListener)?.onProfileClick(accountId)
                }

                Timber.d("Loading avatar: ${accountMenuState.avatar}")

                // A null avatar keeps the current image, and an unchanged URL skips reloading.
                if (accountMenuState.avatar != null && accountMenuState.avatar != avatarUrl) {
                    avatarUrl = accountMenuState.avatar!!
                    ImageLoader.load(requireContext(), binding.fragmentAccountMenuIvAvatar, accountMenuState.avatar)
                }
            }
            is AccountMenuContract.GetAccountMenuState.Error -> {
                binding.fragmentAccountMenuBtnRetry.show()
                binding.fragmentAccountMenuProgress.hide()
            }
            else -> {}
        }

        log("StateResponse: $state")

        val uploadAvatarState = state.uploadAvatarState
        when (uploadAvatarState) {
            is AccountMenuContract.UploadAvatarState.Loading -> {
                // The bar animates over 300 ms from the holder's stored progress to the new value,
                // and the stored value is updated first so the next state starts from here.
                // Example: stored 20, state 45, so the bar animates from 20 to 45 and then stores
                // 45.
                val progress = uploadAvatarState.progress
                // The tint stays on through Loading and Error and is removed only by Success.
                binding.fragmentAccountMenuIvAvatar.setColorFilter(
                    ContextCompat.getColor(
                        context!!,
                        R.color.purple_dark65
                    ), PorterDuff.Mode.LIGHTEN
                )
                binding.fragmentAccountMenuAcivRetryUpload.hide()
                uploadProgress?.progressBar?.show()
                uploadProgress?.apply {
                    val progressBarAnimation =
                        ProgressBarAnimation(progressBar, this.progress, progress.toFloat())
                    this.progress = progress.toFloat()
                    progressBarAnimation.duration = 300
                    progressBar.startAnimation(progressBarAnimation)
                }
            }
            is AccountMenuContract.UploadAvatarState.Error -> {
                val selectedFile = uploadAvatarState.path
                binding.fragmentAccountMenuIvAvatar.setColorFilter(
                    ContextCompat.getColor(
                        context!!,
                        R.color.purple_dark65
                    ), PorterDuff.Mode.LIGHTEN
                )
                // Retry reassigns a file for the failed path to `avatarLiveData`, which sends
                // `UploadAvatar` with that path again.
                binding.fragmentAccountMenuAcivRetryUpload.setOnClickListener {
                    avatarLiveData.value = File(selectedFile)
                }
                binding.fragmentAccountMenuAcivRetryUpload.show()
                uploadProgress?.progressBar?.hide()
            }
            is AccountMenuContract.UploadAvatarState.Success -> {
                binding.fragmentAccountMenuIvAvatar.clearColorFilter()
                uploadProgress?.progressBar?.hide()
            }
            else -> {}
        }

        // The badge shows the active total when it is above 0, otherwise the finished total.
        // Visibility is decided by parsing that text back to a number. Example: active 0+0 and
        // finished 2+1 shows a grey "3"; active 1+2 shows a red "3".
        state.bubbles?.let {
            binding.offersBadgeTv.text = (it.incomingActive + it.outgoingActive).let { count ->
                count.takeIf { it > 0 } ?: (it.incomingFinished + it.outgoingFinished)
            }.toString()

            binding.offersBadgeTv.setVisible(binding.offersBadgeTv.text.toString().toInt() > 0)

            if (it.incomingActive + it.outgoingActive > 0) {
                binding.offersBadgeTv.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_red_bubbles
                )
            } else {
                binding.offersBadgeTv.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_grey_bubbles
                )
            }
        }

        // Each counter maps to one menu row. `textView4` gets both the grey sold count and the red
        // awaiting-shipment count. The two order counters are plain text, shown only when above 0.
        state.redCounts?.let {
            binding.menuItem14.setGreyCount(it.getOffers())
            binding.textView4.setGreyCount(it.getSoldProducts())
            binding.textView4.setRedCount(it.getAwaitingShipment())
            binding.menuItem16.setGreyCount(it.getFavoriteOffers())
            binding.menuItem8.setGreyCount(it.getFavoriteBrands())
            binding.menuItem15.setGreyCount(it.getGeneralChat())
            binding.menuItem7.setRedCount(it.getBargainChat())
            binding.menuItem1.setGreyCount(it.getBought())
            binding.menuItem10.setGreyCount(it.getQuestions())
            binding.menuItem9.setGreyCount(it.getReviews())
            binding.menuItem20.setGreyCount(it.getAutomaticPayments())
            binding.menuItem13.setGreyCount(it.getCardApplications())

            val incomingActiveOrdersCount = it.getIncomingActiveOrdersCount()
            val notCompletedOrdersCount = it.getNotCompletedOrdersCount()

            binding.textView10.text = incomingActiveOrdersCount.toString()
            binding.textView8.text = notCompletedOrdersCount.toString()

            binding.textView10.setVisible(incomingActiveOrdersCount > 0)
            binding.textView8.setVisible(notCompletedOrdersCount > 0)
        }
    }

    /**
     * Each subscriber first receives `GetAccountMenuInfo`, then whatever is pushed into `actions`
     * after it subscribed.
     */
    override fun events(): Observable<AccountMenuContract.Event> {
        return actions
            .startWith(AccountMenuContract.Event.GetAccountMenuInfo)
    }

    /**
     * Injection happens here, before any view or country result exists, so `repository` is set
     * before `onViewCreatedCountry` can run. `requireContext` is valid because the fragment is
     * attached by `onCreate`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationComponent = AndroidApplication.getApplicationComponent()
        DaggerAccountMenuComponent.builder()
            .context(requireContext())
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * The view inflated here is the one the `binding` delegate binds to.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_account_menu, container, false)

    /**
     * Drops the references tied to the old view. `avatarUrl` is cleared so the next view reloads
     * the avatar even if the URL is unchanged.
     */
    override fun onDestroyView() {
        uploadProgress = null
        avatarUrl = ""
        avatarPopup = null
        super.onDestroyView()
    }

    /**
     * Every resume, including a return from screens opened by this menu, asks for fresh red counts
     * and bargain bubbles.
     */
    override fun onResume() {
        super.onResume()

        with(actions) {
            onNext(AccountMenuContract.Event.GetRedCounts)
            onNext(AccountMenuContract.Event.GetBargainBubbles)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With nested scrolling off, the steps list scrolls with the parent scroll view instead of
        // on its own.
        binding.recyclerView.isNestedScrollingEnabled = false
        // The value 90 is passed to `StepsAdapter` as-is.
        stepsAdapter = StepsAdapter(90)
        binding.recyclerView.adapter = stepsAdapter

        // The popup offers two entries, change photo and delete photo.
        val photoActionsAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_dropdown_item_1line,
            listOf(
                getString(R.string.change_photo),
                getString(R.string.delete_photo)
            )
        )
        avatarPopup = ListPopupWindow(requireContext()).apply {
            setAdapter(photoActionsAdapter)
            anchorView = binding.fragmentAccountMenuIvAvatar
            // The 100 dp width is converted to pixels for the device density: at density 2.0 it
            // becomes 200 px.
            width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                100f,
                resources.displayMetrics
            ).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // As a modal popup it takes touches outside itself, so the first outside tap only
            // dismisses it.
            setModal(true)
            // Every item tap dismisses the popup. Position 0 asks `MainActivity` to open the
            // gallery with this fragment as the receiver of the chosen photo.
            setOnItemClickListener { _, _, position, _ ->
                dismiss()

                when (position) {
                    0 -> {
                        (activity as? MainActivity)?.requestGallery(this@AccountMenuFragment)
                    }
                }
            }
        }

        uploadProgress = AnimatedProgressViewHolder(binding.fragmentAccountMenuProgressUpload)

        // Retry sends the same event that `events()` starts with, so the menu info is fetched
        // again.
        binding.fragmentAccountMenuBtnRetry.setOnClickListener { actions.onNext(AccountMenuContract.Event.GetAccountMenuInfo) }

        binding.fragmentAccountMenuIvAvatar.setOnClickListener {
            avatarPopup?.show()
        }

        // Looked up once. If the host is not a `MainActivity`, the `menuItem5` click does nothing.
        val mainActivity = activity as? MainActivity

        with(binding) {
            menuItem25.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onOrdersClick()
            }
            imageView2.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onHelpClick()
            }
            textView1.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onAboutClick()
            }
            imageView1.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onSettingsClick()
            }
            menuItem14.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onNotificationsClick()
            }
            textView4.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onSalesClick()
            }
            menuItem16.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onFavoritesClick()
            }
            menuItem8.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onFavoritesClick()
            }
            menuItem15.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onNotificationsClick()
            }
            menuItem7.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onNotificationsClick()
            }
            menuItem10.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onNotificationsClick()
            }
            menuItem9.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onNotificationsClick()
            }
            menuItem1.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onAddressClick()
            }

            // Only visibility depends on the flag; the click listener below is still set.
            if (!showBubbles) {
                menuItem11.visibility = View.GONE
                textView3.visibility = View.GONE
            }
            menuItem11.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onProductTypeSelected(ProductType.PUBLISHED)
            }

            constraintLayout6.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onProductTypeSelected(ProductType.ON_MODERATION)
            }
            constraintLayout1.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onProductTypeSelected(ProductType.REJECTED)
            }
            menuItem20.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onProductTypeSelected(ProductType.HIDDEN)
            }
            menuItem13.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onProductTypeSelected(ProductType.SOLD)
            }
            constraintLayout7.apply {
                setOnClickListener {
                    (listener as? OnFragmentInteractionListener)?.onSellClick()
                }
                // INVISIBLE, unlike GONE, keeps this view's space in the layout in the
                // international environment.
                visibility =
                    if (Env.isInternational()) View.INVISIBLE else View.VISIBLE
            }
            // Exactly one of this view and tgObvirio is visible, depending on
            // Env.isInternational(). Both open the sell flow.
            instagramObvirio.apply {
                setOnClickListener {
                    (listener as? OnFragmentInteractionListener)?.onSellClick()
                }
                setVisible(Env.isInternational())
            }
            tgObvirio.apply {
                setOnClickListener {
                    (listener as? OnFragmentInteractionListener)?.onSellClick()
                }
                setVisible(!Env.isInternational())
            }
            menuItem18.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onSalesClick()
            }
            menuItem4.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onProductsClick()
            }
            menuItem24.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onProductTypeSelected(ProductType.PUBLISHED)
            }
            menuItem2.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onProductTypeSelected(ProductType.ON_MODERATION)
            }
            menuItem23.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onProductTypeSelected(ProductType.DRAFTS)
            }
            menuItem5.setOnClickListener {
                mainActivity?.onClubClick()
            }
            sellingRules.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onSalesClick()
            }
            menuItem19.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onOffersClick()
            }

            menuItem21.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onMyOffersClick()
            }

            menuItem6.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onFavoritesClick()
            }

            gdpr.apply {
                setOnClickListener {
                    (listener as? OnFragmentInteractionListener)?.onContactsClick()
                }
                setVisible(Env.isInternational())
            }

            // Opens the address flow in the `APPLICATION` context. The row is always shown.
            countryAndCurrency.apply {
                setOnClickListener {
                    (listener as? OnFragmentInteractionListener)?.onAddressSelected(AddressContext.APPLICATION)
                }
                setVisible(true)
            }

            settings.setVisible(true)
            // "Параметры": my account data (nickname, phone, birth date, password, deleting the account)
            settings.setOnClickListener {
                // Replaces the content of `fragment_container` in the parent fragment manager and
                // adds the transaction to the back stack, so Back returns to this menu.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, MyAccountInfoFragment(), "MyAccountInfoFragment")
                    .addToBackStack("MyAccountInfoFragment")
                    .commit()
            }
            // The selling-rules row is shown only outside the international environment.
            sellingRules.setVisible(!Env.isInternational())

            menuItem12.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onProfileClick(accountId)
            }

            menuItem22.setOnClickListener {
                // Push, email and WhatsApp settings all open the same fragment, which is told
                // which channel to show by a `NotificationsSettingsType` value.
                AccountPushNotificationsSettingsFragment.show(parentFragmentManager, NotificationsSettingsType.PUSH)
            }
            root.findViewById<View>(R.id.emailNotifications).setOnClickListener {
                AccountPushNotificationsSettingsFragment.show(parentFragmentManager, NotificationsSettingsType.EMAIL)
            }
            root.findViewById<View>(R.id.whatsappNotifications).setOnClickListener {
                AccountPushNotificationsSettingsFragment.show(parentFragmentManager, NotificationsSettingsType.WHATSAPP)
            }

            menuItem26.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onAddressClick()
            }

            offersItem.setOnClickListener {
                (listener as? OnFragmentInteractionListener)?.onOffersClick()
            }

            // `showOffers` controls both `offersItem` and `mySales` (below).
            if (!showOffers) {
                offersItem.hide()
            }

            if (!showProducts) {
                myProducts.hide()
            }
            // The seller row's listener is built with this fragment and the value 1.
            myProducts.setOnClickListener(AccountMenuSellerClickListener(this@AccountMenuFragment, 1))

            if (!showOffers) {
                mySales.hide()
            }
        }

        // The menu's help, documents, order history, profile completion and settings entries.
        with(binding) {
            // Each row gets its own `AccountMenuClickListener`, built with this fragment and the
            // row's integer.
            accountHelpInfoMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 0))
            accountUserInformationMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 3))
            accountLogoutMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 4))
            accountOrdersHistoryMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 9))
            sportMenu.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 10))
            accountSportMenu.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 11))
            newsMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 12))
            accountVacancyMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 13))
            userBonusMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 14))
            repairItemMenu.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 16))
            filterListMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 17))
            filterUserMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 18))
            accountBonusesMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 20))
            accountChangeLanguageMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 21))
            accountPaymentsMenuItem.setOnClickListener(AccountMenuClickListener(this@AccountMenuFragment, 26))
            accountNotifyMenuItem.setOnClickListener { AccountFollowPriceFragment.show(parentFragmentManager) }
        }

        // Bound to the view lifecycle, so no upload event is sent while there is no view. A null
        // value is ignored; otherwise the file's path goes to the presenter as `UploadAvatar`.
        avatarLiveData.observe(viewLifecycleOwner, Observer<File> {
            it?.let { file ->
                actions.onNext(AccountMenuContract.Event.UploadAvatar(file.path))
            }
        })

        // A result without a `Country` is ignored. The update runs in the fragment's
        // `lifecycleScope`, not the view's, so it belongs to the fragment's lifetime.
        setFragmentResultListener(KEY_COUNTRY) { _, bundle ->
            (bundle.getParcelable(KEY_COUNTRY) as Country?)?.let {
                lifecycleScope.launch { onViewCreatedCountry(this@AccountMenuFragment, it) }
            }
        }
    }

    /**
     * A path that does not point to an existing file is ignored.
     */
    override fun onPhotoSelected(contextref: Context, path: String) {
        val selectedFile = File(path)

        if (selectedFile.exists()) {
            // The compressed file is assigned on the Main dispatcher because setting a `LiveData`
            // value must happen on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                avatarLiveData.value =
                    Compressor.compress(requireContext(), selectedFile) { default() }
            }
        }
    }

    companion object {
        const val KEY_COUNTRY = "country"

        /**
         * Takes the fragment explicitly and works on its members through `with`. The loading state
         * is shown for the whole `setCountry` call. An Error shows the repository's message,
         * NoInternetConnection shows the string resource, and any other result only ends the
         * loading state.
         */
        suspend fun onViewCreatedCountry(fragment: AccountMenuFragment, country: Country) = with(fragment) {
            setLoading(true)
            val result = repository.setCountry(country)
            if (result is SetCountryResult.Error) {
                showErrorDialog(result.error)
            } else if (result is SetCountryResult.NoInternetConnection) {
                showErrorDialog(getString(R.string.no_internet_connection))
            }
            setLoading(false)
        }
    }

    /**
     * The host of this fragment implements these callbacks. It also extends
     * `UnauthorizedInteractionListener`, whose `showAuthorization` is called from `render`.
     */
    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        fun onSellClick()
        fun onNotificationsClick()
        fun onAddressSelected(context: AddressContext)
        fun onSettingsClick()
        fun onHelpClick()
        fun onAboutClick()
        /** userId 0 is the signed-in user. */
        fun onProfileClick(userId: Long = 0)
        fun onSalesClick()
        fun onOrdersClick()
        fun onFavoritesClick()
        fun onProductTypeSelected(type: ProductType)
        fun onContactsClick()
        fun onProductsClick()
        fun onOffersClick()
        fun onMyOffersClick()
        fun onAddressClick()
        fun onLogout()
    }
}
