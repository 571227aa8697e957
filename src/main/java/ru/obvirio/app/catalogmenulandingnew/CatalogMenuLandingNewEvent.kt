/*
 * Lists the events the catalog landing screen sends to its view model. The objects carry no data.
 * OpenLink carries the link of a tapped block and OpenNew carries a category.
 */
package ru.obvirio.app.catalogmenulandingnew

import ru.obvirio.app.catalogmenulandingnew.domain.data.Link
import ru.obvirio.app.core.domain.model.Category

/**
 * What the catalog landing screen reports: loads, toolbar clicks and the links of its blocks.
 */
sealed class CatalogMenuLandingNewEvent {
    object LoadCatalog : CatalogMenuLandingNewEvent()
    object Retry : CatalogMenuLandingNewEvent()
    object LoadBadge : CatalogMenuLandingNewEvent()
    object Search : CatalogMenuLandingNewEvent()
    object Wish : CatalogMenuLandingNewEvent()
    object Cart : CatalogMenuLandingNewEvent()
    object OpenStreams : CatalogMenuLandingNewEvent()
    object OpenStories : CatalogMenuLandingNewEvent()
    /**
     * The screen sends either a banner's own link or a BrandsLink it builds for a black block.
     */
    class OpenLink(val link: Link) : CatalogMenuLandingNewEvent()
    class OpenNew(val category: Category) : CatalogMenuLandingNewEvent()
}
