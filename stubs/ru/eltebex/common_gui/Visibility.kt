// Stands in for the support-chat SDK's (ru.eltebex) view helper: a view's visibility from a flag.
package ru.eltebex.common_gui

import android.view.View

/** VISIBLE when [visible], else GONE. */
fun b(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
