package ru.obvirio.app.catalogmenulandingnew.domain.mappers

import com.google.gson.Gson
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CatalogBannerDataDto
import ru.obvirio.app.catalogmenulandingnew.data.network.data.CatalogDto
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogBannerData
import ru.obvirio.app.catalogmenulandingnew.domain.entity.CatalogItemEntity
import ru.obvirio.app.core.providers.AndroidResourceProvider
import ru.obvirio.app.core.providers.SettingsProvider

class CatalogMenuLandingMapper(
    private val gson: Gson,
    private val settingsProvider: SettingsProvider,
    resourceProvider: AndroidResourceProvider
) {

    /**
     * One row per root item; its child blocks are stored as the raw JSON the server sent.
     */
    fun mapToEntity(catalogDto: CatalogDto): List<CatalogItemEntity> =
        catalogDto.catalogs.map { CatalogItemEntity(it.name, it.itemId, it.catalogChildrenData.childrenData) }

    companion object {
        /**
         * Lives in the companion, so it can be called without building the mapper and its gson and
         * settings dependencies. Title, description and image are copied across unchanged.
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
