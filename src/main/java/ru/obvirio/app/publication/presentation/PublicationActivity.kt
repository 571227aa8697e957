/*
 * Hosts the whole publication flow in one container, root_content. It builds the publication graph
 * and publishes it through the companion, binds the presenter held by a headless fragment, and
 * swaps fragments as the seller moves from drafts to section, category and brand, then into a
 * draft's overview and steps. Fragments reach it through their listener methods, which either open
 * the next screen or forward events into eventsSubject for the presenter. It also watches the
 * shared results subject to close a step once its save is answered and to track photos still
 * uploading, and it hands pending uploads to PhotoUploadingService.
 */
package ru.obvirio.app.publication.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.almevik.presentation.AlmeVikFragment
import ru.obvirio.app.auth.presentation.AuthActivity
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.BaseActivity
import ru.obvirio.app.core.presentation.View as MvpView
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.eltebex.presentation.ElteBexFragment
import ru.obvirio.app.eltebex.presentation.Keys
import ru.obvirio.app.photoselector.presentation.PhotoSelectorActivity
import ru.obvirio.app.photoupload.domain.UploadPhotoResult
import ru.obvirio.app.photoupload.presentation.PhotoUploadingService
import ru.obvirio.app.publication.di.DaggerPublicationComponent
import ru.obvirio.app.publication.di.PublicationComponent
import ru.obvirio.app.publication.di.PublicationModule
import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandFragment
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionFragment
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsFragment
import ru.obvirio.app.publicationdescription.presentation.PublicationDescriptionFragment
import ru.obvirio.app.publicationextrainfo.presentation.PublicationExtraInfoFragment
import ru.obvirio.app.publicationinformation.presentation.PublicationInformationFragment
import ru.obvirio.app.publicationsection.presentation.PublicationSectionFragment
import ru.obvirio.app.publicationseller.presentation.PublicationSellerFragment
import ru.obvirio.app.solrario.presentation.SolraRioFragment

/**
 * The host of a publication: the seller's drafts, a new product's section, category and brand,
 * then the draft's overview and its steps. Every step is saved to the draft on the server through
 * the retained PublicationPresenter; a step saved there closes back to the overview.
 */
