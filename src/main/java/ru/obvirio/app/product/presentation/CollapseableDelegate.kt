/*
 * Drives four collapsible info sections (quality, delivery, payment, support) found by id inside
 * one root view. bind collapses every section, then wires clicks on each section's header,
 * container and icon to a toggle. The toggle checks whether the section's body text is VISIBLE and
 * calls the matching collapse or expand method. Expanding flips the arrow up and sends a "click"
 * analytics event through the optional sender; collapsing flips it down and sends nothing. Until
 * bind runs, no section has a listener.
 */
package ru.obvirio.app.product.presentation

import android.view.View
import android.widget.ImageView
import ru.obvirio.app.R
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show

class CollapseableDelegate(view: View) {
    val rootView: View = view
    /**
     * Each lookup runs at construction, so the given view must already contain all these ids; a
     * missing id puts null into a non-null property and construction fails.
     */
    val qualityHeaderView: View = rootView.findViewById(R.id.quality_header_view)
    val qualityContainerView: View = rootView.findViewById(R.id.quality_container_view)
    val qualityBodyTextView: View = rootView.findViewById(R.id.quality_body_text_view)
    val qualityIconView: ImageView = rootView.findViewById(R.id.quality_icon_view)
    val deliveryHeaderView: View = rootView.findViewById(R.id.delivery_header_view)
    val deliveryIconView: ImageView = rootView.findViewById(R.id.delivery_icon_view)
    val deliveryContainerView: View = rootView.findViewById(R.id.delivery_container_view)
    val deliveryBodyTextView: View = rootView.findViewById(R.id.delivery_body_text_view)
    val paymentHeaderView: View = rootView.findViewById(R.id.payment_header_view)
    val paymentContainerView: View = rootView.findViewById(R.id.payment_container_view)
    val paymentBodyTextView: View = rootView.findViewById(R.id.payment_body_text_view)
    val paymentIconView: ImageView = rootView.findViewById(R.id.payment_icon_view)
    val paymentImageLinearLayout: View = rootView.findViewById(R.id.payment_image_linear_layout)
    val supportIconView: ImageView = rootView.findViewById(R.id.support_icon_view)
    val supportHeaderView: View = rootView.findViewById(R.id.support_icon_view)
    val supportContainerView: View = rootView.findViewById(R.id.support_container_view)
    val supportBodyTextView: View = rootView.findViewById(R.id.support_body_text_view)

    /**
     * Null until bind runs; while it is null, expanding still updates the views but sends no
     * event.
     */
    var analyticsSender: AnalyticsSender? = null

    /**
     * Collapsing only hides the body and sets the down arrow, with no analytics, so bind can call
     * all four collapse methods at start without sending events.
     */
    fun collapseDelivery() {
        deliveryBodyTextView.hide()
        deliveryIconView.setImageResource(R.drawable.ic_rounded_arrow_down)
    }

    fun collapsePayment() {
        // The payment section hides its image row together with its text, and expandPayment shows
        // both again.
        paymentImageLinearLayout.hide()
        paymentBodyTextView.hide()
        paymentIconView.setImageResource(R.drawable.ic_rounded_arrow_down)
    }

    fun collapseQuality() {
        qualityBodyTextView.hide()
        qualityIconView.setImageResource(R.drawable.ic_rounded_arrow_down)
    }

    fun collapseSupport() {
        supportBodyTextView.hide()
        supportIconView.setImageResource(R.drawable.ic_rounded_arrow_down)
    }

    fun expandDelivery() {
        deliveryBodyTextView.show()
        deliveryIconView.setImageResource(R.drawable.ic_rounded_arrow_up)
        // Every expand sends an event named click with page cart and a per-section action, here
        // info_delivery; it is sent on each expansion, not just the first.
        analyticsSender?.send(
            AnalyticsEvent(
                name = "click",
                params = mapOf(
                    "page" to "cart",
                    "action" to "info_delivery"
                )
            )
        )
    }

    fun expandPayment() {
        paymentImageLinearLayout.show()
        paymentBodyTextView.show()
        paymentIconView.setImageResource(R.drawable.ic_rounded_arrow_up)
        analyticsSender?.send(
            AnalyticsEvent(
                name = "click",
                params = mapOf(
                    "page" to "cart",
                    "action" to "info_safe_bottom"
                )
            )
        )
    }

    fun expandQuality() {
        qualityBodyTextView.show()
        qualityIconView.setImageResource(R.drawable.ic_rounded_arrow_up)
        analyticsSender?.send(
            AnalyticsEvent(
                name = "click",
                params = mapOf(
                    "page" to "cart",
                    "action" to "info_expertise"
                )
            )
        )
    }

    fun expandSupport() {
        supportBodyTextView.show()
        supportIconView.setImageResource(R.drawable.ic_rounded_arrow_up)
        analyticsSender?.send(
            AnalyticsEvent(
                name = "click",
                params = mapOf(
                    "page" to "cart",
                    "action" to "info_help"
                )
            )
        )
    }

    /**
     * Every section starts collapsed, whatever visibility the layout declares.
     */
    fun bind(analyticsSender: AnalyticsSender?) {
        collapseDelivery()
        collapsePayment()
        collapseQuality()
        collapseSupport()

        // Header, container and icon of a section each toggle that section
        deliveryHeaderView.setOnClickListener { if (deliveryBodyTextView.visibility == View.VISIBLE) collapseDelivery() else expandDelivery() }

        // Toggle rule: a VISIBLE body counts as expanded, and any other visibility, including
        // whatever hide leaves, counts as collapsed, so a tap expands it.
        deliveryContainerView.setOnClickListener {
            if (deliveryBodyTextView.visibility == View.VISIBLE) collapseDelivery() else expandDelivery()
        }
        qualityIconView.setOnClickListener { if (qualityBodyTextView.visibility == View.VISIBLE) collapseQuality() else expandQuality() }
        qualityHeaderView.setOnClickListener { if (qualityBodyTextView.visibility == View.VISIBLE) collapseQuality() else expandQuality() }
        qualityContainerView.setOnClickListener { if (qualityBodyTextView.visibility == View.VISIBLE) collapseQuality() else expandQuality() }
        deliveryIconView.setOnClickListener { if (deliveryBodyTextView.visibility == View.VISIBLE) collapseDelivery() else expandDelivery() }
        paymentHeaderView.setOnClickListener { if (paymentBodyTextView.visibility == View.VISIBLE) collapsePayment() else expandPayment() }
        paymentContainerView.setOnClickListener { if (paymentBodyTextView.visibility == View.VISIBLE) collapsePayment() else expandPayment() }
        paymentIconView.setOnClickListener { if (paymentBodyTextView.visibility == View.VISIBLE) collapsePayment() else expandPayment() }
        supportHeaderView.setOnClickListener { if (supportBodyTextView.visibility == View.VISIBLE) collapseSupport() else expandSupport() }
        supportContainerView.setOnClickListener { if (supportBodyTextView.visibility == View.VISIBLE) collapseSupport() else expandSupport() }
        supportIconView.setOnClickListener { if (supportBodyTextView.visibility == View.VISIBLE) collapseSupport() else expandSupport() }
        // The parameter shadows the field, hence this.analyticsSender. Assigning it after the
        // listeners loses no events, because a listener reads the field only when a tap fires.
        this.analyticsSender = analyticsSender
    }
}
