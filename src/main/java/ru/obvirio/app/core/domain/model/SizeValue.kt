package ru.obvirio.app.core.domain.model

/**
 * One size of a size grid: its id and the label shown, such as "M" or "42".
 */
data class SizeValue(
    val id: Long,
    val value: String
) {
    /** The label, under the name some screens read it by. */
    val name: String
        get() = value
}
