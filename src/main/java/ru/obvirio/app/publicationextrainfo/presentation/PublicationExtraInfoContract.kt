/*
 * Declares the events a publication extra-info screen can send and the immutable state it renders.
 * GetExtraInfo carries a publication id; the other events carry no data. State groups three
 * load-success flags, the publication details, attribute and size choices, and three save flags
 * for success, error and loading.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import java.math.BigDecimal
import ru.obvirio.app.core.domain.model.AdditionalSize
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.publicationinformation.domain.ProSizeItem

interface PublicationExtraInfoContract {

    sealed class Event {

        class GetExtraInfo(val publicationId: Long) : Event()

        /**
         * Being a plain class without data, each instance equals only itself.
         */
        class GetExtraAttrs : Event()

        class GetExtraSizes : Event()


    }

    data class State(
        val isGetExtraInfoSuccess: Boolean,
        val isGetExtraAttrsSuccess: Boolean,
        val isGetExtraSizesSuccess: Boolean,
        val origin: String?,
        val purchasePrice: BigDecimal?,
        val purchaseYear: Int?,
        val model: String?,
        val serialNumber: String?,
        val isVintage: Boolean?,
        val attrs: Map<String, AttributeValue>?,
        val selectedAttrs: List<String>?,
        val sizeType: String?,
        val extraSizes: List<AdditionalSize>?,
        val selectedExtraSizes: List<ProSizeItem>?,
        val isSaveSuccess: Boolean,
        val isSaveError: Boolean,
        val isSaveLoading: Boolean
    )


}
