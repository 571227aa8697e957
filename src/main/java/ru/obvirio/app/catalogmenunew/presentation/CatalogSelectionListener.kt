package ru.obvirio.app.catalogmenunew.presentation

// Shared click callback; kind selects whether target is a BrandAdapter or the catalog fragment.
class CatalogSelectionListener(
    val kind: Int,
    val target: Any
) : Function1<Any, Any> {
    override fun invoke(param: Any): Any {
        // In the else branch, a category_id key in param overrides the fragment's value, because
        // the right-hand map wins in plus.
        when (kind) {
            0 -> (target as BrandAdapter).onFavoriteClick?.invoke(param as Long)
            else -> (target as NewCatalogMenuFragment).sendClickEvent(mapOf("category_id" to target.categoryId) + (param as Map<String, Any>))
        }
        return Unit
    }
}
