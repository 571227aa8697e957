package ru.obvirio.app.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A catalog category; children is null for a leaf as loaded, and an empty list is treated alike.
 */
@Parcelize
data class Category(
    val name: String = "",
    val id: Long,
    val children: List<Category>? = null
) : Parcelable {

    val hasChildren: Boolean
        get() = !children.isNullOrEmpty()
}
