package io.swagger.client.models

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.streamsales.data.network.dto.ProductDTORes

/**
 * Бренд
 *
 * @param description Описание бренда
 * @param id Идентификатор
 * @param isHidden Скрытие бренда
 * @param isLiked Лайкнут ли данный бренд пользователем или нет
 * @param name Наименование
 * @param products Товары, отнесенные к бренду
 * @param productsCount Количество товаров бренда
 * @param transliterateName Транслитерированное название бренда
 * @param urlName Название в адресной строке
 */
data class BrandDTORes(
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("id")
    private val id: Long? = null,
    @SerializedName("isHidden")
    private val isHidden: Boolean? = null,
    @SerializedName("isLiked")
    private val isLiked: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("products")
    private val products: List<ProductDTORes>? = null,
    @SerializedName("productsCount")
    private val productsCount: Int? = null,
    @SerializedName("transliterateName")
    private val transliterateName: String? = null,
    @SerializedName("urlName")
    private val urlName: String? = null
)
