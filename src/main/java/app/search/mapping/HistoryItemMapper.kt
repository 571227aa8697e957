package app.search.mapping

import com.google.gson.JsonArray
import ru.obvirio.app.search.data.UserHistoryResponse
import ru.obvirio.app.search.menu.data.HistoryResponse
import ru.obvirio.app.search.menu.data.SearchMenuRepositoryImpl
import ru.obvirio.app.search.presentation.adapter.domain.HistoryItem
import ru.obvirio.app.search.presentation.adapter.domain.UserItem

class HistoryItemMapper(
    val converter: SearchMenuRepositoryImpl,
    val id: Int
) : (Any) -> Any? {

    /**
     * Id 0 maps a HistoryResponse to HistoryItems; any other id maps a UserHistoryResponse to
     * UserItems. In both, every item gets the response's idString and its list position.
     */
    override fun invoke(input: Any): Any? {
        return when (id) {
            0 -> {
                val response = input as HistoryResponse

                converter.run {
                    val id = response.idString
                    response.items.mapIndexed { index, item ->
                        HistoryItem(
                            idString = id,
                            resultPosition = index,
                            title = item.title,
                            attrName = item.attrNames?.firstOrNull()?.nestedAttr?.name,
                            subtitle = item.base,
                            preselectedCategoryId = when {
                                // A JSON array uses its first element, an empty array falls back
                                // to 2. A primitive must parse as a long. Anything else, such as
                                // JSON null, falls back to 2.
                                item.parentCategory.isJsonArray -> {
                                    val array: JsonArray = item.parentCategory.asJsonArray
                                    array.firstOrNull()?.asLong ?: 2L
                                }

                                item.parentCategory.isJsonPrimitive -> {
                                    item.parentCategory.asLong
                                }

                                else -> 2L
                            },
                            categoriesId = item.selectedCategory?.let { listOf(it.toLong()) },
                            brandId = item.brandId,
                            attrsId = item.attrs
                        )
                    }
                }
            }

            else -> {
                val response = input as UserHistoryResponse

                converter.run {
                    val id = response.idString
                    // The sixth argument is true only when the user type is exactly "PRO".
                    response.values.mapIndexed { index, item ->
                        UserItem(
                            id,
                            index,
                            item.id,
                            item.nickname.orEmpty(),
                            item.avatar.orEmpty(),
                            item.userType == "PRO",
                            item.count
                        )
                    }
                }
            }
        }
    }
}
