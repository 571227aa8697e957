/*
 * Turns catalog network data into stored rows and domain links. mapToEntity makes one entity per
 * root item and keeps each item's children JSON as sent. mapLink reads a banner's loose JSON link
 * field by field and picks a typed Link by its type. mapBlack copies a black block into domain
 * objects. Both link paths pass banner data through the companion's toBannerData.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.mappers

import com.google.gson.Gson
import com.google.gson.JsonObject
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CatalogTypeBlack
import ru.obvirio.app.catalogmenulandingnew.data.network.data.ChildrenDataDto
import ru.obvirio.app.catalogmenulandingnew.data.network.data.LinkType
import ru.obvirio.app.catalogmenulandingnew.domain.data.BlackLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.BrandsLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogBlackContent
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogBlackItem
import ru.obvirio.app.catalogmenulandingnew.domain.data.CategoryLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.ChoiceLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.DeeplinkLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.Link
import ru.obvirio.app.catalogmenulandingnew.domain.data.StockLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.UnKnowLink
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CatalogBannerDataDto
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CatalogDto
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogBannerData
import ru.obvirio.app.catalogmenulandingnew.domain.entity.CatalogItemEntity
import ru.obvirio.app.core.providers.AndroidResourceProvider
import ru.obvirio.app.core.providers.SettingsProvider

class CatalogMenuLandingMapper(
    val gson: Gson,
    private val settingsProvider: SettingsProvider,
    resourceProvider: AndroidResourceProvider
) {

    /**
     * One row per root item; its child blocks are stored as the raw JSON the server sent.
     */
    fun mapToEntity(catalogDto: CatalogDto): List<CatalogItemEntity> =
        catalogDto.catalogs.map { CatalogItemEntity(it.name, it.itemId, it.catalogChildrenData.childrenData) }

    /**
     * The link of a list banner, by its "type"; the banner's title stands in for a link without
     * one. A type this app does not know gives an UnKnowLink, which opens nothing.
     */
    fun mapLink(link: JsonObject?, data: ChildrenDataDto): Link {
        // Only a primitive "type" is read; an object, an array or a JSON null there leaves type
        // null instead of throwing.
        val type = link?.get("type")?.takeIf { it.isJsonPrimitive }?.asString
        // A missing or non-primitive id becomes 0, so a category link with no parentCategoryId
        // becomes CategoryLink(title, 0, categoryId).
        fun long(name: String): Long = link?.get(name)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
        // The link's own title wins over the block title: {"title":"Sale"} gives "Sale", and a
        // link without one gets data.title.
        val title = link?.get("title")?.takeIf { it.isJsonPrimitive }?.asString ?: data.title
        // Any LinkType.of result not listed below ends in the else branch, which keeps the raw
        // type and turns a missing one into an empty name.
        return when (LinkType.of(type)) {
            LinkType.CATEGORY -> CategoryLink(title, long("parentCategoryId"), long("categoryId"))
            LinkType.BRANDS -> BrandsLink(long("categoryId"), title, Category(title, long("categoryId")))
            // A missing deeplink field gives an empty deeplink instead of null.
            LinkType.DEEPLINK -> DeeplinkLink(link?.get("deeplink")?.asString.orEmpty())
            // Gson returns null for a missing bannerData element, so a banner of three blank
            // fields is used in its place; STOCK below does the same.
            LinkType.CHOICE -> ChoiceLink(
                Category(title, long("categoryId")),
                toBannerData(gson.fromJson(link?.get("bannerData"), CatalogBannerDataDto::class.java) ?: CatalogBannerDataDto("", "", ""))
            )
            LinkType.STOCK -> StockLink(
                long("categoryId"),
                toBannerData(gson.fromJson(link?.get("bannerData"), CatalogBannerDataDto::class.java) ?: CatalogBannerDataDto("", "", ""))
            )
            else -> UnKnowLink(type.orEmpty())
        }
    }

    /** A black block: its title and subtitle, and the brands link it leads to. */
    fun mapBlack(black: CatalogTypeBlack): CatalogBlackItem {
        // The brands link inside a black block carries its own banner data, which goes through
        // toBannerData just as in mapLink.
        val content = black.catalogContentBlackDto
        val link = content.catalogContentBlackLinkDto
        return CatalogBlackItem(
            black.blockId,
            CatalogBlackContent(
                content.title,
                content.subTitle,
                BlackLink(link.categoryId, link.type, toBannerData(link.bannerData))
            )
        )
    }

    companion object {
        /**
         * Copies title, description and image field for field, with nothing checked or defaulted.
         */
        fun toBannerData(catalogBannerDataDto: CatalogBannerDataDto): CatalogBannerData {
            return CatalogBannerData(
                title = catalogBannerDataDto.title,
                description = catalogBannerDataDto.description,
                image = catalogBannerDataDto.image,
            )
        }
    }
}
