package util

/**
 * Joins of short texts.
 */
object Strings {

    /** The three texts one after another. */
    @JvmStatic
    fun joinThreeStrings(first: String, second: String, third: String): String = first + second + third
}
