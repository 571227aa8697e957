package ru.obvirio.app.core.presentation.emoji.emoji

/** One emoji of the picker: the text it stands for. */
class Emoji(private val unicode: String) {

    fun text(): String = unicode
}
