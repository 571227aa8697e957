package ru.obvirio.app.motionviews.utils

import android.content.res.Resources
import android.graphics.Typeface

/**
 * The typefaces text entities are drawn with, by name; an unknown name gives the default one.
 */
class FontProvider(private val resources: Resources) {

    private val typefaces = HashMap<String, Typeface>()

    fun getTypeface(name: String?): Typeface =
        name?.let { typefaces.getOrPut(it) { Typeface.create(it, Typeface.NORMAL) } } ?: Typeface.DEFAULT
}
