package ru.obvirio.app.core.domain.model

import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter

/**
 * A brand with its product count and, where loaded, a few of its products. Java callers read id,
 * name and isSubscribed as fields.
 */
data class Brand(
    @JvmField val id: Long,
    @JvmField val name: String,
    val productsCount: Int = 0,
    val products: List<CatalogRecyclerAdapter.CatalogItem>? = null,
    @JvmField var isSubscribed: Boolean = false,
    val categoryIds: List<Long>? = null,
    val subscriptionDate: Long? = null
)
