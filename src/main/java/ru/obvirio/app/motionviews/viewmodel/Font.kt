package ru.obvirio.app.motionviews.viewmodel

/**
 * A text entity's colour and size, the size relative to the entity's height.
 */
class Font {
    var color: Int = 0
    var size: Float = 1f
    var typeface: String? = null
}
