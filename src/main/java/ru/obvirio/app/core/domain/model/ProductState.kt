package ru.obvirio.app.core.domain.model

/**
 * Publication states of a product; the names are the server's state strings.
 */
enum class ProductState {
    DRAFT,
    NEED_MODERATION,
    SECOND_EDITION,
    PUBLISHED,
    REJECTED,
    HIDDEN,
    SOLD,
    DELETED
}