class PublicationActivity : BaseActivity(), MvpView<PublicationContract.State, PublicationContract.Event>,
    AlmeVikFragment.OnFragmentInteractionListener, PublicationSectionFragment.OnFragmentInteractionListener,
    PublicationBrandFragment.OnFragmentInteractionListener, SolraRioFragment.OnFragmentInteractionListener,
    PublicationInformationFragment.OnFragmentInteractionListener, ElteBexFragment.OnFragmentInteractionListener,
    PublicationDefectsFragment.OnFragmentInteractionListener, PublicationDescriptionFragment.OnFragmentInteractionListener,
    PublicationConditionFragment.OnFragmentInteractionListener, PublicationExtraInfoFragment.OnFragmentInteractionListener,
    PublicationSellerFragment.OnFragmentInteractionListener {

    /**
     * Set by publicationComponent.inject(this) in onCreate before super.onCreate runs. The
     * navigator is the component's single instance, while database and accountManager come from
     * the application graph.
     */
    @Inject
    lateinit var database: Database

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var navigator: PublicationNavigator

    /** The draft shown, once there is one. */
    var productId: Long? = null

    /** The signed-in user's id, which the analytics events send as the seller's. */
    @JvmField
    var pendingProductId: Long? = null

    /**
     * events() exposes this subject to the presenter. Every listener method that carries a step
     * event feeds it.
     */
    private val eventsSubject = PublishSubject.create<PublicationContract.Event>()
    private val disposables = CompositeDisposable()
    /**
     * Disposed on its own in onDestroy. disposables holds only this activity's subscriptions to
     * the results subject and the database query.
     */
    private var presenterBinding: Disposable? = null
    private lateinit var toolbar: SimpleToolbar

    /** The photo place the photo selector was opened for. */
    private var photoPosition = 0

    /** The draft's photos still uploading, file by place. */
    private val uploading = mutableMapOf<Int, String>()

    override fun events(): Observable<PublicationContract.Event> = eventsSubject

    /**
     * State is ignored. Screens change through the listener callbacks and the results subject
     * instead.
     */
    override fun render(state: PublicationContract.State) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // The graph is built and stored in the companion before super.onCreate, so fragments the
        // system recreates there can already build their components on it. Each onCreate builds a
        // new graph and replaces the previous one.
        publicationComponent = DaggerPublicationComponent.builder()
            .applicationComponent(AndroidApplication.appComponent())
            .publicationModule(PublicationModule(applicationContext))
            .build()
        publicationComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publication)
        toolbar = findViewById(R.id.toolbar_0071)
        toolbar.onClickListener = object : SimpleToolbar.ToolbarClickListener {
            override fun onBackClick() {
                ScopeResolver(true, this@PublicationActivity, 0).invoke()
            }
        }
        // PRODUCT_ID_KEY is saved as -1 when there was no draft, and takeIf turns that back into
        // null. For example, a saved -1 gives null and a saved 57 gives 57; with no saved state
        // the value stays null.
        productId = savedInstanceState?.getLong(PRODUCT_ID_KEY)?.takeIf { it > 0 }
        // Without saved state the place starts at 0 until choosePhoto sets it.
        photoPosition = savedInstanceState?.getInt(PHOTO_POSITION_KEY) ?: 0

        // Reuses the presenter fragment the FragmentManager kept across recreation. A new one is
        // added with commitNow, synchronously, before its presenter is read on the next line.
        val presenterFragment = supportFragmentManager.findFragmentByTag(PRESENTER_TAG) as? PublicationPresenterFragment
            ?: PublicationPresenterFragment().also { supportFragmentManager.beginTransaction().add(it, PRESENTER_TAG).commitNow() }
        // The binding is kept only to be disposed in onDestroy.
        presenterBinding = presenterFragment.presenter.bind(this)

        // The seller's id for the analytics events.
        disposables.add(
            Maybe.fromCallable(DatabaseQueryCallable(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ActionResultMapper(-1, this).invoke(it) }, {})
        )
        // A step saved on the server closes back to the draft's overview.
        disposables.add(
            publicationComponent.resultsSubject()
                .ofType(SavePublicationResult.Uploaded::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onStepSaved(it) }
        )
        // Only finished uploads of the draft shown leave uploading, so publishAfterUpload hands
        // the service just the files still pending.
        disposables.add(
            publicationComponent.resultsSubject()
                .ofType(UploadPhotoResult.Success::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { if (it.productId == productId) uploading.remove(it.productPhotoId) }
        )

        // Runs only on a first start. After recreation the FragmentManager restores the screens,
        // and productId comes from the saved state.
        if (savedInstanceState == null) {
            val id = intent.getLongExtra(PRODUCT_ID_KEY, -1)
            // An id above 0, from createIntent, opens that draft directly. start() passes none,
            // getLongExtra returns -1, and the drafts list is shown.
            if (id > 0) {
                productId = id
                // Shown as the root, with no back stack entry, so back from it finishes the
                // activity.
                showRoot(SolraRioFragment().apply { arguments = Bundle().apply { putLong("CATEGORY_ID_KEY", id) } }, DRAFT_TAG)
            } else {
                showRoot(AlmeVikFragment(), DRAFTS_TAG)
            }
            // Shown only on a first start, so a rotation does not show it again.
            showFirstTimePopup()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // -1 stands for no draft; onCreate maps it back to null.
        outState.putLong(PRODUCT_ID_KEY, productId ?: -1)
        // Kept because the photo selector is another activity, and this one may be recreated
        // before its result reaches onActivityResult.
        outState.putInt(PHOTO_POSITION_KEY, photoPosition)
    }

    override fun onDestroy() {
        presenterBinding?.dispose()
        // clear disposes the subscriptions to the results subject, which comes from the
        // application graph and outlives this activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // onTitleChanged can run before onCreate has found the toolbar, so the title is copied
        // only once the toolbar is set. A null title shows as empty.
        if (::toolbar.isInitialized) toolbar.title = title?.toString().orEmpty()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The top screen may consume back itself. Otherwise one back stack entry is popped, and
        // with none left the activity finishes.
        val top = supportFragmentManager.findFragmentById(R.id.root_content)
        if (top is BackNavigationListener && top.onBackPressed()) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    private fun showRoot(fragment: Fragment, tag: String) {
        // Replaces without a back stack entry, so back from this screen does not return to the one
        // it replaced.
        supportFragmentManager.beginTransaction().replace(R.id.root_content, fragment, tag).commit()
    }

    private fun show(fragment: Fragment, tag: String) {
        // Each entry is named by its tag, which lets onStepSaved pop a step by name together with
        // anything opened above it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.root_content, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** A step saved on the server: back to the overview, which loads the draft's steps again. */
    private fun onStepSaved(result: SavePublicationResult.Uploaded) {
        // The defects close back to their step themselves.
        if (supportFragmentManager.findFragmentById(R.id.root_content) is PublicationDefectsFragment) return
        // No step was opened from the overview, or it was already closed, so there is nothing to
        // pop.
        val tag = stepTag ?: return
        // The extra information closes itself on Next; its save, answered later, closes no step
        // opened since.
        if (stepCodes[tag] != result.code) return
        // Cleared before popping so a second answer with the same code closes nothing. For
        // example, stepTag "PublicationDescriptionFragment" maps to 3: an Uploaded with code 6
        // returned above, while one with 3 reaches here.
        stepTag = null
        // POP_BACK_STACK_INCLUSIVE removes the named step and every entry above it, leaving the
        // overview on top.
        supportFragmentManager.popBackStack(tag, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** The first publication shows how selling works, once. */
    private fun showFirstTimePopup() {
        // This method only reads the flag; the dismiss listener is handed the dialog.
        if (preferences().getBoolean("FIRST_TIME_POPUP_SHOWN.PUBLICATION", false)) return
        val dialog = BottomSheetDialog(this)
        val view = View.inflate(this, R.layout.publication_first_time_popup, null)
        // The button only dismisses, which goes through the dismiss listener like any other way of
        // closing.
        view.findViewById<TextView>(R.id.first_time_popup_button).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.setOnDismissListener(FirstTimePopupDismissListener(dialog))
        dialog.show()
    }

    // The seller's drafts

    override fun openSection() {
        // A repeated request while the section is already present adds nothing.
        if (supportFragmentManager.findFragmentByTag(SECTION_TAG) != null) return
        val drafts = supportFragmentManager.findFragmentByTag(DRAFTS_TAG) as? AlmeVikFragment
        // Without drafts to go back to, the section is the first screen.
        if (drafts?.hasDrafts == true) show(PublicationSectionFragment(), SECTION_TAG) else showRoot(PublicationSectionFragment(), SECTION_TAG)
    }

    override fun navigateToProduct(productId: Long) {
        // Kept so requireProductId has an id for the steps opened later.
        this.productId = productId
        navigator.openPublication(productId, this)
    }

    override fun onUnauthorizedInteraction(fragment: Fragment?, register: Boolean, requestCode: Int, source: String) {
        // register picks the registration screen over login, and source goes along to
        // AuthActivity.
        AuthActivity.start(this, if (register) AuthActivity.AuthType.REGISTER else AuthActivity.AuthType.LOGIN, source)
    }

    // A new product: its section and category, then its brand, which starts its draft

    override fun onCategorySelected(category: Category) {
        // Put on the back stack so back returns to the category choice. The category id travels
        // under CATEGORY_ID_KEY.
        show(PublicationBrandFragment().apply { arguments = Bundle().apply { putLong("CATEGORY_ID_KEY", category.id) } }, BRAND_TAG)
    }

    override fun onBrandSelected(brandId: Long) {
        productId = brandId
        // The new draft replaces the steps of its making.
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The whole back stack was cleared first, so back from the draft does not return to the
        // section, category or brand.
        navigator.openPublication(brandId, this)
    }

    // The draft's overview

    override fun onPublicationUpdated() = openStep(PublicationInformationFragment.newInstance(requireProductId()), "PublicationInformationFragment")

    /**
     * ElteBexFragment's tag has no entry in stepCodes, so no Uploaded result ever closes it; it is
     * left by back or by one of the close callbacks.
     */
    override fun onEditRequested() = openStep(ElteBexFragment().apply {
        arguments = Bundle().apply { putLong(Keys.KEY_ID_LONG, requireProductId()) }
    }, "ElteBexFragment")

    /**
     * Description step, whose save answers with code 3.
     */
    override fun onPreviewRequested() = openStep(PublicationDescriptionFragment.newInstance(requireProductId()), "PublicationDescriptionFragment")

    /**
     * Condition and price step, whose save answers with code 4.
     */
    override fun onStepsChanged(stepsCompleted: Boolean?) =
        openStep(PublicationConditionFragment.newInstance(requireProductId()), "PublicationConditionFragment")

    /**
     * Extra-information step, whose save answers with code 6. The draft id goes under
     * CATEGORY_ID_KEY.
     */
    override fun onLoginRequired() = openStep(PublicationExtraInfoFragment().apply {
        arguments = Bundle().apply { putLong("CATEGORY_ID_KEY", requireProductId()) }
    }, "PublicationExtraInfoFragment")

    /**
     * Seller's pickup address step, whose save answers with code 5.
     */
    override fun onStepsCompleted() = openStep(PublicationSellerFragment.newInstance(requireProductId()), "PublicationSellerFragment")

    /** Sent to moderation: the publication is done here. */
    override fun onPublishFailed() {
        // RESULT_OK tells the caller the flow ended with the draft sent.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Sending the draft to moderation while its photos are still uploading: the upload service
     * publishes it once they are up, and the publication is done here.
     */
    fun publishAfterUpload(productId: Long): Boolean {
        // With nothing pending, returns false and starts no service.
        if (uploading.isEmpty()) return false
        // The paths and places come from the same map as two arrays in matching order, so index i
        // in both describes one photo.
        startService(
            Intent(this, PhotoUploadingService::class.java)
                .putExtra(PhotoUploadingService.TYPE_KEY, PhotoUploadingService.TYPE_UPLOAD_PHOTOS)
                .putExtra(PhotoUploadingService.CATEGORY_ID_KEY, productId)
                .putExtra(PhotoUploadingService.PHOTO_LINKS_KEY, uploading.values.toTypedArray())
                .putExtra(PhotoUploadingService.POSITIONS_KEY, uploading.keys.toIntArray())
                .putExtra(PhotoUploadingService.NECESSARY_PHOTOS_KEY, true)
        )
        // Ends the flow with RESULT_OK right after handing the photos over, without waiting for
        // the service.
        onPublishFailed()
        return true
    }

    /**
     * Throws IllegalStateException with "no draft" when a step is opened before any draft id is
     * known.
     */
    private fun requireProductId(): Long = productId ?: error("no draft")

    /** The step opened from the overview, which its save closes. */
    private var stepTag: String? = null

    /** Each step's save code (SavePublicationResult.Uploaded.code). */
    private val stepCodes = mapOf("PublicationInformationFragment" to 1, "PublicationDescriptionFragment" to 3,
        "PublicationConditionFragment" to 4, "PublicationSellerFragment" to 5, "PublicationExtraInfoFragment" to 6)

    private fun openStep(fragment: Fragment, tag: String) {
        // Remembered before showing so that the answer to this step's save can find and close it.
        // It starts as null again after recreation, so a save answered then closes nothing.
        stepTag = tag
        show(fragment, tag)
    }

    // The steps

    override fun onEvent(event: PublicationContract.Event) = eventsSubject.onNext(event)

    /**
     * This method and the forwarding methods around it all feed the one subject the presenter
     * reads, whichever fragment interface calls them.
     */
    override fun onFragmentInteraction(event: PublicationContract.Event) = eventsSubject.onNext(event)

    override fun dispatchEvent(event: PublicationContract.Event) = eventsSubject.onNext(event)

    override fun dispatch(event: PublicationContract.Event) = eventsSubject.onNext(event)

    override fun onSaveStep4(event: PublicationContract.Event.SaveStep4) = eventsSubject.onNext(event)

    /**
     * The condition fragment opens its own calculator; nothing is pushed here.
     */
    override fun onCalculatorRequested(fragment: PublicationConditionFragment) = fragment.openPriceCalculator()

    /**
     * Shown without touching stepTag, so the condition step stays the one its save closes, and
     * onStepSaved ignores saves while the defects are on top. A null condition is sent as 0.
     */
    override fun onDefectsRequested(productId: Long, conditionId: Int?) = show(PublicationDefectsFragment().apply {
        arguments = Bundle().apply {
            putLong("PUBLICATION_ID_KEY", productId)
            putLong("CONDITION_ID_KEY", conditionId?.toLong() ?: 0)
            putString("TITLE_KEY", this@PublicationActivity.getString(R.string.publication_defects_title))
        }
    }, "PublicationDefectsFragment")

    /**
     * showBack is ignored here and in setToolbarTitle; only the title reaches the toolbar through
     * onTitleChanged.
     */
    override fun setTitle(title: String, showBack: Boolean) = setTitle(title)

    override fun setToolbarTitle(title: String, showBack: Boolean) = setTitle(title)

    override fun showMessage(message: String, isError: Boolean) {
        // Only errors are shown, as a toast; other messages are dropped.
        if (isError) showToast(message)
    }

    override fun onClose() {
        // onClose, onSaveCompleted and onRequestClose each pop one back stack entry and leave
        // stepTag as it is.
        supportFragmentManager.popBackStack()
    }

    override fun onSaveCompleted() {
        supportFragmentManager.popBackStack()
    }

    override fun onRequestClose() {
        supportFragmentManager.popBackStack()
    }

    // Photos: taken with the camera or picked, cropped, then uploaded in the background

    override fun onPhotoSelect(photo: Int, attach: Pair<View, String>, requestId: Int) = choosePhoto(photo, requestId)

    override fun onPhotoEdit(photo: Int, attach: Pair<View, String>, requestId: Int) = choosePhoto(photo, requestId)

    /**
     * The chosen place is stored so the selected file lands there in onActivityResult. Item 0
     * takes a new photo with the camera and item 1 picks an existing one.
     */
    private fun choosePhoto(position: Int, requestCode: Int) {
        photoPosition = position
        AlertDialog.Builder(this)
            .setItems(arrayOf(getString(R.string.publication_photo_take), getString(R.string.publication_photo_pick))) { _, which ->
                @Suppress("DEPRECATION")
                startActivityForResult(PhotoSelectorActivity.createIntent(this, which == 0, 3, 4, 1200, 900, 90), requestCode)
            }
            .show()
    }

    /**
     * Started from the top fragment, so the result goes to that fragment's onActivityResult, not
     * this activity's. The place goes under POSITION_KEY.
     */
    override fun showPhotoPicker(maxCount: Int, data: Pair<ArrayList<String>, Int>, requestCode: Int) {
        @Suppress("DEPRECATION")
        supportFragmentManager.findFragmentById(R.id.root_content)?.startActivityForResult(
            PhotoSelectorActivity.createIntent(this, false, 1, 1, 1000, 1000, 90).putExtra("POSITION_KEY", data.second),
            requestCode
        )
    }

    /**
     * The preview opens the same single-photo picker.
     */
    override fun showPhotoPreview(index: Int, data: Pair<ArrayList<String>, Int>, requestCode: Int) =
        showPhotoPicker(1, data, requestCode)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on the selector's answer for PHOTO_REQUEST_CODE with RESULT_OK. A cancel, a
        // missing path or no draft starts nothing.
        if (requestCode != PHOTO_REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        val path = data?.getStringExtra(SELECTED_PHOTO_KEY) ?: return
        val id = productId ?: return
        // Recorded before the service starts, so publishAfterUpload can hand the file over again
        // if it has not finished by then.
        uploading[photoPosition] = path
        startService(
            Intent(this, PhotoUploadingService::class.java)
                .putExtra(PhotoUploadingService.TYPE_KEY, PhotoUploadingService.TYPE_UPLOAD_PHOTO)
                .putExtra(PhotoUploadingService.CATEGORY_ID_KEY, id)
                .putExtra(PhotoUploadingService.PHOTO_LINK_KEY, path)
                .putExtra(PhotoUploadingService.POSITION_KEY, photoPosition)
        )
    }

    companion object {

        /** The graph of the publication shown; its steps build their components on it. */
        lateinit var publicationComponent: PublicationComponent

        @JvmStatic
        @JvmName("getPublicationComponentValue")
        fun getPublicationComponent(): PublicationComponent = publicationComponent

        private const val PRESENTER_TAG = "PublicationPresenterFragment"
        private const val DRAFTS_TAG = "AlmeVikFragment"
        private const val SECTION_TAG = "PublicationSectionFragment"
        private const val BRAND_TAG = "PublicationBrandFragment"
        /**
         * Tag of the draft's screen opened directly from an intent.
         */
        private const val DRAFT_TAG = "PUBLICATION_MENU_FRAGMENT"
        private const val PRODUCT_ID_KEY = "PRODUCT_ID_KEY"
        private const val PHOTO_POSITION_KEY = "PHOTO_POSITION_KEY"
        private const val SELECTED_PHOTO_KEY = "SELECTED_PHOTOS_KEY"

        /** The request code ElteBexFragment asks photos with. */
        const val PHOTO_REQUEST_CODE = 43981

        /**
         * No product id extra is passed, so onCreate shows the drafts list.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PublicationActivity::class.java))
        }

        /** Opens the draft productId to be continued. */
        fun createIntent(context: Context, productId: Long): Intent =
            Intent(context, PublicationActivity::class.java).putExtra(PRODUCT_ID_KEY, productId)
    }
}
