package ru.obvirio.app.solrario.presentation

import ru.obvirio.app.core.domain.model.ProductState

interface SolraRioContract {

    data class State(
        val isUnauthorized: Boolean,
        val isGetStepsInfoSuccess: Boolean,
        val isGetStepsInfoError: Boolean,
        val stepsCompleted: List<Boolean?>,
        val brand: String,
        val leafCategory: String,
        val publishState: PublishState,
        val productState: String?,
        val proceedToSellerInfo: Boolean,
        val rejectReason: String?,
        val rejectSteps: List<String?>?,
        val newId: Long?,
        val price: Double,
        val isPro: Boolean?
    )

    /**
     * Publishing moves through Loading to Success or Error. Deleting moves through Deleting to
     * Deleted or DeleteError. Idle covers neither flow.
     */
    sealed class PublishState {
        object Idle : PublishState()

        object Loading : PublishState()

        /**
         * Tells whether the item went live without passing moderation.
         */
        data class Success(val publishedWithoutModeration: Boolean) : PublishState()

        object Error : PublishState()

        object Deleting : PublishState()

        object Deleted : PublishState()

        object DeleteError : PublishState()
    }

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
