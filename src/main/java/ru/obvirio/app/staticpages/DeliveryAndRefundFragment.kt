/*
 * Static delivery and refund page: show replaces the fragment in R.id.container and pushes a
 * back-stack entry under the class name, and tapping the check button returns to the previous
 * screen.
 */
package ru.obvirio.app.staticpages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentDeliverAndRefundBinding

class DeliveryAndRefundFragment : Fragment(R.layout.fragment_deliver_and_refund) {

  private val binding: FragmentDeliverAndRefundBinding by viewBinding(CreateMethod.BIND)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Uses the back dispatcher rather than popping the stack directly, so the tap behaves like the
    // system back key.
    binding.checkBtn.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
  }

  companion object {
    fun show(fragmentManager: FragmentManager) {
      val transaction = fragmentManager.beginTransaction()
      transaction.replace(R.id.container, DeliveryAndRefundFragment(), "DeliveryAndRefundFragment")
      transaction.addToBackStack("DeliveryAndRefundFragment")
      transaction.commit()
    }
  }
}
