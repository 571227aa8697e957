/*
 * Groups the screen's state, its publish and delete status and its input events as nested types.
 * The interface itself declares no methods.
 */
package ru.obvirio.app.solrario.presentation

import ru.obvirio.app.core.domain.model.ProductState

interface SolraRioContract {

    /**
     * The defaults mean nothing is loaded yet: no errors, six uncompleted steps, empty brand and
     * category, Idle status and zero price. The nullable fields stay null until they are known.
     */
    data class State(
        val isUnauthorized: Boolean = false,
        val isGetStepsInfoSuccess: Boolean = false,
        val isGetStepsInfoError: Boolean = false,
        val stepsCompleted: List<Boolean> = List(6) { false },
        val brand: String = "",
        val leafCategory: String = "",
        val publishState: PublishState = PublishState.Idle,
        val productState: String? = null,
        val proceedToSellerInfo: Boolean = false,
        val rejectReason: String? = null,
        val rejectSteps: List<Int>? = null,
        val newId: Long? = null,
        val price: Double = 0.0,
        val isPro: Boolean? = null
    )

    /**
     * A single value covers both publishing (Loading, Success, Error) and deleting (Deleting,
     * Deleted, DeleteError), so only one of these flows is reflected at a time.
     */
    sealed class PublishState {
        object Idle : PublishState()

        object Loading : PublishState()

        // The flag records whether the item was published without going through moderation.
        data class Success(val publishedWithoutModeration: Boolean) : PublishState()

        object Error : PublishState()

        object Deleting : PublishState()

        object Deleted : PublishState()

        object DeleteError : PublishState()
    }

    /**
     * Both product states in Publish default to NEED_MODERATION, so callers pass them only to
     * publish with a different state.
     */
    sealed class Event {
        // Событие загрузки данных о пользователе
        class LoadUser(val id: Long) : Event()

        class GetStepsInfo(val id: Long) : Event()

        // Событие публикации вещи
        class Publish(val id: Long, val productState: ProductState = ProductState.NEED_MODERATION, val oldProductState: ProductState = ProductState.NEED_MODERATION) : Event()

        // Событие удаления вещи
        class Delete(val id: Long) : Event()
    }
}
