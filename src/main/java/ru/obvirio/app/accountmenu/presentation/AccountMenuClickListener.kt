/*
 * A click listener for account menu rows that runs one fixed action, chosen by the integer
 * actionId given at construction. The clicked view is never read. Each branch does one of three
 * things: it calls the fragment's listener cast to OnFragmentInteractionListener, pushes a
 * fragment through a FragmentManager, or starts an external Intent. Several branches use
 * Env.isGlobal() to choose between two URLs, pages or phone numbers. Any actionId not listed opens
 * the bargains screen.
 */
package ru.obvirio.app.accountmenu.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import com.amplitude.api.Amplitude
import app.util.Helpers
import org.json.JSONObject
import ru.obvirio.app.R
import ru.obvirio.app.accountorders.presentation.AccountOrdersFragment
import ru.obvirio.app.accountproductsnew.domain.ProductType
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.supportchat.SDKsChat
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.staticpages.CommissionFragment
import ru.obvirio.app.staticpages.DeliveryAndRefundFragment
import ru.obvirio.app.staticpages.HowItWorksFragment
import ru.obvirio.app.staticpages.OffertaGlobalFragment
import ru.obvirio.app.staticpages.OffertaRuFragment
import ru.obvirio.app.staticpages.QualityControlFragment
import ru.obvirio.app.staticpages.SafeDealFragment
import ru.obvirio.app.staticpages.SimplePdfViewFragment

