package ru.obvirio.app.publication.domain

import java.math.BigDecimal
import ru.obvirio.app.publicationdefects.data.DefectResponse

/**
 * One step of the publication form to keep in the draft. id is the draft's product id; with
 * skipSave the step is only shown as entered and nothing is sent to the server.
 */
sealed class SavePublicationAction {
    abstract val id: Long
    abstract val skipSave: Boolean

    /** Information: the size type, the sizes and the attribute values; flag tells the step is complete. */
    class Step1(
        override val id: Long,
        override val skipSave: Boolean,
        val text: String?,
        val items: List<Any>?,
        val params: Map<Long, Any>,
        val flag: Boolean
    ) : SavePublicationAction()

    /** Description. */
    class Step3(val text: String?, override val id: Long, override val skipSave: Boolean) : SavePublicationAction()

    /** Condition and price: the condition (number), the price (amount), the desired price and the defects (items). */
    class Step4(
        override val id: Long,
        override val skipSave: Boolean,
        val number: Int?,
        val amount: BigDecimal?,
        val oldPrice: BigDecimal?,
        val items: List<DefectResponse>?,
        val sellerId: Long?,
        val discount: BigDecimal?,
        val state: String?
    ) : SavePublicationAction()

    /** Seller's pickup address: city, country, phone, address, zip code, first and last name. */
    class Step5(
        override val id: Long,
        override val skipSave: Boolean,
        val text1: String?,
        val text2: String?,
        val text3: String?,
        val text4: String?,
        val text5: String?,
        val text6: String?,
        val text7: String?
    ) : SavePublicationAction()

    /** Extra details: vintage (flag), model (text1), serial number (text2), attributes (params), extra sizes (items). */
    class Step6(
        override val id: Long,
        override val skipSave: Boolean,
        val flag: Boolean,
        val text1: String?,
        val text2: String?,
        val params: Map<String, Any?>,
        val items: List<Any>?
    ) : SavePublicationAction()
}
