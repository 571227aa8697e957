package ru.obvirio.app.motionviews.viewmodel

/**
 * How an entity is placed: its centre in the view's pixels, its scale and rotation in degrees.
 */
open class Layer {
    var x: Float = 0f
    var y: Float = 0f
    var scale: Float = 1f
    var rotationInDegrees: Float = 0f
}
