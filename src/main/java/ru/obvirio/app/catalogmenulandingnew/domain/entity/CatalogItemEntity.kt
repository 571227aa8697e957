/*
 * A stored catalog row keyed by item id; its children stay one JSON array, which the converter
 * reads back from text.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.JsonArray

@Entity
@TypeConverters(CatalogChildrenEntityConverter::class)
data class CatalogItemEntity(
    val name: String,
    @PrimaryKey
    val itemId: String,
    val catalogChildrenData: JsonArray
)
