/*
 * Handles a click on the order finish screen. Mode 0 closes the activity with RESULT_OK. Any other
 * mode either closes it with the order id in the result, or fills a bottom sheet with the seller's
 * details and shows it. The seller branch reads activity.profile, which is set when the profile
 * request succeeds, so until then it takes the closing path.
 */
package app.orderfinish.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Date
import java.util.Locale
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.orderfinish.presentation.OrderFinishActivity

class FinishClickListener(
    val activity: OrderFinishActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> with(activity) {
                // No extra is attached here, unlike in the other closing path.
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> {
                val profile = activity.profile
                // Without a loaded profile or when the seller is already followed, just close
                if (profile == null || (profile.doIFollow ?: false)) with(activity) {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("order_id_public_extra", if (saleDetails.value) saleId else -1L)
                    )
                    finish()
                } else {
                    activity.bottomSheetDialog.findViewById<TextView>(R.id.sellerNameView)?.text = profile.nickname
                    activity.bottomSheetDialog.findViewById<TextView>(R.id.sellerRankView)?.text = activity.getString(
                        if (profile.pro ?: false) R.string.user_rank_pro else R.string.user_rank_noob
                    )
                    // The avatar placeholder is the nickname's first character, uppercased in the
                    // default locale; for example, "bob" gives "B".
                    activity.bottomSheetDialog.findViewById<TextView>(R.id.sellerAvatarIconView)?.text =
                        profile.nickname[0].toString().uppercase(Locale.getDefault())
                    val sellerAvatarView = activity.bottomSheetDialog.findViewById<ImageView>(R.id.sellerAvatarView)
                    // The image is loaded only when avatar is non-null. The view is asserted
                    // non-null, so the sheet layout must contain sellerAvatarView.
                    profile.avatar?.let { avatar ->
                        ImageLoader.load(sellerAvatarView!!.context, sellerAvatarView, avatar)
                    }
                    // A missing count is shown as 0.
                    activity.bottomSheetDialog.findViewById<TextView>(R.id.productCountView)?.text = (profile.productsCount ?: 0).toString()
                    activity.bottomSheetDialog.findViewById<TextView>(R.id.followerCountView)?.text = (profile.followersCount ?: 0).toString()
                    // A null pro flag is treated as non-pro and gets the secure text.
                    activity.bottomSheetDialog.findViewById<TextView>(R.id.sellerCredoView)?.text = if (profile.pro ?: false) activity.getString(R.string.available_verified)
                    else activity.getString(R.string.available_secure)
                    val registerSellerAtView = activity.bottomSheetDialog.findViewById<TextView>(R.id.registerSellerAtView)
                    // registrationTime is read as seconds and multiplied by 1000 for Date, so 1
                    // becomes 1000 ms. The view is shown only when a time exists; otherwise its
                    // visibility is left as it was.
                    profile.registrationTime
                        ?.toLong()?.let { time ->
                            registerSellerAtView?.show()
                            registerSellerAtView?.text = activity.getString(
                                R.string.user_registered_at,
                                activity.dateFormat.format(Date(time * 1000))
                            )
                        }
                    // The activity stays open in this branch, and the sheet is the only visible
                    // result of the click.
                    activity.bottomSheetDialog.show()
                }
            }
        }
    }
}
