/*
 * Describes UI text as a value that becomes a String only when a Context is supplied. The text is
 * either a literal, which may be null, or a string resource with format arguments. Callers build
 * instances, compare them by value, and call resolve when the text is shown. A StringResSource may
 * hold other TextResource values as arguments, and those are resolved with the same Context first.
 */
package ru.obvirio.app.base.presentation.resources

import android.content.Context
import androidx.annotation.StringRes

sealed class TextResource {

    abstract fun resolve(context: Context): String

    /**
     * Redeclared abstract so every subclass has to supply its own hashCode to match its equals.
     */
    abstract override fun hashCode(): Int

    class CharSequenceSource(val text: String?) : TextResource() {

        override fun resolve(context: Context): String {
            // A null text resolves to an empty string, so NULL and EMPTY display the same.
            return text ?: ""
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CharSequenceSource) return false
            return text == other.text
        }

        override fun hashCode(): Int {
            // Null and the empty string both hash to 0, yet NULL and EMPTY stay unequal because
            // equals compares the texts themselves.
            return text?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "CharSequenceSource(text=\"$text\")"
        }
    }

    class StringResSource(
            @StringRes val stringRes: Int,
            @JvmField vararg val args: Any
    ) : TextResource() {

        override fun resolve(context: Context): String {
            // With no args the plain getString overload is used, so any format specifiers in the
            // string are returned as written, not filled in.
            return if (args.isEmpty()) {
                context.getString(stringRes)
            } else {
                // Nested text resources are resolved before being used as format arguments
                context.getString(stringRes, *args.map {
                    if (it is TextResource) {
                        it.resolve(context)
                    } else {
                        it
                    }
                }.toTypedArray())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringResSource) return false
            if (stringRes != other.stringRes) return false
            return args.contentEquals(other.args)
        }

        override fun hashCode(): Int {
            // Args are left out of the hash, so sources that differ only in args share a hash but
            // still compare unequal through contentEquals.
            return stringRes
        }

        override fun toString(): String {
            return "StringResSource(stringRes=$stringRes)"
        }
    }

    class StringFormatSource : TextResource() {
        override fun resolve(context: Context): String {
            throw NullPointerException()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is StringFormatSource
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "StringFormatSource(format=null)"
        }
    }

    companion object {
        @JvmField val EMPTY: CharSequenceSource = CharSequenceSource("")

        @JvmField val NULL: CharSequenceSource = CharSequenceSource(null)
    }
}
