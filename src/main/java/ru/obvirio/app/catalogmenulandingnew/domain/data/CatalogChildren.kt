/*
 * Marker interface with no members, shared by the child block types.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

interface CatalogChildren {
}
