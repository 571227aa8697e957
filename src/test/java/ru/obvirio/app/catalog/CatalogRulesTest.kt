/*
 * Checks mapping rules directly, without starting any screen. FilterViewModel.buildRequestParams
 * turns a Filter.Selection into a map of string request parameters. MainPageMapper turns the home
 * page's JSON array into typed blocks. CatalogMenuLandingMapper reads a catalog link. Robolectric
 * is needed only for the application context the landing mapper's resource provider takes.
 */
package ru.obvirio.app.catalog

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.catalogmenulandingnew.data.network.data.ChildrenDataDto
import ru.obvirio.app.catalogmenulandingnew.domain.data.ChoiceLink
import ru.obvirio.app.catalogmenulandingnew.domain.mappers.CatalogMenuLandingMapper
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.providers.AndroidResourceProvider
import ru.obvirio.app.core.providers.SettingsProvider
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.landingnew.domain.entity.banner.Banners
import ru.obvirio.app.landingnew.domain.entity.product.Products
import ru.obvirio.app.landingnew.domain.mappers.MainPageMapper

/** The rules the filters' requests and the home page's blocks rest on. */
@RunWith(RobolectricTestRunner::class)
class CatalogRulesTest {

    /**
     * Each model is preselected with the women's section, id 2. Only the locked flag and the
     * preselected category id vary between the tests; the other arguments stay fixed.
     */
    private fun model(locked: Boolean, preselected: Long?) = FilterViewModel().apply {
        preselection = FilterViewModel.Preselection(
            Category("Женщинам", 2), locked, preselected, true, 7L, null, false, false,
            null, null, null, null, null, null, null
        )
    }

    /**
     * Every check reads one key of the returned map; a key that is left out is absent, not empty.
     */
    private fun request(model: FilterViewModel, selection: Filter.Selection) =
        FilterViewModel.buildRequestParams(model, 1, selection = selection)

    @Test
    fun requestCategoriesFallBackToTheListsCategory() {
        // nothing chosen: the category the list was opened with, else its section
        assertEquals("4", request(model(false, 4), Filter.Selection())["categoriesIds"])
        // With no category preselected, the section's id 2 is sent, locked or not.
        assertEquals("2", request(model(false, null), Filter.Selection())["categoriesIds"])
        assertEquals("2", request(model(true, null), Filter.Selection())["categoriesIds"])
        // chosen ones replace it
        val chosen = Filter.Selection(categories = setOf(Category("Платья", 4), Category("Джинсы", 5)))
        // A chosen set wins over the preselected 3; its ids come out joined by a comma and a
        // space, as 4 and 5 give "4, 5".
        assertEquals("4, 5", request(model(false, 3), chosen)["categoriesIds"])
        // the preselected user is left out unless asked for
        assertFalse(request(model(false, null), Filter.Selection()).containsKey("sellerId"))
    }

    @Test
    fun sortSellerTypeAndPriceInTheRequest() {
        val m = model(false, null)
        // Sort codes map to order values: 1 gives price, 2 gives price_desc and 5 gives
        // discount_desc.
        assertEquals("price", request(m, Filter.Selection(sort = 1))["order"])
        assertEquals("price_desc", request(m, Filter.Selection(sort = 2))["order"])
        assertEquals("discount_desc", request(m, Filter.Selection(sort = 5))["order"])
        // Sort 0 sends no order at all.
        assertFalse(request(m, Filter.Selection(sort = 0)).containsKey("order"))

        // one seller type narrows the list, both are no restriction
        assertEquals("true", request(m, Filter.Selection(sellerTypes = setOf(Filter.Value.Pro)))["isPro"])
        // Only simple sellers give isPro "false".
        assertEquals("false", request(m, Filter.Selection(sellerTypes = setOf(Filter.Value.Simple)))["isPro"])
        // Both seller types add no isPro key, as all sellers are meant.
        assertFalse(request(m, Filter.Selection(sellerTypes = setOf(Filter.Value.Pro, Filter.Value.Simple))).containsKey("isPro"))

        // prices are whole units
        val priced = request(m, Filter.Selection(priceRange = BigDecimal("1999.99") to null))
        // 1999.99 becomes "1999": the fraction is cut off, not rounded up to 2000.
        assertEquals("1999", priced["startPrice"])
        // An open upper end of the range sends no endPrice.
        assertFalse(priced.containsKey("endPrice"))
    }

    @Test
    fun homePageBlocksOfUnknownKindsAreLeftOut() {
        // Three blocks: a banner list, a STREAM block and a list holding one product.
        val items = JsonParser.parseString(
            """[
              {"contentType":"BANNER","content":{"id":"b","contentList":[{"id":"1","title":"Платья","description":"","link":"banner/1"}]}},
              {"contentType":"STREAM","content":{"id":"s"}},
              {"contentType":"LIST_ITEMS","content":{"id":"l","contentList":[{"contentType":"PRODUCT","content":
                {"id":5,"name":"Рубашка","brandName":"Marlo","categoryName":"Рубашка","price":2900,"isLiked":true,"likeCount":2,
                 "withBadge":false,"sizeType":"INT","sizes":[{"id":3,"productSizeType":"INT","productSizeValue":"M","categorySizeType":"INT","count":1}],
                 "seller":{"id":2,"name":"Ирина","nickName":"vintage_store","type":"PRO","isTrusted":true,"isSubscribed":false}}}]}}
            ]"""
        ).asJsonArray
        val page = MainPageMapper(Gson()).toMainPage(items, true)
        // The STREAM block is dropped, so two of the three blocks remain, in their order.
        assertEquals(2, page.items.size)
        assertEquals("banner/1", (page.items[0] as Banners).banners.single().link)
        val product = (page.items[1] as Products).items.single()
        // The size shown is the value of the product's one size, M.
        assertEquals("M", product.formattedSize)
        assertTrue(product.isLiked.value)
        // isLiked and likeCount are held in wrappers read through value, here true and 2 from the
        // JSON.
        assertEquals(2, product.likeCount.value)
    }

    @Test
    fun catalogBannerLinkWithoutBannerDataIsRead() {
        // The mapper takes Gson, a settings provider and a resource provider built on the test
        // application's context.
        val mapper = CatalogMenuLandingMapper(Gson(), SettingsProvider(), AndroidResourceProvider(ApplicationProvider.getApplicationContext()))
        val link = JsonParser.parseString("""{"type":"choice","categoryId":4}""").asJsonObject
        // The link has no banner data of its own, yet it still maps to a ChoiceLink.
        val choice = mapper.mapLink(link, ChildrenDataDto("Платья", "", link)) as ChoiceLink
        // The category id 4 is taken from the link's categoryId.
        assertEquals(4L, choice.category.id)
        // bannerData is still built when the link carries none, with an empty title.
        assertEquals("", choice.bannerData.title)
    }
}