// actionId selects which account menu entry this listener handles
class AccountMenuClickListener(val fragment: AccountMenuFragment, val actionId: Int) :
    View.OnClickListener {

    /**
     * The result depends only on actionId, so each menu row needs its own listener instance; the
     * same id always gives the same action.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                SDKsChat.openChat()
            }
            1 -> {
                SDKsChat.openChat()
            }
            // The cast is to a nullable type, so a null listener makes the click do nothing, but a
            // non-null listener of another type throws ClassCastException.
            2 -> (fragment.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onMyOffersClick()
            3 -> {
                // requireActivity throws IllegalStateException if the fragment is detached when
                // clicked, whereas branch 4 uses the nullable activity and silently does nothing.
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                FillAccountPagerFragment.show(fragmentManager, withBrands = true)
            }
            4 -> {
                val fragmentManager = fragment.activity?.supportFragmentManager
                // replace swaps out whatever sits in R.id.container, and addToBackStack lets Back
                // bring it back; the tag and the back-stack name are the same string.
                fragmentManager?.beginTransaction()
                        ?.replace(R.id.container, AccountMenuSettingsFragment(), "AccountMenuSettingsFragment")
                        ?.addToBackStack("AccountMenuSettingsFragment")
                        ?.commit()
            }
            5 -> (fragment.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onSalesClick()
            6 -> (fragment.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onHelpClick()
            7 -> (fragment.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onNotificationsClick()
            8 -> {
                val fragmentManager = fragment.parentFragmentManager
                // Branches 8 and 9 differ only in the integer passed to
                // AccountOrdersFragment.show, 3 here and 4 below.
                AccountOrdersFragment.show(fragmentManager, 3)
            }
            9 -> {
                val fragmentManager = fragment.parentFragmentManager
                AccountOrdersFragment.show(fragmentManager, 4)
            }

            10 -> {
                // ACTION_VIEW with an https Uri lets the system pick a browser or app; if nothing
                // can handle it, startActivity throws ActivityNotFoundException.
                val uri = Uri.parse("https://www.youtube.com/channel/example-channel")
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            11 -> {
                val uri = Uri.parse("https://www.instagram.com/example_shop")
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            12 -> {
                val uri = Uri.parse("https://t.me/example_shop")
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            13 -> {
                // Static pages go through parentFragmentManager, the manager hosting this
                // fragment, while the PDF branches use the activity's supportFragmentManager.
                HowItWorksFragment.show(fragment.parentFragmentManager)
            }

            14 -> {
                CommissionFragment.show(fragment.parentFragmentManager)
            }

            15 -> (fragment.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onProductTypeSelected(
                ProductType.PUBLISHED
            )

            16 -> QualityControlFragment.show(fragment.parentFragmentManager)

            17 -> DeliveryAndRefundFragment.show(fragment.parentFragmentManager)

            18 -> SafeDealFragment.show(fragment.parentFragmentManager)

            19 -> {
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                val url =
                    Helpers.concatStrings(Env.baseUrl.value as String, "/info/pdf/pravila-prodazh.pdf")
                val title = fragment.getString(R.string.rules_pdf_title)
                // The last argument is true here and in branch 23 but false in branches 21 and 22;
                // SimplePdfViewFragment decides what it changes.
                SimplePdfViewFragment.show(fragmentManager, url, title, true)
            }

            20 -> {
                if (Env.isGlobal()) {
                    OffertaGlobalFragment.show(fragment.parentFragmentManager)
                } else {
                    OffertaRuFragment.show(fragment.parentFragmentManager)
                }
            }

            21 -> {
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                // The document's address depends on the region flag, whereas branch 23 has no
                // region check and always opens one fixed address.
                val url = if (Env.isGlobal()) "https://cdn.files.shop-global.example/info/pdf/privacy-policy.pdf"
                else "https://shop.example/info/pdf/politika-konfidencialnosti.pdf"
                val title = fragment.getString(R.string.policy_pdf_title)
                SimplePdfViewFragment.show(fragmentManager, url, title, false)
            }

            22 -> {
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                val url = if (Env.isGlobal()) "https://cdn.files.shop-global.example/info/pdf/copyright-holders.pdf"
                else "https://shop.example/info/pdf/copyright-holders.pdf"
                val title = fragment.getString(R.string.copyright_pdf_title)
                SimplePdfViewFragment.show(fragmentManager, url, title, false)
            }

            23 -> {
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                val title = fragment.getString(R.string.gdpr_standard_pdf_title)
                val url = "https://cdn.files.shop-global.example/info/pdf/privacy-policy-GDPR.pdf"
                SimplePdfViewFragment.show(fragmentManager, url, title, true)
            }
            24 -> (fragment.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onAddressSelected(
                AddressContext.APPLICATION
            )

            25 -> (fragment.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onProductTypeSelected(
                ProductType.ON_MODERATION
            )

            // Opens the dialer with the support number for the current region
            26 -> {
                // The "support" event with type "phone" is logged on Amplitude's default instance
                // before the dialer opens, so it is recorded even if startActivity then fails.
                Amplitude.getInstance(null).logEvent("support", JSONObject(mapOf("type" to "phone")))
                // ACTION_DIAL only fills in the dialer and needs no call permission; the user
                // still has to press call.
                val intent = Intent(Intent.ACTION_DIAL)
                val number =
                    if (Env.isGlobal()) "+97140000000" else "88000000000"
                // The chosen number becomes a tel: Uri, for example "tel:88000000000" when
                // Env.isGlobal() is false.
                intent.data = Uri.parse("tel:$number")
                fragment.startActivity(intent)
            }

            27 -> {
                // Logs the same event, builds the same dialer intent and makes the same region
                // choice as branch 26.
                Amplitude.getInstance(null).logEvent("support", JSONObject(mapOf("type" to "phone")))
                val intent = Intent(Intent.ACTION_DIAL)
                val number = if (Env.isGlobal()) "+97140000000" else "88000000000"
                intent.data = Uri.parse("tel:$number")
                fragment.startActivity(intent)
            }

            // The listener callback runs first, then MainActivity.onProductsOpened; the cast is
            // not nullable, so a host activity other than MainActivity throws ClassCastException.
            28 -> {
                (fragment.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onProductsClick()
                (fragment.requireActivity() as MainActivity).onProductsOpened();
            }

            else -> {
                // Reached for any id not matched above, such as 29 or -1, and puts the bargains
                // fragment into the container with its own back-stack entry.
                val fragmentManager = fragment.activity?.supportFragmentManager
                fragmentManager?.beginTransaction()
                        ?.replace(R.id.container, AccountMenuBargainsFragment(), "AccountMenuBargainsFragment")
                        ?.addToBackStack("AccountMenuBargainsFragment")
                        ?.commit()
            }
        }
    }

}
