package ru.obvirio.app.search.product.presentation

/**
 * The tabs of the product search are the bases searched in: women's, men's and children's.
 */
object ProductSearchMapper {

    private val bases = listOf("zhenskoe", "muzhskoe", "detskoe")

    /** The tab of a base; an unknown base shows the first tab. */
    fun toTabIndex(tab: String): Int = bases.indexOf(tab).coerceAtLeast(0)

    fun toBase(tabIndex: Int): String = bases[tabIndex]
}
