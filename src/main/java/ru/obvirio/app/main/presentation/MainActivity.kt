package ru.obvirio.app.main.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.math.BigDecimal
import javax.inject.Inject
import ru.obvirio.app.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.catalog.data.CatalogApi
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.main.domain.ScheduledIntentTask
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPriceFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuClickListener
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuSettingsFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuUnauthorizedFragment
import ru.obvirio.app.accountorder.presentation.OrderDetailFragment
import ru.obvirio.app.accountorders.presentation.AccountOrdersFragment
import ru.obvirio.app.accountproductsnew.domain.ProductType
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.auth.presentation.AuthActivity
import ru.obvirio.app.accountwishlist.presentation.AccountWishlistFragment
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.catalog.presentation.CatalogFragment
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogMenuFragment
import ru.obvirio.app.celebrities.presentation.CelebritiesFragment
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.comment.presentation.CommentFragment
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.Navigator
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.core.supportchat.SDKsChat
import ru.obvirio.app.debugsettings.presentation.DebugSettingsFragment
import ru.obvirio.app.landingnew.presentation.landing.LandingNewFragment
import ru.obvirio.app.landingnew.presentation.landing_second.LandingNewSecondFragment
import ru.obvirio.app.main.di.DaggerMainComponent
import ru.obvirio.app.main.di.MainComponent
import ru.obvirio.app.main.di.MainModule
import ru.obvirio.app.main.domain.user.User
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.search.menu.presentation.SearchMenuFragment
import ru.obvirio.app.search.user.presentation.UserSearchFragment
import ru.obvirio.app.staticpages.HowItWorksFragment
import ru.obvirio.app.staticpages.StaticWebViewFragment
import ru.obvirio.app.accountpublication.presentation.Navigation
import ru.obvirio.app.accountpublication.presentation.AccountPublicationFragment
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.sizegrid.presentation.SizeGridFragment
import ru.obvirio.app.stories.presentation.StoryDisplayFragment
import ru.obvirio.app.stories.data.StoryUser
import ru.obvirio.app.stories.presentation.StoriesPagerFragment
import ru.obvirio.app.storypublication.data.StoriesPublicationApi
import ru.obvirio.app.core.presentation.applySchedulers
import timber.log.Timber
import androidx.core.os.bundleOf
import ru.obvirio.app.accountaddress.presentation.AccountAddressFragment
import ru.obvirio.app.accountproductsnew.presentation.AccountProductsNewFragment
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsFragment
import ru.obvirio.app.ban.presentation.BanFragment
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerFragment
import ru.obvirio.app.bargain.presentation.bargains_list.BargainsListFragment
import ru.obvirio.app.cardbinding.presentation.CardBindingFragment
import ru.obvirio.app.cardselect.presentation.CardSelectFragment
import ru.obvirio.app.cart.presentation.NewCartFragment
import ru.obvirio.app.cityselector.presentation.CitySelectorFragment
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.presentation.sharedPreferences
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditFragment
import ru.obvirio.app.counterpartnew.domain.entities.CounterpartyType
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewFragment
import ru.obvirio.app.country.selector.presentation.CountrySelectorFragment
import ru.obvirio.app.holding.presentation.HoldFragment
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoFragment
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailFragment
import ru.obvirio.app.notifications.presentation.NotificationsFragment
import ru.obvirio.app.offer.presentation.OfferFragment
import ru.obvirio.app.order.presentation.OrderFragment
import ru.obvirio.app.passwordchange.presentation.PasswordChangeFragment
import ru.obvirio.app.publicprofile.presentation.ProfileFragment
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentFragment
import ru.obvirio.app.sale.saleagentlist.presentation.SaleAgentListFragment
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemFragment
import ru.obvirio.app.sale.saleawaitinglist.presentation.AwaitingSalesFragment
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.OngoingAndCompletedSalesFragment
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.presentation.buyer_sales.BuyerStreamsFragment
import ru.obvirio.app.streamsales.presentation.buyer_stream.BuyerStreamDetailsFragment
import ru.obvirio.app.streamsales.presentation.create_stream.CreateStreamFragment
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsFragment
import ru.obvirio.app.streamsales.presentation.play_stream.PlayStreamFragment
import ru.obvirio.app.streamsales.presentation.show_stream.ShowStreamFragment

/**
 * The main screen: the bottom tabs (home, catalog, sell, cart, account) with the screens they
 * show in [R.id.fragment_container], the toolbar with the cart and wishlist badges, and the
 * account's counters from the server.
 */
