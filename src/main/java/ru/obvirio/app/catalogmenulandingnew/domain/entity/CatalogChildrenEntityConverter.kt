package ru.obvirio.app.catalogmenulandingnew.domain.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonArray

class CatalogChildrenEntityConverter {

    /**
     * Built once per converter instance and reused, not created per call.
     */
    val gson = Gson()

    /**
     * Reads back the JSON text stored for a catalog item's children.
     */
    @TypeConverter
    fun toJsonArray(value: String): JsonArray =
        gson.fromJson(value, JsonArrayTypeToken().type)
}
