package ru.obvirio.app.cityselector.presentation

import android.view.View

/** While the search field has the focus, the list shows from its top. */
class ShowAllClickListener(private val fragment: CitySelectorFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) fragment.binding.cityList.scrollToPosition(0)
    }
}