class MainActivity : NavigationActivity(), NavigationViewsDelegate.OnClickListener,
    View<MainContract.State, MainContract.Event>, ProductFragment.OnFragmentInteractionListener,
    StoryDisplayFragment.OnFragmentInteractionListener, CommentFragment.Stub,
    SearchMenuFragment.OnFragmentInteractionListener, UserSearchFragment.OnFragmentInteractionListener,
    LandingNewFragment.OnFragmentInteractionListener, CatalogMenuLandingNewFragment.OnFragmentInteractionListener,
    NewCatalogMenuFragment.OnFragmentInteractionListener, CatalogFragment.OnFragmentInteractionListener,
    SizeGridFragment.OnFragmentInteractionListener, AccountMenuFragment.OnFragmentInteractionListener,
    AccountOrdersFragment.OnFragmentInteractionListener, OrderDetailFragment.OnFragmentInteractionListener,
    AccountWishlistFragment.OnFragmentInteractionListener, AccountFollowPriceFragment.OnFragmentInteractionListener,
    Navigation, StaticWebViewFragment.OnFragmentInteractionListener,
    MyAccountInfoFragment.OnFragmentInteractionListener, AccountPushNotificationsSettingsFragment.OnFragmentInteractionListener,
    AccountProductsNewFragment.InteractionListener, AwaitingSaleItemFragment.OnFragmentInteractionListener,
    SaleConfirmFragment.OnFragmentInteractionListener, OngoingAndCompletedSalesFragment.OnFragmentInteractionListener,
    SaleAgentFragment.OnFragmentInteractionListener, MySaleDetailFragment.OnFragmentInteractionListener,
    CounterpartNewFragment.OnFragmentInteractionListener, OfferFragment.OnFragmentInteractionListener,
    ProfileFragment.OnFragmentInteractionListener, MyStreamsFragment.OnFragmentInteractionListener,
    BuyerStreamsFragment.OnFragmentInteractionListener, BuyerStreamDetailsFragment.OnFragmentInteractionListener,
    ShowStreamFragment.OnFragmentInteractionListener, NewCartFragment.OnFragmentInteractionListener,
    OrderFragment.OnFragmentInteractionListener, CardSelectFragment.OnFragmentInteractionListener,
    AccountAddressFragment.OnFragmentInteractionListener, CitySelectorFragment.OnFragmentInteractionListener {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var navigationViewsDelegate: NavigationViewsDelegate

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var modelFactory: MainActivityModelFactory

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    val viewModelFactory: MainActivityModelFactory
        get() = modelFactory

    val viewModel: MainActivityViewModel by viewModels { viewModelFactory }

    private val eventsSubject = PublishSubject.create<MainContract.Event>()

    override fun events(): Observable<MainContract.Event> = eventsSubject

    private lateinit var presenterFragment: MainPresenterFragment

    private var presenterBinding: Disposable? = null

    private var storyRequest: Disposable? = null

    /** The tabs of the bottom bar, in the order of the menu it shows. */
    private val tabs: List<Tab>
        get() = if (!viewsDelegate.sellEnabled && Env.checkAvailability()) Tab.entries - Tab.SELL else Tab.entries

    override fun onCreate(savedInstanceState: Bundle?) {
        mainComponent = DaggerMainComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .mainModule(MainModule(this))
            .build()
        mainComponent.inject(this)
        viewsDelegate = navigationViewsDelegate
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        presenterFragment = supportFragmentManager.findFragmentByTag(PRESENTER_TAG) as? MainPresenterFragment
            ?: MainPresenterFragment().also {
                supportFragmentManager.beginTransaction().add(it, PRESENTER_TAG).commitNow()
            }
        presenterBinding = presenterFragment.presenter.bind(this)
        viewModel.openMain.observe(this) { showTab(Tab.HOME) }
        viewModel.deepLinks.observe(this, ::openDeeplink)
        if (savedInstanceState == null) {
            showTab(Tab.HOME)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.bottomMenu.setOnTabSelectedListener { position, wasSelected ->
            if (!wasSelected) showTab(tabs[position]) else true
        }
    }

    override fun onResume() {
        super.onResume()
        refreshCounters()
    }

    override fun onDestroy() {
        presenterBinding?.dispose()
        storyRequest?.dispose()
        super.onDestroy()
    }

    /** Asks the server for the account's counters again. */
    fun refreshCounters() {
        eventsSubject.onNext(MainContract.Event.GetSettings)
        eventsSubject.onNext(MainContract.Event.GetUser)
        eventsSubject.onNext(MainContract.Event.GetCartQuantity)
        eventsSubject.onNext(MainContract.Event.GetUnreadNotifications)
        eventsSubject.onNext(MainContract.Event.GetBubbles)
    }

    override fun render(state: MainContract.State) {
        val changed = cartCount != state.cartQuantity || badgeCount != state.bubblesCount.toLong()
        cartCount = state.cartQuantity
        badgeCount = state.bubblesCount.toLong()
        wishListCount = state.user?.wishlistItemsCount ?: 0
        account = state.user
        invalidateOptionsMenu()
        if (changed) viewModel.notifyUpdated()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_action_debug_settings)?.isVisible = Env.isDebug()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_debug_settings) {
            mainNavigator.showFragment(this, DebugSettingsFragment(), DEBUG_SETTINGS_TAG)
            return true
        }
        if (item.itemId == R.id.menu_action_search) openSearch()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val top = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (top is BackPressInterceptor && top.onBackPressed()) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
            return
        }
        AlertDialog.Builder(this)
            .setMessage(R.string.exit_question)
            .setPositiveButton(R.string.exit_yes, ExitDialogClickListener(this))
            .setNegativeButton(R.string.exit_no, null)
            .show()
    }

    /** The exit dialog's "leave" button. */
    fun onDialogClick() {
        finish()
    }

    /** Starts the app again from the launcher, so a changed environment or language takes effect. */
    fun restartApp() {
        Handler(Looper.getMainLooper()).post(RestartAppRunnable(this))
    }

    // Tabs

    /** Shows the tab's screen; false keeps the bar's selection where it was. */
    private fun showTab(tab: Tab): Boolean {
        when (tab) {
            Tab.HOME -> openMainScreen()
            Tab.CATALOG -> openCatalog()
            Tab.SELL -> {
                openPublication()
                return false
            }
            Tab.CART -> openCart()
            Tab.ACCOUNT -> openAccountMenu()
        }
        return true
    }

    private fun showRoot(fragment: Fragment, tag: String, title: String) {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .commit()
        replaceFragment(tag, NavigationViewsState(isCartButtonVisible = true, isSearchButtonVisible = true, title = title))
    }

    fun openMainScreen() {
        showRoot(LandingNewFragment(), HOME_TAG, getString(R.string.tab_home))
    }

    override fun openCatalog() {
        showRoot(CatalogMenuLandingNewFragment(), CATALOG_FRAGMENT, getString(R.string.tab_catalog))
    }

    override fun openCart() {
        mainNavigator.openCart(this)
    }

    fun openAccountMenu() {
        val signedIn = AndroidApplication.instance().accountManager().isAuthorized()
        showRoot(if (signedIn) AccountMenuFragment() else AccountMenuUnauthorizedFragment(), ACCOUNT_TAG, getString(R.string.tab_account))
    }

    /** The sell tab opens the publication flow (PublicationActivity). */
    override fun openPublication() {
        PublicationActivity.start(this)
    }

    /** A new publication, from the seller's publications. */
    fun startPublication() = openPublication()

    // The seller's publications (AccountPublicationFragment)

    override fun openPublicationAdd() = openPublication()

    override fun navigateBack() = onBackPressed()

    /** What a ban on publishing means: the rules. */
    override fun openBanned() = HowItWorksFragment.show(supportFragmentManager)

    // NavigationViewsDelegate.OnClickListener: the toolbar's buttons

    override fun onShareClick() {
    }

    override fun onUpClick() {
        onBackPressed()
    }

    override fun onCartClick() {
        openCart()
    }

    override fun onWishListClick() {
    }

    override fun onOkClick() {
    }

    override fun onSearchClick() {
        openSearch()
    }

    // The search

    /** Opens the search menu over the current screen. */
    override fun openSearch() {
        mainNavigator.showFragment(this, SearchMenuFragment(), SEARCH_TAG)
        pushFragment(SEARCH_TAG, NavigationViewsState(title = getString(R.string.menu_search)))
    }

    /** A user picked in the search (and every other "open this user"): their public profile. */
    override fun onUserClick(id: Long) {
        ProfileFragment.show(supportFragmentManager, id)
    }

    override fun onFollowChanged(id: Long, wasFollow: Boolean) {
        eventsSubject.onNext(MainContract.Event.Subscribe(id, wasFollow))
    }

    /** The account menu's "Уведомления": the notification feeds. */
    override fun onNotificationsClick() {
        mainNavigator.showFragment(this, NotificationsFragment(), "NotificationsFragment")
    }

    override fun onSellClick() {
        openPublication()
    }

    override fun onSettingsClick() {
        mainNavigator.showFragment(this, AccountMenuSettingsFragment(), "AccountMenuSettingsFragment")
    }

    // The product page, its comments and the stories

    override fun openProduct(productId: Long, source: String) {
        mainNavigator.openProduct(this, productId, null, null, source)
    }

    override fun onCartRequested(productId: Long) {
        openCart()
    }

    override fun onSellerClicked(sellerId: Long) {
        onUserClick(sellerId)
    }

    override fun onSizesRequested(categoryId: Long, sizeId: Long?, sizeType: String?, availableSizeIds: LongArray, productId: Long) {
        mainNavigator.openSizeGrid(this, categoryId, sizeId, sizeType, availableSizeIds, productId)
    }

    override fun onCommentRequested(productId: Long) {
        val comments = CommentFragment().apply {
            arguments = Bundle().apply { putLong("comment_fragment_product_id_key", productId) }
        }
        mainNavigator.showFragment(this, comments, "CommentFragment")
    }

    override fun onFollowSellerRequested(sellerId: Long, follow: Boolean) {
        eventsSubject.onNext(MainContract.Event.Subscribe(sellerId, follow))
    }

    /**
     * The product page's "offer your price" on the chosen size: the bargain, or with bargains switched
     * off in the settings the older price offer screen.
     */
    override fun onSizeSelected(productId: Long, sizeId: Long) {
        val screen = if (sharedPreferences().getBoolean("IS_BARGAINS_ENABLED_KEY", false)) {
            BargainBuyerFragment.newInstance(productId, sizeId)
        } else {
            OfferFragment().apply { arguments = Bundle().apply { putLong("productId", productId); putLong("sellerId", sizeId) } }
        }
        mainNavigator.showFragment(this, screen, screen.javaClass.simpleName)
    }

    override fun onEditProduct(productId: Long) {
        startActivity(PublicationActivity.createIntent(this, productId))
    }

    override fun likeProduct(productId: Long, price: java.math.BigDecimal) {
        eventsSubject.onNext(MainContract.Event.ProductLiked(productId, price))
    }

    override fun shareLink(link: String) {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null))
    }

    override fun onUnauthorizedInteraction(fragment: Fragment?, register: Boolean, requestCode: Int, source: String) {
        AuthActivity.start(this, if (register) AuthActivity.AuthType.REGISTER else AuthActivity.AuthType.LOGIN, source)
    }

    override fun onStoryAction(id: Int, mode: String, action: String) {
    }

    override fun onStoryTimeout(timeLong: Long) {
    }

    override fun onLinkOpened(id: String, stringExtra: String?) {
        openUri(Uri.parse(ImageLoader.addProtocolIfNeeded(id)))
    }

    override fun onProductAction(id: Int, mode: String, action: String) {
    }

    /** A link from a story: a product's address opens its page, any other opens in the browser. */
    fun openProductFragment(uri: Uri) {
        val productId = uri.pathSegments.takeIf { it.size >= 2 && it[it.size - 2] == "product" }?.last()?.toLongOrNull()
        if (productId != null) openProduct(productId, "stories") else openUri(uri)
    }

    fun openUri(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /** The cart's counter again, after a story added to the cart. */
    fun updateCart() {
        refreshCounters()
    }

    /** Keeps the screen on while a story plays. */
    val lifecycleHandler = LifecycleHandler()

    inner class LifecycleHandler {
        fun addActivityLifecycle() = window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        fun removeActivityLifecycle() = window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    // The home page, the catalog menus, the product lists and the size chart

    /** The signed-in user as the main screen last loaded it (null: a guest or not loaded yet). */
    var account: User? = null

    override fun openProduct(prodId: Long, previousProduct: PreviousProduct?) {
        openProduct(prodId, (previousProduct ?: PreviousProduct.UNKNOWN).name.lowercase())
    }

    override fun openProductById(id: Long) {
        openProduct(id, PreviousProduct.MAIN)
    }

    /** A brand of the home page: its products in the women's section. */
    override fun openBrand(brandId: String) {
        val id = brandId.toLongOrNull() ?: return
        CatalogFragment.showForBrand(supportFragmentManager, Brand(id, ""), Category(getString(R.string.woman), 2L))
    }

    /** A category of the home page (a blog's link): its products. */
    override fun openCategory(id: String) {
        val category = Category(id = id.toLongOrNull() ?: return)
        CatalogFragment.showCatalog(supportFragmentManager, category, category)
    }

    /** A banner's link: "banner/{id}" opens the banner's page, any other is a deep link. */
    override fun openSection(section: String) {
        if (section.startsWith("banner/")) {
            LandingNewSecondFragment.show(supportFragmentManager, section.removePrefix("banner/"))
        } else {
            openDeeplink(Uri.parse(section))
        }
    }

    override fun openFavorites() {
        CelebritiesFragment.show(supportFragmentManager)
    }

    /**
     * A link of the home page: "profile/{id}" opens the user's profile, "story/{id}" the story in the stories
     * viewer, any other is a deep link.
     */
    override fun openLink(link: String) {
        val userId = link.removePrefix("profile/").takeIf { it != link }?.toLongOrNull()
        val storyId = link.removePrefix("story/").takeIf { it != link }
        if (userId != null) openProfile(userId) else if (storyId != null) openStory(storyId) else openDeeplink(Uri.parse(link))
    }

    /** The stories in the stories viewer, opened at the story [id] (the stories row's first page). */
    private fun openStory(id: String) {
        val app = AndroidApplication.applicationComponent()
        storyRequest?.dispose()
        storyRequest = Retrofit.Builder().baseUrl("https://shop.example/mobile/api/v1/").client(app.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(app.gson()))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory()).build().create(StoriesPublicationApi::class.java)
            .getStories(0, 20, false).applySchedulers().subscribe({ page ->
                val stories = page.storyList.orEmpty()
                val users = ArrayList(stories.map(StoryUser::fromDto))
                val story = users.getOrNull(stories.indexOfFirst { it.id == id })?.stories?.firstOrNull() ?: return@subscribe
                StoriesPagerFragment.show(supportFragmentManager, users, story.storyUserId,
                    AndroidApplication.instance().accountManager().accountUserId, StoriesPagerFragment.StoryMode.STORY, "main_page")
            }, Timber::e)
    }

    /** The wishlist icon of the home page. */
    override fun openProfile() {
        openWishlist()
    }

    override fun openProfile(userId: Long) {
        onUserClick(userId)
    }

    // The account menu, my purchases and their detail, the wishlist and the followed prices

    /** The help button opens the support chat; the menu's own entries open the help pages. */
    override fun onHelpClick() {
        SDKsChat.openChat()
    }

    override fun onAboutClick() {
        HowItWorksFragment.show(supportFragmentManager)
    }

    /** userId 0 is the signed-in user. */
    override fun onProfileClick(userId: Long) {
        onUserClick(if (userId == 0L) AndroidApplication.instance().accountManager().accountUserId else userId)
    }

    override fun onOrdersClick() {
        AccountOrdersFragment.show(supportFragmentManager, 3)
    }

    override fun onFavoritesClick() {
        openWishlist()
    }

    /** "Мои продажи": the four lists of the seller's sales. */
    override fun onSalesClick() {
        val lists = arrayOf(
            getString(R.string.sales_awaiting_title), getString(R.string.sales_in_progress_title),
            getString(R.string.sales_completed_title), getString(R.string.agent_reports_title)
        )
        AlertDialog.Builder(this).setItems(lists) { _, which ->
            when (which) {
                0 -> mainNavigator.showFragment(this, AwaitingSalesFragment(), "AwaitingSalesFragment")
                1 -> OngoingAndCompletedSalesFragment.open(supportFragmentManager, 3)
                2 -> OngoingAndCompletedSalesFragment.open(supportFragmentManager, 4)
                else -> mainNavigator.showFragment(this, SaleAgentListFragment(), "SaleAgentListFragment")
            }
        }.show()
    }

    /** Drafts and sold products have their own lists: my publications and the completed sales. */
    override fun onProductTypeSelected(type: ProductType) {
        when (type) {
            ProductType.DRAFTS -> mainNavigator.showFragment(this, AccountPublicationFragment(), "AccountPublicationFragment")
            ProductType.SOLD -> OngoingAndCompletedSalesFragment.open(supportFragmentManager, 4)
            else -> mainNavigator.showFragment(this, AccountProductsNewFragment.newInstance(type), "AccountProductsNewFragment")
        }
    }

    // The account menu's GDPR item: its policy document, as the menu's own listener shows it (entry 23)
    override fun onContactsClick() {
        supportFragmentManager.fragments.filterIsInstance<AccountMenuFragment>().lastOrNull()
            ?.let { AccountMenuClickListener(it, 23).onClick(null) }
    }

    override fun onProductsClick() = onProductTypeSelected(ProductType.PUBLISHED)

    /** The bargains: incoming as the seller. */
    override fun onOffersClick() {
        mainNavigator.showFragment(this, BargainsListFragment.newInstance(false), "BargainsListFragment")
    }

    /** The bargains: outgoing as the buyer. */
    override fun onMyOffersClick() {
        mainNavigator.showFragment(this, BargainsListFragment.newInstance(true), "BargainsListFragment")
    }

    /** Signs out: the stored login goes and the account tab shows the guest menu. */
    override fun onLogout() {
        AndroidApplication.instance().accountManager().logout()
        openAccountMenu()
    }

    /** An order of the purchases list opens its detail; a product of an order opens its page. */
    override fun onOrderSelected(orderId: Long, source: String) {
        if (source == "orders") {
            val detail = OrderDetailFragment().apply {
                arguments = Bundle().apply { putLong("OrderDetailFragment.ORDER_ID_KEY", orderId) }
            }
            mainNavigator.showFragment(this, detail, "OrderDetailFragment")
        } else {
            mainNavigator.openProduct(this, orderId, null, null, source)
        }
    }

    override fun onClose() {
        onBackPressed()
    }

    /** A product whose price changed opens the followed prices. */
    override fun onPriceChanged(productId: Long, price: BigDecimal) {
        AccountFollowPriceFragment.show(supportFragmentManager)
    }

    override fun onItemRemoved(productId: Long) {
    }

    override fun onCartClicked() {
        openCart()
    }

    override fun onItemOpened(productId: Long) {
        mainNavigator.openProduct(this, productId, null, null, "wishlist")
    }

    override fun onSizeSelected(productId: Long, size: String) {
        mainNavigator.openProduct(this, productId, null, null, size)
    }

    override fun onSizesChanged(productId: Long, sizes: LongArray) {
    }

    override fun onSellerOpened(sellerId: Long) {
        onUserClick(sellerId)
    }

    /** The club and the products screen's opening hold nothing of their own in this app. */
    fun onClubClick() {
    }

    fun onProductsOpened() {
    }

    private var galleryListener: PhotoSelectedListener? = null

    /** The photo picked in the gallery is copied into the cache and handed to the screen that asked. */
    private val gallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val listener = galleryListener ?: return@registerForActivityResult
        galleryListener = null
        if (uri == null) return@registerForActivityResult
        val file = File(cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        listener.onPhotoSelected(this, file.path)
    }

    fun requestGallery(listener: PhotoSelectedListener) {
        galleryListener = listener
        gallery.launch("image/*")
    }

    fun openWishlist() {
        mainNavigator.showFragment(this, AccountWishlistFragment(), "ACCOUNT_WISHLIST_FRAGMENT")
    }

    fun openDeeplink(uri: Uri) {
        if (uri.host == SITE_HOST && uri.pathSegments.getOrNull(uri.pathSegments.size - 2) != "product") {
            mainNavigator.openStaticWebView(this, uri.toString())
        } else {
            openProductFragment(uri)
        }
    }

    /** The screen an opened link (or a finished flow) asks for; processPendingTask shows it. */
    var pendingTask: ScheduledIntentTask? = null

    /** The catalog API, for the categories of a link's filter. */
    val api: CatalogApi by lazy {
        val app = AndroidApplication.applicationComponent()
        Retrofit.Builder().baseUrl("https://shop.example/mobile/api/v1/").client(app.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(app.gson()))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory()).build().create(CatalogApi::class.java)
    }

    fun processPendingTask() {
        val task = pendingTask ?: return
        pendingTask = null
        when (task) {
            is ScheduledIntentTask.ProductTask -> openProduct(task.productId, PreviousProduct.UNKNOWN)
            is ScheduledIntentTask.ProfileTask -> openProfile(task.userId)
            is ScheduledIntentTask.CartTask -> openCart()
            is ScheduledIntentTask.BrandCatalogTask -> CatalogFragment.showForBrand(supportFragmentManager, task.brand, task.category)
            is ScheduledIntentTask.CatalogTask -> task.categories.firstOrNull()?.let {
                val category = Category(it.displayName, it.id)
                CatalogFragment.showCatalog(supportFragmentManager, category, category)
            }
            is ScheduledIntentTask.WebviewTaskNoTitle -> openUri(Uri.parse(task.url))
            else -> Unit
        }
    }

    // The store's site pages (StaticWebViewFragment)

    /** The toolbar and the bottom bar, which a site page changes while it shows. */
    fun navigationViewsController() = navigationViewsDelegate

    /** A site page offered a file: it downloads at once. */
    override fun onDownloadRequested() {
        (supportFragmentManager.findFragmentByTag(STATIC_WEB_VIEW_TAG) as? StaticWebViewFragment)?.onSellClick()
    }

    /** A deep link of another country: the country is chosen again. */
    fun handleDeepLink(context: AddressContext) = showCountrySelect(context)

    /** The country of the application: the addresses, where the country is chosen. */
    fun showCountrySelect(context: AddressContext) {
        val fragment = CountrySelectorFragment().apply {
            arguments = Bundle().apply { putString("ADDRESS_CONTEXT", context.name) }
        }
        mainNavigator.showFragment(this, fragment, "CountrySelectorFragment")
    }

    // The account menu's addresses (AccountMenuFragment.OnFragmentInteractionListener)

    /** The address book, where a tap chooses the cart's delivery address. */
    override fun onAddressClick() {
        mainNavigator.openAddressMenu(this, true)
    }

    override fun onAddressSelected(context: AddressContext) {
        showCountrySelect(context)
    }

    override fun applyFilter(
        categoryId: Long?, category: Category?, subcategoryId: Long,
        brandId: Long?, colorId: MutableList<Long?>,
        sizeIds: MutableList<Long?>,
        query: String?, minPrice: BigDecimal?,
        maxPrice: BigDecimal?,
        conditions: MutableList<String?>,
        materials: MutableList<Long?>,
        sort: String?, filterRequest: FilterRequest?
    ) {
        CatalogFragment.open(
            supportFragmentManager, category?.name, category ?: Category(id = subcategoryId), categoryId ?: subcategoryId,
            brandId, null, null, conditions.mapNotNull { it?.toLongOrNull() }.toLongArray().takeIf { it.isNotEmpty() },
            null, minPrice, maxPrice, null, filterRequest, category?.name, false
        )
    }

    override fun onBackClick() {
        onBackPressed()
    }

    /** A brands link of the catalog tab: the brands of the category. */
    override fun onCategoryClick(categoryId: Long, name: String, category: Category) {
        mainNavigator.openCatalogMenu(this, categoryId, name, category, isFromMenu = false)
    }

    /** A category of the catalog tab: its subcategories. */
    override fun onSubcategoryClick(categoryId: Long, name: String, category: Category) {
        mainNavigator.openCatalogMenu(this, categoryId, name, category, isFromMenu = true)
    }

    override fun onCategoryBannerClick(category: Category) {
        CatalogFragment.showCatalog(supportFragmentManager, category, category)
    }

    override fun onCategoryInfoClick(category: Category) {
        CatalogFragment.showCatalog(supportFragmentManager, category, category)
    }

    override fun onCategoryCloseClick(category: Category) {
        CatalogFragment.showCatalog(supportFragmentManager, category, category)
    }

    /** The stories of the catalog tab: the home page, whose first row they are. */
    override fun openStories() {
        openMainScreen()
    }

    override fun openStreams() {
        mainNavigator.showFragment(this, BuyerStreamsFragment.newInstance(StreamStatusDTO.announce), "BUYER_STREAMS_FRAGMENT")
    }

    override fun onCategorySelected(category: Category) {
        CatalogFragment.showCatalog(supportFragmentManager, category, category)
    }

    /** The brand guide's confirmation: the brands of the category. */
    override fun onBrandClick(categoryId: Long, brandName: String) {
        mainNavigator.openCatalogMenu(this, categoryId, brandName, Category(brandName, categoryId), isFromMenu = false)
    }

    /** A size picked in a product's size chart goes back to the product page and on to its offer for that size. */
    override fun onItemClick(productId: Long?, sizeId: Long) {
        supportFragmentManager.popBackStack()
        if (productId != null) onSizeSelected(productId, sizeId)
    }

    // My account info, password and push settings (MyAccountInfoFragment, AccountPushNotificationsSettingsFragment)

    /** The own profile's "edit": my account info (nickname, phone, birth date, password, delete). */
    override fun openProfileEdit() {
        mainNavigator.showFragment(this, MyAccountInfoFragment(), "MyAccountInfoFragment")
    }

    override fun onAccountDeleted() = onLogout()

    override fun onCloseRequested() = onBackPressed()

    override fun onPasswordChangeRequested() {
        mainNavigator.showFragment(this, PasswordChangeFragment(), "PasswordChangeFragment")
    }

    override fun onFragmentDismiss() = onBackPressed()

    // My products, sales and payout requisites

    override fun onProductClick(productRemote: NewProductRemote) {
        productRemote.productId?.let { mainNavigator.openProduct(this, it, null, null, "my_products") }
    }

    override fun onRetry() {
    }

    override fun onProductSelectedById(id: Long) {
    }

    override fun openProductType(productType: ProductType) = onProductTypeSelected(productType)

    /** A buyer of a sale opens their profile. */
    override fun openProfile(profileId: Long, source: String) = onUserClick(profileId)

    /** A product of a sale (SaleAgentFragment, MySaleDetailFragment) opens its page. */
    override fun onSaleAction(saleId: Long, action: String) {
        mainNavigator.openProduct(this, saleId, null, null, action)
    }

    /** A requisite of the payout screen opens its form; a null id opens an empty one (a person's). */
    override fun openCounterpartEdit(counterpartId: Long?) {
        val form = CounterpartEditFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("ARG_CARD_TYPES", arrayListOf(CounterpartyType.PHYS, CounterpartyType.CARD))
                counterpartId?.let { putLong("PREFILED_ARG", it) }
            }
        }
        // in the container the requisites screen is in, so that screen reloads when the form closes
        val container = supportFragmentManager.findFragmentByTag("CounterpartNewFragment")?.id ?: R.id.container
        supportFragmentManager.beginTransaction()
            .replace(container, form, "CounterpartEditFragment")
            .addToBackStack("CounterpartEditFragment")
            .commit()
    }

    /** A new card for the payouts: link it, then the status check. */
    override fun openCardBinding() {
        mainNavigator.showFragment(this, CardBindingFragment(), "CardBindingFragment")
    }

    // The offer screen (OfferFragment)

    override fun goBack() = onBackPressed()

    override fun openUserProfile(userId: Long) = openProfile(userId)

    /** The offer screen is opened from its product's page: back to it. */
    override fun openProduct() = onBackPressed()

    // The public profile (ProfileFragment)

    override fun openProfileSettings() = onSettingsClick()

    override fun showPromoDialog() {}

    override fun share(link: String) = shareLink(link)

    override fun openSeller(sellerId: Long) = onUserClick(sellerId)

    override fun openBadgesList() {}

    override fun openProfileDetails(nickname: String, userId: Long, isMyProfile: Boolean) = onUserClick(userId)

    override fun showBan(type: BanFragment.BanType, title: String, reason: String?, description: String, time: Long) =
        BanFragment.show(supportFragmentManager, type, title, description, time, reason)

    // The stream sales: editing a stream (a null id creates one), going live, my streams, watching

    override fun onStreamDeleted(id: Long?) =
        mainNavigator.showFragment(this, CreateStreamFragment.newInstance(id), "CREATE_STREAM_FRAGMENT")

    override fun onStreamTapped(id: Long) =
        mainNavigator.showFragment(this, ShowStreamFragment().apply { arguments = bundleOf("STREAM_ID_KEY" to id) }, "SHOW_STREAM_FRAGMENT")

    override fun openMyStreams() = mainNavigator.showFragment(this, MyStreamsFragment(), "MY_STREAMS_FRAGMENT")

    override fun watchStream(id: Long, resourceURI: String) =
        mainNavigator.showFragment(this, PlayStreamFragment.newInstance(id, resourceURI), "PLAY_STREAM_FRAGMENT")

    override fun openStreamAnnounce(id: Long) =
        mainNavigator.showFragment(this, BuyerStreamDetailsFragment.newInstance(id), "BUYER_STREAM_DETAILS_FRAGMENT")

    /** The camera and microphone were just allowed: the broadcast screen starts again with them. */
    override fun onStreamSelected(streamId: Long) =
        mainNavigator.replaceFragment(this, ShowStreamFragment().apply { arguments = bundleOf("STREAM_ID_KEY" to streamId) }, "SHOW_STREAM_FRAGMENT")

    // The cart, the checkout and the card payment (NewCartFragment, OrderFragment, CardSelectFragment)

    override fun onSellerClick(sellerId: Long) = onSellerClicked(sellerId)

    override fun onGoToCatalogClick() {
        openCatalog()
    }

    /** An unfinished order's payment resumed from the cart: the bank's payment page. */
    override fun onPayClick(orderId: Long, bankUrl: String, signature: String, sector: String, id: String, bundle: Bundle) {
        mainNavigator.showFragment(this, HoldFragment.newInstance(orderId, bankUrl, signature, sector, id, bundle), "HoldFragment")
    }

    /** The checkout's delivery address, chosen in the address book. */
    override fun onFragmentAction() {
        mainNavigator.openAddressMenu(this, true)
    }

    /** The order is held: the bank's page takes the card screen's place. */
    override fun onOrderInitialized(orderId: Long, bankUrl: String, signature: String, sector: String, id: String, extras: Bundle) {
        mainNavigator.replaceFragment(this, HoldFragment.newInstance(orderId, bankUrl, signature, sector, id, extras), "HoldFragment")
    }

    /** The older RU address form's city is chosen in the city selector, in the form's place. */
    override fun onAddressSelected(addressId: Long?) {
        val form = supportFragmentManager.findFragmentByTag("AccountAddressFragment") ?: return
        supportFragmentManager.beginTransaction().replace(form.id, CitySelectorFragment(), "CitySelectorFragment")
            .addToBackStack("CitySelectorFragment").commit()
    }

    /** The chosen city goes to the older RU address form, which shows it when it renders again. */
    override fun onCitySelected(city: String, id: Long?, fiasId: String) {
        (supportFragmentManager.findFragmentByTag("AccountAddressFragment") as? AccountAddressFragment)?.apply {
            pendingCity = city
            queuedEvent = 2
        }
    }

    override fun onCitySearchChanged(query: String) {}

    private enum class Tab { HOME, CATALOG, SELL, CART, ACCOUNT }

    companion object {

        lateinit var mainComponent: MainComponent

        private const val PRESENTER_TAG = "MainPresenterFragment"
        private const val HOME_TAG = "HOME_FRAGMENT"
        private const val ACCOUNT_TAG = "ACCOUNT_FRAGMENT"
        private const val DEBUG_SETTINGS_TAG = "DEBUG_SETTINGS_FRAGMENT"
        private const val SEARCH_TAG = "SEARCH_MENU_FRAGMENT"

        /** The tag MainNavigator.openStaticWebView shows a site page under. */
        private const val STATIC_WEB_VIEW_TAG = "STATIC_WEB_VIEW_FRAGMENT"

        /** The host of the store's site: its links open in the app. */
        private const val SITE_HOST = "store.example"
    }
}
