/*
 * Reacts to a price value in one of two ways, chosen by kind. Kind 0 updates the price display on
 * the fragment's binding. Any other kind saves step 4 through the fragment's listener and then
 * requests the user-facing price again on the fragment's event subject. The handler reads fragment
 * state and the pro price field but keeps no state of its own.
 */
package ru.obvirio.app.publicationcondition.presentation

import java.math.BigDecimal
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.currentCurrency
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.visible
import ru.obvirio.app.databinding.FragmentPublicationConditionBinding
import ru.obvirio.app.publication.presentation.PublicationContract

class ConditionInputHandler(
    val fragment: PublicationConditionFragment,
    val binding: FragmentPublicationConditionBinding,
    val kind: Int,
) : Function1<BigDecimal?, Unit> {
    override fun invoke(sum: BigDecimal?) {
        when (kind) {
            0 -> {
                with(fragment) {
                    // A pending reject price wins: the reject icon is shown and the price text is
                    // left as it is.
                    if (state.rejectPrice != null) {
                        binding.fragmentPublicationConditionRejectIv.visible()
                    } else {
                        binding.fragmentPublicationConditionRejectIv.gone()
                        // Debug builds add the currency symbol through a format string; other
                        // builds show only the formatted number.
                        if (Env.isDebug()) {
                            binding.priceText.text = getString(
                                R.string.publication_price_with_currency,
                                priceFormat.format(sum),
                                currentCurrency()?.symbol
                            )
                        } else {
                            binding.priceText.text = priceFormat.format(sum)
                        }
                    }
                }
            }
            else -> {
                (fragment.listener as PublicationConditionFragment.OnFragmentInteractionListener?)?.onSaveStep4(PublicationContract.Event.SaveStep4(
                    productId = fragment.productId,
                    canSendToProfessional = true,
                    conditionId = fragment.state.condition,
                    salePrice = (fragment.state.getPriceUserGet as? PublicationConditionContract.GetPriceUserGet.Success)?.priceWithCommission ?: sum,
                    proDesiredPrice = binding.proPriceEdit.text?.takeIf { it.isNotBlank() }?.toString()?.let { BigDecimal(it) },
                    defects = fragment.state.defectImages,
                ))

                // The new price request goes out after the save, so the save uses whatever
                // commission price state already holds and falls back to sum.
                fragment.eventSubject.onNext(PublicationConditionContract.Event.GetPriceUserGet(fragment.state.isPro, sum!!, fragment.state.salesChannel))
            }
        }
    }

}
