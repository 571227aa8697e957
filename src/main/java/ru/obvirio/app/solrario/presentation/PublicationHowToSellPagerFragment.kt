/*
 * Hosts the walkthrough pager. On view creation it sets the adapter, adds a page-change listener
 * that relabels the action button, adds a click handler on that button and wires the page
 * indicator. Both handlers treat adapter count - 1 as the last page, which is 2 with the
 * three-page adapter. The last page closes the screen, and any earlier page advances.
 */
package ru.obvirio.app.solrario.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentPublicationHowToSellPagerBinding

class PublicationHowToSellPagerFragment : Fragment(R.layout.fragment_publication_how_to_sell_pager) {

    /**
     * Binds to the view already inflated from the layout given to the Fragment constructor, so the
     * binding is usable from onViewCreated on.
     */
    private val binding by viewBinding<FragmentPublicationHowToSellPagerBinding>(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener and click lambdas below capture this local copy.
        val binding = binding

        super.onViewCreated(view, savedInstanceState)

        // Выставляем адаптер в ‘‘ViewPager’’
        binding.pager.adapter = PublicationHowToSellPagerAdapter()

        val pagerPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // На последней странице у кнопки свой текст
                val adapter = binding.pager.adapter!!
                // With three pages lastPosition is 2, so page 2 gets the closing text and pages 0
                // and 1 get the "next" text.
                val lastPosition = adapter.count - 1
                val actionButton = binding.actionButton
                if (position == lastPosition) {
                    actionButton.text = getString(R.string.publication_how_to_sell_action_is_over)
                } else {
                    actionButton.text = getString(R.string.publication_how_to_sell_action_next)
                }
            }
        }
        // Слушаем перелистывание страниц в ‘‘ViewPager‘‘
        binding.pager.addOnPageChangeListener(pagerPageChangeListener)

        // On the last page the button closes the screen through back navigation; otherwise it moves
        // one page on.
        binding.actionButton.setOnClickListener {
            if (binding.pager.currentItem == binding.pager.adapter!!.count - 1) activity?.onBackPressed()
            else binding.pager.currentItem = binding.pager.currentItem + 1
        }
        // This is called only after the adapter has been set on the pager.
        binding.indicator.setViewPager(binding.pager)
    }
}
