/*
 * Static commission page opened over the current screen: show swaps it into R.id.container and
 * records a back-stack entry, and the check button leaves it by going back.
 */
package ru.obvirio.app.staticpages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentCommissionBinding

class CommissionFragment : Fragment(R.layout.fragment_commission) {

  private val binding: FragmentCommissionBinding by viewBinding(CreateMethod.BIND)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Routes through the activity's back dispatcher, so enabled back callbacks handle the tap
    // first; otherwise the entry added by show is popped.
    binding.checkBtn.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
  }

  companion object {
    fun show(fm: FragmentManager) {
      val transaction = fm.beginTransaction()
      transaction.replace(R.id.container, CommissionFragment(), "CommissionFragment")
      transaction.addToBackStack("CommissionFragment")
      transaction.commit()
    }
  }
}
