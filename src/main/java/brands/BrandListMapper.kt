package brands

import ru.obvirio.app.catalogmenunew.data.CatalogRepositoryImpl
import ru.obvirio.app.catalogmenunew.data.CategoryResponse
import ru.obvirio.app.catalogmenunew.domain.CatalogCategory
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.filter.presentation.brands.data.NewBrandResponse

class BrandListMapper(
    @JvmField val repository: CatalogRepositoryImpl,
    @JvmField val mode: Int
) : (Any?) -> Any? {
    override fun invoke(firstArg: Any?): Any? {
        // Every mode expects a ResponseWrapper, and any other argument throws ClassCastException
        // here.
        val wrapper = firstArg as ResponseWrapper<*>
        return when (mode) {
            // Brand list, null when the response has no data
            0 -> wrapper.data?.let { data ->
                val list = data as List<NewBrandResponse>
                list.map(repository::toBrand)
            }
            // Brand list, empty when the response has no data
            1 -> wrapper.data?.let { data ->
                val list = data as List<NewBrandResponse>
                list.map(repository::toBrand)
            } ?: emptyList<Any>()
            // Category list, empty when the response has no data
            2 -> wrapper.data?.let { data ->
                val list = data as List<CategoryResponse>
                // Only name, id and hasChildren are copied from each category response.
                list.map { CatalogCategory(it.name, it.id, it.hasChildren) }
            } ?: emptyList<Any>()
            // Brands nested in a wrapper object, null when missing
            else -> (wrapper.data as NewBrandResponse.BrandWrapper?)?.items?.let { brands ->
                val list = brands as List<NewBrandResponse>
                list.map(repository::toBrand)
            }
        }
    }
}
