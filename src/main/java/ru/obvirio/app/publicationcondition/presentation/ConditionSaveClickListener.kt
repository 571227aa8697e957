/*
 * Handles a save-style tap on the condition screen, with kind picking one of four flows. Kind 0
 * only requests the user-facing price. Kind 1 checks the typed site price against the minimum
 * before saving, and kind 2 saves at once. Any other kind saves only when the pro checkbox is
 * selected, and it may clear defects. Saves go to the fragment's listener as a step 4 event, and
 * nothing is sent when that listener is null; price requests go out on the fragment's event
 * subject.
 */
package ru.obvirio.app.publicationcondition.presentation

import android.view.View
import java.math.BigDecimal
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.currentCurrency
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentPublicationConditionBinding
import ru.obvirio.app.product.data.ProductResultMapper
import ru.obvirio.app.publication.presentation.PublicationContract

class ConditionSaveClickListener(
    val fragment: PublicationConditionFragment,
    val binding: FragmentPublicationConditionBinding,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Takes binding before fragment and passes both, unchanged, to the primary constructor.
     */
    constructor(
        binding: FragmentPublicationConditionBinding,
        fragment: PublicationConditionFragment,
        kind: Int,
    ) : this(fragment, binding, kind)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Price falls back from proPrice to price to the typed site price. If it reaches
                // the text field and that is not a number, the tap is ignored.
                val userPrice = fragment.state.proPrice ?: fragment.state.price
                    ?: binding.fragmentPublicationConditionNoEventSitePrice.text.toString().toBigDecimalOrNull()
                    ?: return
                // Only a price request is sent here; kind 0 never saves.
                fragment.eventSubject.onNext(PublicationConditionContract.Event.GetPriceUserGet(fragment.state.isPro, userPrice, fragment.state.salesChannel))
            }
            1 -> {
                // Text that is empty or not a whole number counts as 0, so it falls under any
                // positive minimum; for example "12.5" parses to 0.
                val price = binding.fragmentPublicationConditionNoEventSitePrice.text.toString().toLongOrNull() ?: 0L
                val minPrice = fragment.state.minPrice
                val proPrice = binding.proPriceEdit
                // Below the minimum, the field is reset to the minimum and the save is marked as
                // sendable to a professional, with the minimum as sale price. The price is then
                // requested again for that minimum. With minPrice 500 and input 300, the toast
                // names 500 and the saved sale price is 500.
                if (price < minPrice) {
                    fragment.context?.let { it.showToast(fragment.getString(R.string.publication_min_price, fragment.state.minPrice.toString(), currentCurrency()?.symbol)) }
                    binding.fragmentPublicationConditionNoEventSitePrice.setText(fragment.state.minPrice.toString())
                    (fragment.listener as PublicationConditionFragment.OnFragmentInteractionListener?)?.onSaveStep4(PublicationContract.Event.SaveStep4(
                        productId = fragment.productId,
                        canSendToProfessional = true,
                        conditionId = fragment.state.condition,
                        salePrice = BigDecimal.valueOf(fragment.state.minPrice.toLong()),
                        proDesiredPrice = proPrice.text?.takeIf { it.isNotBlank() }?.toString()?.let { BigDecimal(it) },
                        defects = fragment.state.defectImages,
                    ))
                    fragment.eventSubject.onNext(PublicationConditionContract.Event.GetPriceUserGet(fragment.state.isPro, BigDecimal.valueOf(fragment.state.minPrice.toLong()), fragment.state.salesChannel))
                } else {
                    (fragment.listener as PublicationConditionFragment.OnFragmentInteractionListener?)?.onSaveStep4(PublicationContract.Event.SaveStep4(
                        productId = fragment.productId,
                        canSendToProfessional = false,
                        conditionId = if (fragment.state.isPro) 1 else fragment.state.condition,
                        salePrice = (fragment.state.getPriceUserGet as? PublicationConditionContract.GetPriceUserGet.Success)?.priceWithCommission ?: fragment.state.price,
                        proDesiredPrice = proPrice.text?.takeIf { it.isNotBlank() }?.toString()?.let { BigDecimal(it) },
                        defects = fragment.state.defectImages,
                        sellerId = fragment.state.sellerId,
                        analitycQuerySuffix = fragment.discount,
                        state = fragment.state.productState,
                    ))
                    // The display shows the typed value, not the saved sale price, so the two
                    // differ when a commission price exists.
                    if (Env.isDebug()) {
                        binding.priceText.text = fragment.getString(
                            R.string.publication_price_with_currency,
                            fragment.priceFormat.format(price),
                            currentCurrency()?.symbol
                        )
                    } else {
                        binding.priceText.text = fragment.priceFormat.format(price)
                    }
                }
            }
            // Same save as the at-or-above-minimum branch of kind 1, but without the minimum check
            // or the price text update.
            2 -> {
                (fragment.listener as PublicationConditionFragment.OnFragmentInteractionListener?)?.onSaveStep4(PublicationContract.Event.SaveStep4(
                    productId = fragment.productId,
                    canSendToProfessional = false,
                    conditionId = if (fragment.state.isPro) 1 else fragment.state.condition,
                    salePrice = (fragment.state.getPriceUserGet as? PublicationConditionContract.GetPriceUserGet.Success)?.priceWithCommission ?: fragment.state.price,
                    proDesiredPrice = binding.proPriceEdit.text?.takeIf { it.isNotBlank() }?.toString()?.let { BigDecimal(it) },
                    defects = fragment.state.defectImages,
                    sellerId = fragment.state.sellerId,
                    analitycQuerySuffix = fragment.discount,
                    state = fragment.state.productState,
                ))
            }
            else -> {
                // When the checkbox is not selected, the tap does nothing, not even a reload.
                if (binding.proCheckbox.isSelected) {
                    // Condition with id 1 drops the defects and deletes their images
                    val clearDefects = fragment.adapter?.selectedCondition()?.id == 1L
                    (fragment.listener as PublicationConditionFragment.OnFragmentInteractionListener?)?.onSaveStep4(PublicationContract.Event.SaveStep4(
                        productId = fragment.productId,
                        canSendToProfessional = true,
                        conditionId = fragment.adapter?.selectedCondition()?.id?.toInt(),
                        salePrice = (fragment.state.getPriceUserGet as? PublicationConditionContract.GetPriceUserGet.Success)?.priceWithCommission ?: fragment.state.price,
                        proDesiredPrice = binding.proPriceEdit.text?.takeIf { it.isNotBlank() }?.toString()?.let { BigDecimal(it) },
                        defects = if (!clearDefects) fragment.state.defectImages else emptyList(),
                    ))

                    if (clearDefects)
                        // Only defects that already have an id are deleted, with one request per
                        // image. Results go to ProductResultMapper and errors to FragmentFunction,
                        // each wrapped in ForwardingFunction as a consumer.
                        fragment.state.defectImages?.filter { it.id != null }
                            ?.forEach {
                                fragment
                                    .api
                                    .deleteDefectImage(fragment.productId, it.id!!)
                                    .applySchedulers()
                                    .subscribe(
                                        ForwardingFunction(ProductResultMapper(25), 0),
                                        ForwardingFunction(FragmentFunction(2, fragment), 1)
                                    )
                            }

                    // The reload starts right after the deletes are subscribed and does not wait
                    // for them to finish.
                    fragment.reload()
                }
            }
        }
    }
}
