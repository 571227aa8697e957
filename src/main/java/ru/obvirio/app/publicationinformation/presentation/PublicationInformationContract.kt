package ru.obvirio.app.publicationinformation.presentation

import ru.obvirio.app.core.domain.model.AttributeValue

interface PublicationInformationContract {

    /**
     * Each operation keeps its own success, error and loading flags, so a change means copying
     * State with new flags.
     */
    data class State(
        //info
        val isGetInformationSuccess: Boolean,
        val sizeType: String?,
        val sizeList: List<*>?,
        val attributes: Map<String, List<AttributeValue>>,
        val isPro: Boolean,
        val isLogged: Boolean,
        val isUnauthorized: Boolean,
        //available attrs
        val isGetAvailableAttrsSuccess: Boolean,
        val isGetAvailableAttrsError: Boolean,
        val isGetAvailableAttrsLoading: Boolean,
        //grid
        val sizeGrid: Map<String, List<*>>,
        val availableAttributes: Map<String, List<AttributeValue>>,
        //publication
        val isSavePublicationSuccess: Boolean,
        val isSavePublicationLoading: Boolean,
        val isSavePublicationError: Boolean
    )

    sealed class Event {
        class GetInformation(val publicationId: Long) : Event()

        /**
         * A class, not an object, so each request is a distinct instance.
         */
        class GetAvailableAttrs : Event()
    }
}
