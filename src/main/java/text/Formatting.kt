package text

/**
 * Text built from numbers for log lines.
 */
object Formatting {

    /** The prefix followed by the number, e.g. ("getSizes Success: ", 3) gives "getSizes Success: 3". */
    @JvmStatic
    fun withNumber(number: Int, prefix: String): String = prefix + number
}
