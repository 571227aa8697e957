/*
 * Two-tab how-it-works screen: a TabLayout picks the page of a ViewPager2 whose adapter builds the
 * seller and buyer guides as child fragments. show places it in R.id.container with a back-stack
 * entry, and tapping the step image goes back.
 */
package ru.obvirio.app.staticpages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentHowItWorksBinding

class HowItWorksFragment : Fragment(R.layout.fragment_how_it_works) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.stepImage.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    // A FragmentStateAdapter bound to this fragment hosts the pages as child fragments tied to
    // this fragment's lifecycle.
    binding.stepsPager.adapter = HowItWorksAdapter(this@HowItWorksFragment)
    binding.tabLayout.apply {
      // Tab order must match adapter positions: tab 0 opens HowToSellFragment, tab 1
      // HowToBuyFragment.
      addTab(newTab().setText(R.string.how_it_works_sellers_tab))
      addTab(newTab().setText(R.string.products))
      addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
          if (tab != null) {
            // Tab position is the pager index as is, e.g. selecting the second tab (position 1)
            // shows HowToBuyFragment.
            binding.stepsPager.currentItem = tab.position
          }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
          // do nothing
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
          // do nothing
        }
      })
    }

  }

  private val binding: FragmentHowItWorksBinding by viewBinding(CreateMethod.BIND)

  companion object {
    fun show(fm: FragmentManager) {
      val transaction = fm.beginTransaction()
      transaction.replace(R.id.container, HowItWorksFragment(), "HowItWorksFragment")
      transaction.addToBackStack("HowItWorksFragment")
      transaction.commit()
    }
  }

  class HowItWorksAdapter(fragment: HowItWorksFragment) : FragmentStateAdapter(fragment) {
    /**
     * Fixed at two pages, matching the two tabs added in onViewCreated.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = if (position == 0) {
      HowToSellFragment.newInstance()
    } else {
      HowToBuyFragment.newInstance()
    }
  }
}
