package ru.obvirio.app.publication.presentation

import java.math.BigDecimal
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.main.data.models.UserEntity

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
     * One save event per form step. Every one but SaveStep1 carries productId, and SaveStep1
     * starts from a categoryId.
     */
    sealed class Event {
        class SaveStep1(val categoryId: Long, val isAvailable: Boolean, val title: String?, val photos: List<Any>?, val attrs: Map<Long, Any>, val isFree: Boolean) : Event()
        class SaveStep3(val description: String?, val productId: Long, val isPublished: Boolean) : Event()
        class SaveStep4(val productId: Long, val isPublished: Boolean, val quantity: Int?, val price: BigDecimal?, val oldPrice: BigDecimal?, val sizes: List<Any>?, val brandId: Long?, val discount: BigDecimal?, val currency: String?) : Event() {
            /**
             * Shorter form for callers with no brand, discount or currency; those three become
             * null.
             */
            constructor(productId: Long, isPublished: Boolean, quantity: Int?, price: BigDecimal?, oldPrice: BigDecimal?, sizes: List<Any>?) : this(productId, isPublished, quantity, price, oldPrice, sizes, null, null, null)
        }

        class SaveStep5(val productId: Long, val isPublished: Boolean, val material: String?, val color: String?, val size: String?, val condition: String?, val season: String?, val gender: String?, val notes: String?) : Event()
        class SaveStep6(val productId: Long, val isPublished: Boolean, val name: String?, val slug: String?, val selectedAttrs: Map<Long, Any>, val isDraft: Boolean, val images: ArrayList<Any>?) : Event()
        class GetCurrentUser : Event()
    }
}
