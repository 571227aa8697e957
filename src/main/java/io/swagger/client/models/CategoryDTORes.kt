package io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * Категория
 *
 * @param additionalSizes Дополнительные размеры
 * @param attributes Список атрибутов категории
 * @param children Дочерние категории
 * @param displayName Возможное отображаемое имя категории
 * @param fullName Полное имя категории
 * @param hasChildren Признак наличия дочерних категорий
 * @param icon Ссылка на иконку
 * @param id Идентификатор
 * @param minPrice Минимальная цена товара находящегося в данной категории
 * @param pluralName Имя во множественном числе
 * @param productsCount Количество товаров в категории
 * @param singularFullName Полное имя категории в единственном числе
 * @param singularName Имя в единственном числе
 * @param sizeValues Список возможных значений размеров
 * @param url Ссылка
 */
data class CategoryDTORes(
    @SerializedName("additionalSizes")
    private val additionalSizes: List<AdditionalSizeDTO>? = null,
    @SerializedName("attributes")
    private val attributes: List<AttributeDTO>? = null,
    @SerializedName("children")
    private val children: List<CategoryDTORes>? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("fullName")
    private val fullName: String? = null,
    @SerializedName("hasChildren")
    private val hasChildren: Boolean? = null,
    @SerializedName("icon")
    private val icon: String? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("minPrice")
    private val minPrice: Int? = null,
    @SerializedName("pluralName")
    private val pluralName: String? = null,
    @SerializedName("productsCount")
    private val productsCount: Int? = null,
    @SerializedName("singularFullName")
    private val singularFullName: String? = null,
    @SerializedName("singularName")
    private val singularName: String? = null,
    @SerializedName("sizeValues")
    private val sizeValues: List<SizeValueDTORes>? = null,
    @SerializedName("url")
    private val url: String? = null
)
