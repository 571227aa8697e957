package ru.obvirio.app.publication.presentation

import java.math.BigDecimal
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.main.data.models.UserEntity
import ru.obvirio.app.publicationdefects.data.DefectResponse

/**
 * State and events exchanged between the publication screens and PublicationPresenter.
 */
class PublicationContract {

    /**
     * Every field defaults to null, so an empty State() is valid before anything is loaded.
     */
    data class State(
        val productId: Long? = null,
        val startProduct: NewProductRemote? = null,
        val modifiedProduct: NewProductRemote? = null,
        val currentUserId: UserEntity? = null
    )


    /**
     * One save event per form step; productId is the draft's. With the second argument true the
     * step is only shown as entered, without saving it on the server.
     */
    sealed class Event {
        class SaveStep1(val productId: Long, val isAvailable: Boolean, val sizeType: String?, val sizes: List<Any>?, val attrs: Map<Long, Any>, val completed: Boolean) : Event()
        class SaveStep3(val description: String?, val productId: Long, val isPublished: Boolean) : Event()
        class SaveStep4(val productId: Long, val canSendToProfessional: Boolean, val conditionId: Int?, val salePrice: BigDecimal?, val proDesiredPrice: BigDecimal?, val defects: List<DefectResponse>?, val sellerId: Long?, val analitycQuerySuffix: BigDecimal?, val state: String?) : Event() {
            /**
             * Shorter form for callers with no seller, discount or product state; those three
             * become null.
             */
            constructor(productId: Long, canSendToProfessional: Boolean, conditionId: Int?, salePrice: BigDecimal?, proDesiredPrice: BigDecimal?, defects: List<DefectResponse>?) : this(productId, canSendToProfessional, conditionId, salePrice, proDesiredPrice, defects, null, null, null)
        }

        class SaveStep5(val productId: Long, val isPublished: Boolean, val city: String?, val country: String?, val phone: String?, val address: String?, val zipCode: String?, val firstName: String?, val lastName: String?) : Event()
        class SaveStep6(val publicationId: Long, val skipSave: Boolean, val modelName: String?, val serialName: String?, val chosenAttrs: Map<String, Any?>, val isVintage: Boolean, val extraSizes: List<Any>?) : Event()
        class GetCurrentUser : Event()
    }
}
