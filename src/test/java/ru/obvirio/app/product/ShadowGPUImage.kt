package ru.obvirio.app.product

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.GPUImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The test host has no OpenGL to draw a filter with: a filtered picture is the photo as it is. */
@Implements(GPUImage::class)
class ShadowGPUImage {

    @Implementation
    fun getBitmapWithFilterApplied(bitmap: Bitmap, recycle: Boolean): Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
}
