/*
 * Bundles a content colour, a component colour and a background brush into one immutable value.
 * Equality, hashing and text output all use the three properties, so two instances with equal
 * colours and brush count as equal.
 */
package ru.obvirio.app.streamsales.presentation.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Immutable
class CustomColors(
    val content: Color,
    val component: Color,
    val background: Brush
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomColors) return false
        if (content != other.content) return false
        if (component != other.component) return false
        if (background != other.background) return false
        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        // Each step multiplies the running hash by 31 before adding the next property, so the
        // order of the fields matters: swapping content and component gives a different hash.
        result = 31 * result + component.hashCode()
        result = 31 * result + background.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomColors(content=$content, component=$component, background=$background)"
    }
}
