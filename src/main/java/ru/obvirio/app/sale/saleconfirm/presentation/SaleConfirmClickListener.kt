/*
 * Handles clicks on the sale-confirm screens, choosing the behaviour by variant. Variant 0 goes
 * from the finish screen to the sale's detail screen: it first trims the activity back stack, then
 * replaces the container. Variant 1 is a plain back press. Any other variant carries the rules
 * screen's choices to a new finish screen through a Bundle.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.obvirio.app.R
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailFragment

// variant: 0 opens the sale details, 1 goes back, else opens the finish screen
class SaleConfirmClickListener(private val fragment: Fragment, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                val finishFragment = fragment as SaleConfirmFinishFragment
                finishFragment.activity?.let {
                    val backStackCount = it.supportFragmentManager.backStackEntryCount
                    // The pop target is the entry four from the top when there are more than four
                    // entries. With six entries the entry at index 2 is popped inclusively, so two
                    // remain. Otherwise the entry at index 0 is used, which clears the whole
                    // stack.
                    val id = if (backStackCount > 4) {
                        it.supportFragmentManager.getBackStackEntryAt(backStackCount - 4).id
                    } else {
                        it.supportFragmentManager.getBackStackEntryAt(0).id
                    }
                    // 33 includes FragmentManager.POP_BACK_STACK_INCLUSIVE
                    it.supportFragmentManager.popBackStack(id, 33)
                    // The detail screen opens only when the finish fragment has an order id. It is
                    // not added to the back stack and reuses the finish fragment's tag.
                    finishFragment.orderId?.let { orderId ->
                        val detailFragment = MySaleDetailFragment.newInstance(orderId)
                        val transaction = it.supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.container, detailFragment, finishFragment.tag)
                        transaction.commit()
                    }
                }
            }
            1 -> {
                val activity = (fragment as SaleConfirmFinishFragment).activity
                activity?.onBackPressed()
            }
            else -> {
                val rulesFragment = fragment as SaleConditionRulesFragment
                val anyDeclined = rulesFragment.anyDeclined
                // A missing selected time is stored as an empty string, so the finish screen
                // always gets a non-null SELECTED_TIME_KEY.
                val selectedTime = rulesFragment.selectedTime ?: ""
                val isMoscowOrUndefined = rulesFragment.isMoscowOrUndefined
                val orderId = rulesFragment.orderId
                val finishFragment = SaleConfirmFinishFragment()

                val bundle = Bundle()
                bundle.putBoolean("ANY_DECLINED_KEY", anyDeclined)
                bundle.putString("SELECTED_TIME_KEY", selectedTime)
                bundle.putBoolean("IS_MOSCOW_OR_UNDEFINED_KEY", isMoscowOrUndefined)
                // ORDER_ID_KEY is omitted entirely when there is no order id, rather than stored
                // as a default.
                orderId?.let {
                    bundle.putLong("ORDER_ID_KEY", orderId)
                }
                finishFragment.arguments = bundle

                val fragmentManager = rulesFragment.parentFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.container, finishFragment, SaleConfirmFinishFragment::class.java.simpleName)
                // Adding to the back stack means a back press from the finish screen returns to
                // the rules screen.
                transaction.addToBackStack(SaleConfirmFinishFragment::class.java.simpleName)
                transaction.commit()
            }
        }
    }

}
