package ru.obvirio.app.streamsales.data.network

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private val DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'"

// A fresh instance per call, since SimpleDateFormat is not thread-safe
internal fun createDateFormat(): DateFormat = SimpleDateFormat(
    DATE_FORMAT_STRING, Locale.US
).apply {
    // The pattern prints a literal Z, so formatting must use UTC to match it.
    timeZone = TimeZone.getTimeZone("UTC")
}
