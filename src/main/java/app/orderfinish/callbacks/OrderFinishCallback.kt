/*
 * Handles the results of the order finish screen's network calls, and mode decides how value is
 * read. Mode 0 takes the sale response and starts a seller profile request, whose success and
 * failure go to new instances with modes 1 and 2. It then fills the title, item list, address and
 * total, and logs an analytics event and revenue. Mode 1 stores the profile on the activity, where
 * the finish click listener reads it. Any other mode logs the throwable and shows a generic toast.
 */
package app.orderfinish.callbacks

import com.amplitude.api.Amplitude
import com.amplitude.api.Revenue
import java.math.BigDecimal
import org.json.JSONObject
import ru.obvirio.app.R
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.order.presentation.OrderItemAdapter
import ru.obvirio.app.orderfinish.presentation.OrderFinishActivity
import ru.obvirio.app.publicprofile.data.ProfileResponse
import timber.log.Timber

// mode 0: sale loaded, mode 1: seller profile loaded, any other mode: request failed
class OrderFinishCallback(
    val activity: OrderFinishActivity,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> with(value as ResponseWrapper) {
                // The result can be null. Every later use is null-safe, so a missing sale still
                // sets the title and an empty item list.
                val saleDetails = unwrap<SaleResponse>()
                saleDetails?.seller?.id?.let {
                    // The profile request starts only when the seller id is known. Without it,
                    // activity.profile stays unset and the finish button just closes the screen.
                    activity.api.getProfile(it, false, false).applySchedulers().subscribe(
                        { OrderFinishCallback(activity, 1)(it) },
                        { OrderFinishCallback(activity, 2)(it) }
                    )
                }
                val binding = activity.binding
                // The title uses the activity's saleId, not a value from the response.
                binding.orderTitle.text = activity.getString(R.string.order_number, activity.saleId)

                val orderItemsAdapter = OrderItemAdapter(
                    formatter = activity.priceFormat
                )
                orderItemsAdapter.items = saleDetails?.items?.map {
                    // Only productId, image, brand name, count, price and currency come from the
                    // sale; the other fields are empty, zero, null or false. Currency falls back
                    // from the item's own currency to defaultCurrency() and then to a new
                    // Currency().
                    Order.OrderItem(
                        it.productId,
                        it.image,
                        it.brandName ?: "",
                        "",
                        emptyList(),
                        0L,
                        "",
                        it.count,
                        it.price ?: BigDecimal.ZERO,
                        null,
                        false,
                        null,
                        currency = it.currency?.toCurrency() ?: defaultCurrency() ?: Currency()
                    )
                } ?: emptyList()

                orderItemsAdapter.onItemClick = null

                orderItemsAdapter.notifyDataSetChanged()

                with(binding) {
                    itemsRecycler.adapter = orderItemsAdapter

                    // The address is written as four lines, each ending in a newline: full name,
                    // street, city, phone.
                    saleDetails?.deliveryAddress?.let {
                        addressView.text =
                            "${it.firstName} ${it.lastName}\n" +
                                    "${it.address.street}\n" +
                                    "${it.address.city}\n" +
                                    "${it.phone}\n"
                    }

                    // The total is set only when finalAmount exists. Its sign comes from the first
                    // item's currency, then the default currency, then a new Currency.
                    saleDetails?.finalAmount?.let {
                        val factPrice = activity.priceFormat.format(it)
                        val factPriceWithDelivery = activity.getString(
                            R.string.price_with_currency,
                            factPrice,
                            saleDetails.items?.firstOrNull()?.currency?.sign
                                ?: defaultCurrency().let { currency ->
                                    if (currency != null) currency.sign else Currency().sign
                                }
                        )
                        totalView.text = factPriceWithDelivery
                    }

                    saleDetails?.let { saleDetails ->
                        val paidAmount = saleDetails.clearAmount ?: saleDetails.finalAmount

                        val paidAmountValue = paidAmount?.toDouble() ?: 0.0

                        // The event properties always include status and id_order; id_buyer is
                        // added only when the buyer's user id is known.
                        val paramsOrder = mutableMapOf<String, Any>("status" to "finish")

                        paramsOrder["id_order"] = activity.saleId

                        saleDetails.buyerCounterpart?.userId?.let {
                            paramsOrder["id_buyer"] = it
                        }

                        val jsonObject = JSONObject(paramsOrder)
                        Amplitude.getInstance().logEvent(
                            "paid_order", jsonObject
                        )

                        // Quantity defaults to 1 when count is missing. For example, clearAmount
                        // 250.00 with count 2 logs price 250.0 and quantity 2.
                        val revenue = Revenue()
                            .setPrice(paidAmountValue)
                            .setQuantity(saleDetails.count ?: 1)
                            .setEventType("paid_order")

                        Amplitude.getInstance().logRevenueV2(revenue)
                    }
                }
            }

            1 -> with(value as ResponseWrapper) {
                val response = unwrap<ProfileResponse>()
                // Overwrites any earlier profile. A null result sends the finish click back to the
                // closing path.
                activity.profile = response
            }

            else -> {
                val throwable = value as Throwable
                // The error is only logged at debug level; the user sees the common alert text
                // instead of any detail.
                Timber.d(throwable)
                val errorText = activity.getString(R.string.alert_text_common)
                activity.showToast(errorText)
            }
        }
    }
}
