package ru.obvirio.app.main.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One category of the stored tree. childrenIds lists the children's ids joined with '-', and is
 * empty for a leaf; root marks the top-level categories.
 */
@Entity(tableName = "category")
data class CategoryEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
    val root: Boolean,
    @ColumnInfo(name = "children_ids")
    val childrenIds: String
)
