/*
 * Shows a pager of profile-filling pages on top of the current screen. In onCreate the fragment's
 * members are injected from the account menu component, and events() then asks the presenter for
 * account info. The first successful render builds the adapter from that info and opens the first
 * page still missing data. Each page's next action moves one page forward, and on the last page it
 * pops this fragment off the back stack. Photo picks from the host are passed on to the adapter's
 * avatar page.
 */
package ru.obvirio.app.accountmenu.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.di.DaggerAccountMenuComponent
import ru.obvirio.app.accountmenu.presentation.AccountMenuContract.Event
import ru.obvirio.app.accountmenu.presentation.AccountMenuContract.GetAccountMenuState
import ru.obvirio.app.accountmenu.presentation.AccountMenuContract.State
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment.OnFragmentInteractionListener
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.databinding.FragmentFillAccountPagerBinding
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.main.presentation.PhotoSelectedListener

class FillAccountPagerFragment : MVPFragment<Event, State, OnFragmentInteractionListener, AccountMenuPresenter>(),
    PhotoSelectedListener {
    private val binding: FragmentFillAccountPagerBinding by viewBinding(CreateMethod.BIND)
    private val subject: PublishSubject<Event> = PublishSubject.create()
    /**
     * Read lazily from the WITH_BRANDS_KEY argument through FragmentFlagProvider, defaulting to
     * true; it must not be read before arguments are attached, since requireArguments throws.
     */
    private val withBrands by lazy(FragmentFlagProvider(this, FragmentFlagProvider.FRAGMENT_FILL_ACCOUNT_PAGER))
    private var adapter: FillAccountAdapter? = null

    companion object {
        private const val WITH_BRANDS_KEY = "FillAccountPagerFragment.WITH_BRANDS"

        /**
         * Adds rather than replaces, and pushes a back-stack entry, so the back press on the last
         * page removes this fragment and reveals the screen below.
         */
        fun show(fragmentManager: FragmentManager, withBrands: Boolean) {
            fragmentManager.beginTransaction().run {
                val fragment = FillAccountPagerFragment()
                val arguments = Bundle()
                arguments.putBoolean(WITH_BRANDS_KEY, withBrands)
                fragment.arguments = arguments
                add(R.id.container, fragment, FillAccountPagerFragment::class.java.simpleName)
                addToBackStack(FillAccountPagerFragment::class.java.simpleName)
                commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAccountMenuComponent.builder()
            .context(requireContext())
            .appComponent(AndroidApplication.getAppComponent())
            .build()
            .inject(this)
    }

    /**
     * The layout is inflated here by hand because the binding delegate uses CreateMethod.BIND,
     * which only binds to this already created view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fill_account_pager, container, false)
    }

    /**
     * Brings back the bottom navigation, but only when the host is MainActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? MainActivity)?.viewsDelegate?.showBottomNavigation()
    }

    override fun render(state: State) {
        if (state.isUnauthorized) (listener as? OnFragmentInteractionListener)?.onLogout()

        val accountMenuState = state.getAccountMenuState
        if (accountMenuState is GetAccountMenuState.Success) {
            // The adapter is built once per view: a recreated view has a pager with no adapter, so
            // it is rebuilt then even if the field still holds the old one.
            if (adapter == null || binding.pager.adapter == null) {
                adapter = FillAccountAdapter(
                    fragmentManager = parentFragmentManager,
                    gender = if (accountMenuState.isMen) "MALE" else "FEMALE",
                    birthday = accountMenuState.birthday,
                    avatar = accountMenuState.avatar,
                    subscribedBrandsCount = accountMenuState.subscribedBrandsCount,
                    withBrands = withBrands,
                    onNextClicked = object : FillAccountAdapter.FillAccountAdapterListener {
                        override fun onNextClicked() {
                            // The last page index is 2 with the brands page and 1 without it; on
                            // that page next closes the pager instead of moving on.
                            if (binding.pager.currentItem == (if (withBrands) 2 else 1)) activity?.onBackPressed()
                            else binding.pager.currentItem += 1
                        }
                    }
                )
                binding.pager.adapter = adapter
                // The pager does not restore its own saved state; the start page is always worked
                // out below.
                binding.pager.isSaveFromParentEnabled = false
                // Worked cases: no birthday gives page 0; a birthday but no avatar gives 1; both
                // present gives 2 with brands, or 0 without brands.
                binding.pager.currentItem =
                    if (accountMenuState.birthday.isNullOrEmpty()) 0
                    else {
                        if (accountMenuState.avatar.isNullOrEmpty()) 1 else {
                            if (withBrands) 2 else 0
                        }
                    }

                // Pages are switched only from code, so touches are consumed
                binding.pager.setOnTouchListener { _, _ ->
                    true
                }
            }
        }
    }

    /**
     * GetAccountMenuInfo goes first to each subscriber, so the data that render needs is requested
     * as soon as events are observed.
     */
    override fun events(): Observable<Event> {
        return subject.startWith(Event.GetAccountMenuInfo)
    }

    /**
     * Does nothing if the pager's adapter is not a FillAccountAdapter or its avatar page is null.
     */
    override fun onPhotoSelected(contextref: Context, path: String) {
        (binding.pager.adapter as? FillAccountAdapter)?.addAvatarFragment?.onPhotoSelected(contextref, path)
    }
}
