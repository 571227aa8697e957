/*
 * Builds the catalog menu from catalog items stored in the local database, decoding each item's
 * JSON child blocks into domain items, and refreshes that store from the network.
 * fetchRefreshedCatalog loads the menu from the API, maps it to entities and inserts each one,
 * then reads back through fetchCatalog, so both methods return only what the database holds. Each
 * child block is decoded twice: once to read its type, then into the DTO for that type.
 */
package ru.obvirio.app.catalogmenulandingnew.data

import com.google.gson.Gson
import ru.obvirio.app.catalogmenulandingnew.data.network.CatalogMenuLandingNewApi
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CatalogTypeBlack
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CatalogTypeList
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CatalogTypeSocialDto
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CategoryChildrenType
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CategoryType
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CategoryTypeItem
import ru.obvirio.app.catalogmenulandingnew.domain.CatalogMenuLandingNewRepository
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogItem
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogListChildrenBanner
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogListChildrenBannerData
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogListItem
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogSocialItem
import ru.obvirio.app.catalogmenulandingnew.domain.mappers.CatalogMenuLandingMapper
import ru.obvirio.app.core.common.base.map
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.data.database.Database

/**
 * Two constructor parameters share the type CatalogMenuLandingMapper: catalogMenuLandingMapper is
 * used for type decoding, links and black blocks, while mapper is used only for mapToEntity.
 */
internal class CatalogMenuLandingNewRepositoryImpl(
    private val catalogMenuLandingNewApi: CatalogMenuLandingNewApi,
    private val catalogMenuLandingMapper: CatalogMenuLandingMapper,
    private val database: Database,
    private val mapper: CatalogMenuLandingMapper
) : CatalogMenuLandingNewRepository {
    override suspend fun fetchCatalog(): List<CatalogItem> {
        // Each stored item keeps its name and itemId, and its catalogChildrenData entries become
        // the item's child blocks in the same order.
        val items = database.mainDao().loadAllCatalogItems().map { item ->
            CatalogItem(
                item.name,
                item.itemId,
                item.catalogChildrenData.map { d ->
                    when (catalogMenuLandingMapper.gson.fromJson(d, CategoryTypeItem::class.java).type) {
                        // The type is read with the mapper's gson, but the full block is decoded
                        // with a new Gson instance, so settings on the mapper's gson do not affect
                        // the full decode.
                        CategoryType.Social -> {
                            CatalogSocialItem(
                                Gson().fromJson(
                                    d,
                                    CatalogTypeSocialDto::class.java
                                ).blockId
                            )
                        }
                        CategoryType.List -> {
                            // A list block carries its own title and nested children, which are
                            // mapped one by one below.
                            val list = Gson().fromJson(d, CatalogTypeList::class.java)
                                .categoryContentListDto
                            CatalogListItem(list.title,
                                list.childrenData.map { item ->
                                    when (item.type) {
                                        // Only banner children are kept; any other child type
                                        // becomes null and is removed by filterNotNull, so a list
                                        // without banners yields a CatalogListItem with an empty
                                        // children list.
                                        CategoryChildrenType.BANNER -> {
                                            CatalogListChildrenBanner(
                                                item.blockId,
                                                data = CatalogListChildrenBannerData(
                                                    item.data.title,
                                                    ImageLoader.getImageUrl(item.data.image),
                                                    link = catalogMenuLandingMapper.mapLink(
                                                        item.data.link,
                                                        item.data
                                                    )
                                                )
                                            )
                                        }
                                        else -> null
                                    }
                                }.filterNotNull()
                            )
                        }
                        CategoryType.Black -> {
                            catalogMenuLandingMapper.mapBlack(
                                Gson().fromJson(d, CatalogTypeBlack::class.java)
                            )
                        }
                        // Other block types are not shown in the menu
                        else -> {
                            // Null blocks are dropped by the filterNotNull after this when, so an
                            // item whose blocks are all unhandled types ends up with no children.
                            null
                        }
                    }
                }.filterNotNull()
            )
        }
        return items
    }

    override suspend fun fetchRefreshedCatalog(): List<CatalogItem> {
        // The value returned by map is discarded; inserts happen only inside its lambda.
        catalogMenuLandingNewApi.loadCatalogMenu().map {
            mapper.mapToEntity(it).forEach(database.mainDao()::insertCatalogItem)
        }
        // The result reflects the database after the inserts, not the API response itself.
        return fetchCatalog()
    }
}
