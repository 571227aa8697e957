package ru.obvirio.app.core.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

// The pager of fragment_product_new; inflated from the layout, so it takes the layout constructor.
class WrapViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
