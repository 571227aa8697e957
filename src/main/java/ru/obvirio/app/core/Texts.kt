package ru.obvirio.app.core

/** True when the text has something other than spaces. */
fun hasText(text: String?): Boolean = !text.isNullOrBlank()
