package util

object MapUtils {

    /** A map of the given keys and values, alternating, in their order: ("a", 1, "b", 2). */
    fun linkedMapOf(vararg keysAndValues: Any?): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (i in 0 until keysAndValues.size - 1 step 2) map[keysAndValues[i].toString()] = keysAndValues[i + 1]
        return map
    }
}
