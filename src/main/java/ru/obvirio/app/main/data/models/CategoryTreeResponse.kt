package ru.obvirio.app.main.data.models

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.main.domain.categories.CategoryResponse

/**
 * The catalog's category tree under one root.
 */
data class CategoryTreeResponse(
    @SerializedName("category") val category: CategoryResponse?,
)
