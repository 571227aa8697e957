/*
 * TabLayout listener in which selecting a tab throws NullPointerException, while unselect and
 * reselect events are ignored.
 */
package ru.obvirio.app.filter.presentation.viewholder

import com.google.android.material.tabs.TabLayout

class FiltersMenuTabListener : TabLayout.OnTabSelectedListener {


    override fun onTabSelected(tab: TabLayout.Tab?) {
        throw NullPointerException()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}


}
