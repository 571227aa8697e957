/*
 * Turns a fixed integer action code into one click response on the account menu shown to a
 * signed-out user. Depending on the code it opens policy PDFs or the offer screen, dials support,
 * starts registration or login, pushes a sex choice onto the fragment's event stream, opens social
 * links, or calls initSDKs. Env.isGlobal() picks between two URLs, phone numbers or offer
 * fragments in several branches. Each click runs exactly one branch against the owning fragment
 * through with.
 */
package ru.obvirio.app.accountmenu.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import com.amplitude.api.Amplitude
import org.json.JSONObject
import ru.obvirio.app.R
import ru.obvirio.app.auth.presentation.AuthActivity
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.BaseActivity
import ru.obvirio.app.staticpages.OffertaGlobalFragment
import ru.obvirio.app.staticpages.OffertaRuFragment
import ru.obvirio.app.staticpages.SimplePdfViewFragment

class AccountMenuUnauthorizedClickListener(
    private val fragment: AccountMenuUnauthorizedFragment, private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only the dial and link branches assign this, each just before its own startActivity
        // call.
        var intent: Intent

        with(fragment) {
            when (action) {
                0 -> {
                    // Global builds get the CDN copy and other builds the regional site, and both
                    // go to the same viewer call.
                    val url = if (Env.isGlobal()) {
                        "https://cdn.files.marketplace.example/info/pdf/copyright-holders.pdf"
                    } else {
                        "https://marketplace-ru.example/info/pdf/copyright-holders.pdf"
                    }
                    // The last argument is false here and in the default branch, and true only for
                    // the GDPR document in code 1.
                    SimplePdfViewFragment.show(
                        requireActivity().supportFragmentManager, url,
                        getString(R.string.copyright_holder_policy_title), false
                    )
                }
                1 -> {
                    // This is the only PDF URL without a region switch, so both environments show
                    // the same document.
                    val url = "https://cdn.files.marketplace.example/info/pdf/privacy-policy-GDPR.pdf"
                    SimplePdfViewFragment.show(
                        requireActivity().supportFragmentManager, url,
                        getString(R.string.gdpr_policy_title), true
                    )
                }
                2 -> {
                    // The support event is logged before the dial intent is built, so it is
                    // recorded even if starting the dialer fails.
                    Amplitude.getInstance(null).logEvent(
                        "support", JSONObject(mutableMapOf("type" to "phone"))
                    )
                    intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(
                        if (Env.isGlobal()) "tel:+97100000000"
                        else "tel:88000000000"
                    )
                    startActivity(intent)
                }
                3 -> {
                    // Codes 3, 8 and 14 pass identical referrer arguments; 8 differs only in using
                    // LOGIN instead of REGISTER.
                    AuthActivity.showAuthWithReferrer(
                        activity as BaseActivity, AuthActivity.AuthType.REGISTER, 17767,
                        "personal_page", 8
                    )
                }
                // This repeats code 2 step for step: it logs the phone support event, then opens
                // the dialer with the region's number.
                4 -> {
                    Amplitude.getInstance(null).logEvent(
                        "support", JSONObject(mutableMapOf("type" to "phone"))
                    )
                    intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(
                        if (Env.isGlobal()) "tel:+97100000000"
                        else "tel:88000000000"
                    )
                    startActivity(intent)
                }
                5 -> {
                    // Codes 5, 6 and 7 all call initSDKs on the fragment and nothing else.
                    initSDKs()
                }
                6 -> {
                    initSDKs()
                }
                7 -> {
                    initSDKs()
                }
                8 -> {
                    AuthActivity.showAuthWithReferrer(
                        activity as BaseActivity, AuthActivity.AuthType.LOGIN, 17767,
                        "personal_page", 8
                    )
                }
                9 -> { // sex M
                    // This sends the same UpdateSex event as codes 2 and 3 of the settings
                    // listener, so both menus report the choice through events.
                    events.onNext(AccountMenuContract.Event.UpdateSex(isMen = true))
                }
                10 -> { // sex F
                    events.onNext(AccountMenuContract.Event.UpdateSex(isMen = false))
                }
                11 -> { // youtube
                    intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000")
                        )
                    // ACTION_VIEW with an https URI leaves the choice of browser or app for the
                    // link to the system.
                    startActivity(intent)
                }
                12 -> { // instagram
                    intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.instagram.com/example_shop")
                        )
                    startActivity(intent)
                }
                13 -> { // telegram
                    intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://t.me/example_shop")
                        )
                    startActivity(intent)
                }
                14 -> {
                    AuthActivity.showAuthWithReferrer(
                        activity as BaseActivity, AuthActivity.AuthType.REGISTER, 17767,
                        "personal_page", 8
                    )
                }
                15 -> {
                    // The offer screen is a separate fragment per region and is shown through
                    // parentFragmentManager, unlike the PDF branches, which use the activity's
                    // manager.
                    if (Env.isGlobal()) {
                        OffertaGlobalFragment.show(parentFragmentManager)
                    } else {
                        OffertaRuFragment.show(parentFragmentManager)
                    }
                }
                else -> {
                    // Every code outside 0–15 lands here and shows the privacy policy for the
                    // current region.
                    val url = if (Env.isGlobal()) {
                        "https://cdn.files.marketplace.example/info/pdf/privacy-policy.pdf"
                    } else {
                        "https://marketplace-ru.example/info/pdf/politika-konfidencialnosti.pdf"
                    }
                    SimplePdfViewFragment.show(
                        requireActivity().supportFragmentManager, url,
                        getString(R.string.account_menu_privacy), false
                    )
                }
            }
        }
    }
}
