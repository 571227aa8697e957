/*
 * Wraps a file as an OkHttp request body that reports upload progress as whole percentages through
 * a PublishSubject while OkHttp writes it. When writing ends, the subject is completed, or it gets
 * an error if reading or writing fails.
 */
package ru.obvirio.app.photoupload.data

import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileInputStream
import kotlin.Pair
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
        private val file: File,
        private val subject: PublishSubject<Int>
) : RequestBody() {

    override fun contentType(): MediaType? {
        return "image/*".toMediaType()
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        try {
            val length = file.length()
            val buffer = ByteArray(16 * 1024)
            FileInputStream(file).use { inStream ->
                var uploaded: Long = 0
                var read: Int= inStream.read(buffer)

                // The count grows before each 16 KiB chunk is written, so a 40,000-byte file first
                // reports 100 * 16384 / 40000 = 40. An empty file reads -1 at once, and no
                // percentage is computed.
                while (read != -1) {
                    uploaded += read.toLong()
                    subject.onNext((100 * uploaded / length).toInt())
                    sink.write(buffer, 0, read)
                    read = inStream.read(buffer)
                }
            }
            // Terminate the subject only if it has not completed yet
            if (!subject.hasComplete()) {
                subject.onComplete()
            }
        } catch (err: Throwable) {
            if (!subject.hasComplete()) {
                subject.onError(err)
            }
        }
    }

    companion object {
        fun createSubjectAndBody(file: File): Pair<PublishSubject<Int>, ProgressRequestBody> {
            val subject = PublishSubject.create<Int>()
            return Pair(subject, ProgressRequestBody(file, subject))
        }
    }
}
