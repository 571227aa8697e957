/*
 * Maps each product tab to the status string sent as a query parameter and to the shared
 * ProductState model. ON_MODERATION is the only case whose query value lists four statuses
 * separated by commas, yet toProductState maps it to NEED_MODERATION alone. WITHDRAWN becomes
 * DELETED in both mappings.
 */
package ru.obvirio.app.accountproductsnew.domain

import ru.obvirio.app.core.domain.model.ProductState

enum class ProductType {
    DRAFTS, ON_MODERATION, REJECTED,
    PUBLISHED, HIDDEN, SOLD, WITHDRAWN;

    fun getQueryParam(): String {
        return when(this) {
            DRAFTS -> "DRAFT"
            // Moderation covers several backend states at once
            ON_MODERATION -> "NEED_MODERATION, SECOND_EDITION, NEED_RETOUCH, RETOUCH_DONE"
            REJECTED -> "REJECTED"
            PUBLISHED -> "PUBLISHED"
            HIDDEN -> "HIDDEN"
            SOLD -> "SOLD"
            WITHDRAWN -> "DELETED"
        }
    }

    fun toProductState(): ProductState {
        return when(this) {
            DRAFTS -> ProductState.DRAFT
            ON_MODERATION -> ProductState.NEED_MODERATION
            REJECTED -> ProductState.REJECTED
            PUBLISHED -> ProductState.PUBLISHED
            HIDDEN -> ProductState.HIDDEN
            SOLD -> ProductState.SOLD
            WITHDRAWN -> ProductState.DELETED
        }
    }

    companion object

}
