package ru.obvirio.app.filter.presentation.viewholder

import com.google.android.material.tabs.TabLayout

class FiltersMenuTabListener : TabLayout.OnTabSelectedListener {


    override fun a(tab: TabLayout.Tab?) {
        throw NullPointerException()
    }


}
