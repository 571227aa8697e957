package ru.obvirio.app.core.domain

/**
 * True for text made only of lowercase Latin letters, digits and "_", as a nickname must be; an
 * e-mail address, holding "@" and ".", is never such text.
 */
fun isValid(text: String): Boolean = text.matches(Regex("[a-z0-9_]+"))
