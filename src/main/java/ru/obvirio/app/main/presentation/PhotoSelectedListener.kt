/*
 * Callback that receives a selected photo as a URI string, along with a Context.
 */
package ru.obvirio.app.main.presentation

import android.content.Context

interface PhotoSelectedListener {
    fun onPhotoSelected(context: Context, photoUri: String)
}
