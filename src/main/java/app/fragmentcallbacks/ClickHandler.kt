/*
 * Acts as one OnClickListener shared by many screens: the type code given at construction decides
 * which class target is cast to and what a click does. Many codes just send a back press to the
 * target fragment's activity. Others forward the click to a listener held by an adapter or view,
 * restart the launcher, update a date picker, clear a search field, replace the fragment
 * container, open publishing, reload a web view, route an attachment click or open the system
 * settings page. The cast happens only when a click arrives, so a type and target that don't match
 * fail with ClassCastException at that moment, not at construction.
 */
package app.fragmentcallbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import ru.obvirio.app.R
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter
import ru.obvirio.app.core.presentation.emoji.EmojiImageView
import ru.obvirio.app.core.presentation.emoji.UsableEmojiView
import ru.obvirio.app.databinding.FragmentFilterBrandBinding
import ru.obvirio.app.filter.presentation.screens2.FilterBrandFragment
import ru.obvirio.app.holding.presentation.HoldFragment
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment
import ru.obvirio.app.passwordreset.presentation.PasswordResetCompleteFragment
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.sale.presentation.SaleItemAdapter
import ru.obvirio.app.serverunavailable.ServerUnavailableActivity
import ru.obvirio.app.staticpages.CommissionFragment
import ru.obvirio.app.staticpages.DeliveryAndRefundFragment
import ru.obvirio.app.staticpages.HowItWorksFragment
import ru.obvirio.app.staticpages.HowToBuyFragment
import ru.obvirio.app.staticpages.HowToSellFragment
import ru.obvirio.app.staticpages.QualityControlFragment
import ru.obvirio.app.staticpages.SafeDealFragment
import ru.obvirio.app.staticpages.SimplePdfViewFragment
import ru.obvirio.app.staticpages.SimpleWebPageFragment
import ru.obvirio.app.staticpages.StaticWebViewFragment
import ru.eltebex.chat_gui.IEltebexOnAttachmentClickListener
import ru.eltebex.chat_gui.chat.messages.MessagesPage
import ru.eltebex.chat_gui.chat.messages.MessagesViewModel

/**
 * Click listener shared by several screens; [type] selects what [target] is and what a click does.
 */
class ClickHandler(
        val type: Int,
        val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // The safe call means a click that arrives after the fragment is detached, when
            // activity is null, is ignored instead of failing.
            0 -> (target as OrderCommentFragment).activity?.onBackPressed()
            1 -> {
                val adapter = target as SaleItemAdapter
                // This requires saleItem to be set; the !! throws if it is still null when the
                // click arrives.
                adapter.actionsListener.onItemClick(adapter.saleItem!!)
            }
            2 -> {
                val emojiView = target as EmojiImageView
                val listener = emojiView.emojiClickListener
                // With no click listener the click does nothing, but once a listener exists, emoji
                // must be non-null or !! throws.
                if (listener != null) {
                    listener.onEmojiClick(emojiView, emojiView.emoji!!)
                }
            }
            3 -> (target as UsableEmojiView).backspaceClickListener?.onBackspaceClick()
            4 -> {
                val activity = target as ServerUnavailableActivity
                // The launcher is started first and this activity is then finished, so pressing
                // Back afterwards does not return to this screen.
                activity.startActivity(Intent(activity, LauncherActivity::class.java))
                activity.finish()
            }
            5 -> {
                val picker = target as MaterialDatePicker<*>
                picker.Q.isEnabled = picker.T().k1()
                picker.O.toggle()
                // A value of 1 becomes 0 and any other value becomes 1, so successive clicks
                // alternate between 0 and 1.
                picker.y = if (picker.y == 1) 0 else 1
                picker.Y(picker.O)
                picker.X()
            }
            6 -> (target as HoldFragment).activity?.onBackPressed()
            7 -> (target as CatalogRecyclerAdapter).clickListener?.onRetryClick()
            // Passing null to setText leaves the search field empty.
            8 -> (target as FragmentFilterBrandBinding).searchEditText.setText(null)
            9 -> (target as PasswordResetCompleteFragment).activity?.onBackPressed()
            10 -> (target as CommissionFragment).activity?.onBackPressed()
            11 -> (target as DeliveryAndRefundFragment).activity?.onBackPressed()
            12 -> (target as HowItWorksFragment).activity?.onBackPressed()
            13 -> {
                val supportFragmentManager: FragmentManager =
                        (target as HowToBuyFragment).requireActivity().supportFragmentManager
                val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                // Whatever is in fragment_container is replaced with a new catalog landing
                // fragment, using the same string as its tag and as its back-stack name.
                transaction.replace(R.id.fragment_container, CatalogMenuLandingNewFragment(), "CatalogMenuLandingFragment")
                // Adding the transaction to the back stack lets Back return to this page instead
                // of leaving it.
                transaction.addToBackStack("CatalogMenuLandingFragment")
                transaction.commit()
            }
            14 -> {
                val fragment = target as HowToSellFragment
                val activity = fragment.activity
                // Inside MainActivity, publishing opens in place; any other host starts
                // PublicationActivity with the fragment's context.
                if (activity is MainActivity) {
                    activity.openPublication()
                } else {
                    val context: Context = fragment.requireContext()
                    PublicationActivity.start(context)
                }
            }
            15 -> (target as QualityControlFragment).activity?.onBackPressed()
            16 -> (target as SafeDealFragment).activity?.onBackPressed()
            17 -> (target as SimplePdfViewFragment).activity?.onBackPressed()
            18 -> (target as SimpleWebPageFragment).activity?.onBackPressed()
            19 -> {
                val fragment = target as StaticWebViewFragment
                // Loads the URL at the top of backStack into webView; if webView is null, the
                // click does nothing.
                fragment.webView?.loadUrl(fragment.backStack.peek())
            }
            20 -> {
                val page = target as MessagesPage
                // Nearest parent fragment handling attachment clicks, else the activity if it does
                var parent = page.parentFragment
                // Stops at the first ancestor that implements the interface. For example, if the
                // page sits in fragment A, A sits in B, and only B implements it, parent ends as
                // B.
                while (parent != null && parent !is IEltebexOnAttachmentClickListener) {
                    parent = parent.parentFragment
                }
                // When no ancestor matches, parent is null and the activity is tried instead; the
                // safe cast gives null if the activity does not implement the interface either.
                val listener = (parent ?: page.activity) as? IEltebexOnAttachmentClickListener
                if (listener != null) {
                    listener.a()
                } else {
                    // With no listener anywhere, the page posts ShowAttachmentPanel(true) through
                    // Z() itself.
                    page.Z().k(MessagesViewModel.Event.ShowAttachmentPanel(true))
                }
            }
            else -> {
                // Opens the system settings page of this app
                val bar: BaseTransientBottomBar<*> = target as Snackbar
                // This action string is the standard application-details settings action, and the
                // package URI built from the view's context picks this app's page.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", bar.view.context.packageName, null)
                bar.view.context.startActivity(intent)
            }
        }
    }
}
