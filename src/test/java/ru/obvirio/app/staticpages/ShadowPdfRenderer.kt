package ru.obvirio.app.staticpages

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The platform renders PDFs natively (pdfium), which the test JVM lacks: this renderer reads the
 * page count from the document's page objects and renders each page as a white sheet, so a viewer
 * shows the document page by page.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {

    @RealObject
    private lateinit var renderer: PdfRenderer

    private var pages = 0

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        check(text.startsWith("%PDF")) { "not a PDF" }
        pages = Regex("/Type\\s*/Page(?!s)").findAll(text).count()
    }

    @Implementation
    fun getPageCount(): Int = pages

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page {
        require(index in 0 until pages) { "no page $index" }
        return ReflectionHelpers.callConstructor(
            PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, renderer),
            ClassParameter.from(Int::class.javaPrimitiveType, index),
        )
    }

    /** The document stays open: closing a descriptor needs module access the test JVM does not give. */
    @Implementation
    fun close() = Unit

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        /** The page is not opened natively. */
        @Implementation
        fun __constructor__(renderer: PdfRenderer, index: Int) = Unit

        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            destination.eraseColor(Color.WHITE)
        }

        @Implementation
        fun close() = Unit
    }
}
