/*
 * Holds the screen's immutable State, which the mapper rebuilds with copy for each result, and the
 * Events the view sends. The flags are grouped by request: loading the information, the available
 * attributes and saving each have their own booleans, and every flag starts false. The maps start
 * empty, and sizeType and sizeList start null.
 */
package ru.obvirio.app.publicationinformation.presentation

import ru.obvirio.app.core.domain.model.AttributeValue

interface PublicationInformationContract {

    data class State(
        //info
        val isGetInformationSuccess: Boolean = false,
        val sizeType: String? = null,
        val sizeList: List<*>? = null,
        val attributes: Map<String, List<AttributeValue>> = emptyMap(),
        val isPro: Boolean = false,
        val isLogged: Boolean = false,
        val isUnauthorized: Boolean = false,
        //available attrs
        val isGetAvailableAttrsSuccess: Boolean = false,
        val isGetAvailableAttrsError: Boolean = false,
        val isGetAvailableAttrsLoading: Boolean = false,
        //grid
        val sizeGrid: Map<String, List<*>> = emptyMap(),
        val availableAttributes: Map<String, List<AttributeValue>> = emptyMap(),
        //publication
        val isSavePublicationSuccess: Boolean = false,
        val isSavePublicationLoading: Boolean = false,
        val isSavePublicationError: Boolean = false
    )

    /**
     * GetInformation carries the id of the publication to load. GetAvailableAttrs carries no data,
     * and because it is a plain class, two instances are never equal.
     */
    sealed class Event {
        class GetInformation(val publicationId: Long) : Event()

        class GetAvailableAttrs : Event()
    }
}
