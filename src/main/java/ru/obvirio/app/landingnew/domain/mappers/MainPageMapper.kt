/*
 * Converts a home page JSON array into a MainPage. Each element is read as a block: its type is
 * read first, then its content is parsed into the matching DTO and mapped to an entity. A counter
 * shared through one toMainPage call numbers every product across all product blocks. Elements
 * that are not objects, have no content, or have an unhandled type produce no entry.
 */
package ru.obvirio.app.landingnew.domain.mappers

import androidx.compose.runtime.mutableStateOf
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.landingnew.data.network.data.BannerDto
import ru.obvirio.app.landingnew.data.network.data.BannerSingleDto
import ru.obvirio.app.landingnew.data.network.data.BannersDto
import ru.obvirio.app.landingnew.data.network.data.CelebritiesDto
import ru.obvirio.app.landingnew.data.network.data.CollectionContentDto
import ru.obvirio.app.landingnew.data.network.data.ContentProductItem
import ru.obvirio.app.landingnew.data.network.data.ContentType
import ru.obvirio.app.landingnew.data.network.data.ContentTypeItem
import ru.obvirio.app.landingnew.data.network.data.ListItemsDto
import ru.obvirio.app.landingnew.data.network.data.ProductDto
import ru.obvirio.app.landingnew.domain.entity.MainPage
import ru.obvirio.app.landingnew.domain.entity.MainPageContract
import ru.obvirio.app.landingnew.domain.entity.banner.Banner
import ru.obvirio.app.landingnew.domain.entity.banner.Banners
import ru.obvirio.app.landingnew.domain.entity.banner.SingleBanner
import ru.obvirio.app.landingnew.domain.entity.celebrity.Celebrities
import ru.obvirio.app.landingnew.domain.entity.celebrity.Celebrity
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebrityAdditionalData
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebrityLast
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebritySome
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebrityUser
import ru.obvirio.app.landingnew.domain.entity.collection.Collection
import ru.obvirio.app.landingnew.domain.entity.collection.Collections
import ru.obvirio.app.landingnew.domain.entity.product.Product
import ru.obvirio.app.landingnew.domain.entity.product.Products
import ru.obvirio.app.landingnew.domain.entity.selection.Price
import ru.obvirio.app.landingnew.domain.entity.selection.Seller

/**
 * Reads the blocks of a home page ({"contentType", "content"} each) into the landing's entities.
 * Blocks of a kind the landing does not show are left out.
 */
class MainPageMapper(private val gson: Gson) {

    /** firstPage tells the page that opens the feed; its blocks are read the same way. */
    fun toMainPage(items: JsonArray, firstPage: Boolean): MainPage {
        // Restarts at 0 for each page and advances only when a product is read, so other blocks
        // take no numbers.
        var index = 0
        // mapNotNull drops every block that toItem turns into null, so the page can be shorter
        // than the array.
        return MainPage(items.mapNotNull { element ->
            val item = element.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
            // The lambda returns the current index and then increments it. A LIST_ITEMS block of
            // three products followed by a PRODUCT block gives indices 0, 1, 2 and then 3.
            toItem(item) { index++ }
        })
    }

    /**
     * nextIndex is called once per product, in block order and then item order.
     */
    private fun toItem(item: JsonObject, nextIndex: () -> Int): MainPageContract? {
        // A block with no content key is dropped before its type is read.
        val content = item.get("content") ?: return null
        // The whole block is parsed to read its type; any type the branches do not list falls to
        // else and yields null.
        return when (gson.fromJson(item, ContentTypeItem::class.java).type) {
            // A missing banner list gives an empty Banners, not a dropped block.
            ContentType.BANNER -> gson.fromJson(content, BannersDto::class.java).let { dto ->
                Banners(dto.blockId, ArrayList(dto.banners.orEmpty().map(::toBanner)), null)
            }
            // A single-banner block maps its one banner the same way as the list form.
            ContentType.SINGLE_BANNER -> gson.fromJson(content, BannerSingleDto::class.java).let { dto ->
                SingleBanner(dto.blockId, toBanner(dto.banner))
            }
            // Each collection item is copied field by field into a Collection.
            ContentType.COLLECTION -> gson.fromJson(content, CollectionContentDto::class.java).let { dto ->
                Collections(dto.id, ArrayList(dto.items.map { Collection(it.id, it.title, it.description, it.imgPath, it.link) }))
            }
            // Each celebrity is mapped and then a CelebrityLast is appended, so two celebrities
            // give three entries with the closing tile last. Missing names and nicknames become
            // empty strings. isSubscribed is wrapped in mutable state so the row can change it in
            // place.
            ContentType.CELEBRITY -> gson.fromJson(content, CelebritiesDto::class.java).let { dto ->
                Celebrities(
                    dto.title,
                    ArrayList<Celebrity>(dto.celebrities.map { celebrity ->
                        CelebritySome(
                            celebrity.id,
                            celebrity.description,
                            celebrity.link,
                            celebrity.subscribeLink,
                            celebrity.productCount,
                            celebrity.instagramFollowerCount,
                            celebrity.user.let { user ->
                                CelebrityUser(
                                    user.id,
                                    user.name.orEmpty(),
                                    user.nickName.orEmpty(),
                                    user.avatarPath,
                                    user.type,
                                    user.isTrusted,
                                    mutableStateOf(user.isSubscribed)
                                )
                            }
                        )
                    } + CelebrityLast()),
                    dto.blockId,
                    CelebrityAdditionalData(
                        dto.additionalData.count,
                        dto.additionalData.jumpLink,
                        ArrayList(dto.additionalData.imgPathList)
                    )
                )
            }
            // A missing items list gives an empty Products; each item's product takes the next
            // index.
            ContentType.LIST_ITEMS -> gson.fromJson(content, ListItemsDto::class.java).let { dto ->
                Products(dto.blockId, dto.items.orEmpty().map { toProduct(it.product, nextIndex()) })
            }
            // This branch parses the whole block, not its content, and builds the block id from
            // the product id, so product 42 gives "product-42".
            ContentType.PRODUCT -> gson.fromJson(item, ContentProductItem::class.java).let { dto ->
                Products("product-${dto.product.id}", listOf(toProduct(dto.product, nextIndex())))
            }
            else -> null
        }
    }

    /**
     * Copies the banner DTO's fields into a Banner one to one.
     */
    private fun toBanner(dto: BannerDto) = Banner(dto.id, dto.title, dto.description, dto.imgPath, dto.link)

    /**
     * isLiked and likeCount are wrapped in mutable state so the UI can update them. The size text
     * is formattedSize if present, otherwise the sizes' values joined by " / ", so S and M give "S
     * / M" and no sizes give an empty string. A missing currency becomes a default Currency.
     */
    private fun toProduct(dto: ProductDto, index: Int) = Product(
        dto.id,
        dto.name,
        dto.imgPath,
        dto.brandName,
        dto.categoryName,
        Price(dto.price, dto.oldPrice, dto.discount),
        mutableStateOf(dto.isLiked),
        mutableStateOf(dto.likeCount),
        dto.withBadge,
        dto.sizeType,
        dto.formattedSize ?: dto.sizes.orEmpty().joinToString(" / ") { it.productSizeValue },
        dto.seller.let { Seller(it.id, it.name, it.nickName, it.avatarPath, it.type, it.isTrusted) },
        index,
        dto.currency?.toCurrency() ?: Currency()
    )
}
