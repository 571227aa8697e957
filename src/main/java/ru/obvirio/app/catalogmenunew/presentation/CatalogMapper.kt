package ru.obvirio.app.catalogmenunew.presentation

/**
 * Has no members, so every instance carries no state.
 */
class CatalogMapper {
}
