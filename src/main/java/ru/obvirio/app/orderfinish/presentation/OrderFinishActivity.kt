/*
 * Shows the screen after an order is placed: a pager of fixed info cards with a page indicator, a
 * benefits block hidden when Env.isRu() is true, and the seller's pickup address. onCreate sets
 * the content view, injects FinishApi, wires the views, then requests the sale's details by the id
 * from the intent. The request's Disposable is kept and disposed in onDestroy. The back and home
 * buttons both just finish the activity.
 */
package ru.obvirio.app.orderfinish.presentation

import android.os.Bundle
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.ActivityOrderFinishBinding
import ru.obvirio.app.localization.core.LocalizationActivity
import ru.obvirio.app.localization.core.LocalizationActivityDelegate
import ru.obvirio.app.orderfinish.data.FinishApi
import ru.obvirio.app.orderfinish.di.DaggerFinishComponent
import ru.obvirio.app.publicprofile.data.ProfileResponse
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

class OrderFinishActivity : LocalizationActivity() {

    @Inject
    lateinit var api: FinishApi

    /**
     * The order the payment screen hands over; a missing extra gives 0, and sale 0 is then requested.
     */
    val saleId: Long by lazy { intent.getLongExtra("order_id_extra", 0L) }

    /** Whether the payment went through; the closing dialog reports the order only then. */
    val isSuccess: Boolean by lazy { intent.getBooleanExtra("is_success_extra", false) }

    /**
     * Read only on first access; a missing extra or one of another type makes the cast throw at
     * that point.
     */
    private val saleDetails: SaleResponse by lazy { intent.getSerializableExtra("saleDetails") as SaleResponse }

    var profile: ProfileResponse? = null

    private var subscription: Disposable? = null

    // space as the grouping separator
    private val priceFormat: DecimalFormat = DecimalFormat().apply {
        // The symbols getter returns a copy, so the changed copy must be assigned back. For
        // example, 1234567 formats as "1 234 567" where the locale's pattern groups digits by
        // three.
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    }

    private val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    private val binding by viewBinding<ActivityOrderFinishBinding>()

    val bottomSheetDialog: BottomSheetDialog by lazy { BottomSheetDialog(this) }

    /**
     * Built together with the activity, so the application component must already exist when the
     * activity is constructed.
     */
    private val localizationDelegate = LocalizationActivityDelegate(
        this,
        AndroidApplication.appComponent()
            .localeSettingsHolder()
    )

    override fun getLocalizationDelegate(): LocalizationActivityDelegate {
        return localizationDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding delegate looks up views inside the content view, so binding can be used only
        // after this call.
        setContentView(R.layout.activity_order_finish)
        DaggerFinishComponent.builder()
            .applicationComponent(AndroidApplication.appComponent())
            .build()
            .inject(this)

        binding.viewPager2.adapter = StaticAdapter()
        binding.pageIndicator.attachToPager(binding.viewPager2, RecyclerViewAttacher())

        binding.benefitsLayout.isVisible = !Env.isRu()

        binding.backButton.setOnClickListener { finish() }

        binding.openHomeButton.setOnClickListener { finish() }

        binding.supportChatIcon.setOnClickListener { }

        // With a missing extra this requests sale 0; the callbacks stop once onDestroy disposes
        // the subscription.
        subscription = api.getSaleDetails(saleId).applySchedulers().subscribe(
            {
                // Any null level in this chain leaves the address text empty.
                binding.sellerAddressText.text = it.data?.pickupAddress?.address?.address
            },
            { showToast(getString(R.string.global_error)) }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
        subscription = null
    }

    companion object

}
