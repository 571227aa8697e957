package ru.obvirio.app.analytics.model

/**
 * One analytics event: its name and its parameters. The parameters are copied into a map of the
 * event's own, which the sender may still add to.
 */
class AnalyticsEvent(
    val name: String,
    params: Map<String, Any?> = emptyMap()
) {
    val params: MutableMap<String, Any?> = LinkedHashMap(params)

    override fun toString(): String = "AnalyticsEvent(name=$name, params=$params)"
}
