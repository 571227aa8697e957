/*
 * Adds text and its font to an entity's placement; either may be null.
 */
package ru.obvirio.app.motionviews.viewmodel

class TextLayer : Layer() {
    var font: Font? = null
    var text: String? = null
}
