/*
 * MainActivity keeps at most one task in pendingTask, and processPendingTask clears it before
 * acting, so each task is shown once.
 */
package ru.obvirio.app.main.domain

import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.data.responses.PrimaryAllResponseV2
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category

/** A screen that an opened link or a finished flow asks the main screen to show next. */
sealed class ScheduledIntentTask {
    /**
     * Only the first category is opened, named by its displayName.
     */
    class CatalogTask(val categories: List<ProductResponseV2.CategoryResponse>, val filter: FilterRequest) : ScheduledIntentTask()
    class SetCatalogTask(val set: PrimaryAllResponseV2.SetResponse, val filter: FilterRequest) : ScheduledIntentTask()
    class BrandCatalogTask(val category: Category, val brand: Brand, val filter: FilterRequest) : ScheduledIntentTask()
    class StreamTask(val streamId: Long) : ScheduledIntentTask()
    /**
     * Opened through openUri, as an ACTION_VIEW intent rather than inside the app.
     */
    class WebviewTaskNoTitle(val url: String) : ScheduledIntentTask()
    /**
     * Opened with PreviousProduct.UNKNOWN as the product's source.
     */
    class ProductTask(val productId: Long) : ScheduledIntentTask()
    class ProfileTask(val userId: Long, val filter: FilterRequest) : ScheduledIntentTask()
    object CartTask : ScheduledIntentTask()
}
