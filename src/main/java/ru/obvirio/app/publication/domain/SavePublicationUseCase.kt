/*
 * Saves one form step into the server's draft and reports the outcome as a result tagged with the
 * step's code. save loads the draft and, for the information and extra-information steps, also the
 * category's attributes. apply then merges the step's fields into that draft, and publishProduct
 * sends it back. Any failure along the chain ends as an Error with the step code rather than as an
 * error signal, and the chain is subscribed on the io scheduler.
 */
package ru.obvirio.app.publication.domain

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publication.di.PerPublication
import ru.obvirio.app.publicationinformation.domain.ProSizeItem

/**
 * Keeps one step of the form in the draft on the server: loads the draft, puts the step's fields
 * into it and sends it back.
 */
@PerPublication
class SavePublicationUseCase(
    private val client: PublicationClient,
    private val resultsSubject: PublishSubject<Result>
) {

    /**
     * Each item publishProduct emits becomes one Uploaded carrying action.id, not an id taken from
     * the server's answer.
     */
    fun save(action: SavePublicationAction): Observable<SavePublicationResult> {
        // The code is computed before any request so that both Uploaded and Error can name the
        // step; for example, a Step4 action gives 4.
        val code = stepCode(action)
        // Each save starts from the draft as the server holds it now. Fields of other steps go
        // back unchanged unless apply replaces them.
        return client.loadPublication(action.id)
            .flatMap { response ->
                val product = response.data
                // The extra information names its attributes; their values are found among those
                // of the category.
                if ((action is SavePublicationAction.Step6 || action is SavePublicationAction.Step1) && product.categoryId != null) {
                    // Step6 drops every value of each category attribute whose name is a key of
                    // params, then adds the values given. A key mapped to null therefore clears
                    // that attribute. For example, stored [1,7] with attribute "Color" holding
                    // {1,2} and params {"Color": 2} gives [7,2]. Without a category id no
                    // attributes are fetched, so Step1 and Step6 remove nothing and only add.
                    client.api.getAttributes(product.categoryId).map { apply(product, action, it.data.orEmpty()) }
                } else {
                    // Other steps and drafts without a category need no attribute list.
                    // fromCallable defers apply until the loaded draft arrives.
                    Observable.fromCallable { apply(product, action, emptyList()) }
                }
            }
            .flatMap { client.publishProduct(it) }
            .map<SavePublicationResult> { SavePublicationResult.Uploaded(code, action.id) }
            .onErrorReturn { SavePublicationResult.Error(code) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The when over the sealed class is exhaustive, so a new action subclass does not compile
     * until it gets a code here.
     */
    private fun stepCode(action: SavePublicationAction): Int = when (action) {
        is SavePublicationAction.Step1 -> 1
        is SavePublicationAction.Step3 -> 3
        is SavePublicationAction.Step4 -> 4
        is SavePublicationAction.Step5 -> 5
        is SavePublicationAction.Step6 -> 6
    }

    /** The draft with the step's fields in place of the stored ones. */
    private fun apply(
        product: NewProductRemote,
        action: SavePublicationAction,
        attributes: List<ProductResponseV2.AttributeWithValueResponse.AttributeDTOResponse>
    ): NewProductRemote = when (action) {
        is SavePublicationAction.Step1 -> {
            // the attributes of the other steps stay; those of this step are replaced
            val values = action.params.values.mapNotNull { (it as? Number)?.toLong() }
            // Step1 removes the stored values only of attributes that contain a newly chosen
            // value, then adds the chosen values. For example, stored [1,2,7], attribute A with
            // {1,2,3}, attribute B with {7,8} and params values [3] gives: A matches, so {1,2,3}
            // is removed, leaving [7], and adding 3 gives [7,3]. B keeps 7 because no new value
            // belongs to it. A null size type or size list keeps the stored one.
            product.copy(
                sizeType = action.text ?: product.sizeType,
                sizes = action.items?.filterIsInstance<ProSizeItem>()?.mapNotNull { item ->
                    item.size?.let { NewProductRemote.SizeValueRemote(it.id, item.count, it.value, item.additionalSizes) }
                } ?: product.sizes,
                attributeValueIds = ((product.attributeValueIds ?: emptyList()) -
                    attributes.filter { it.attributeValues.orEmpty().any { value -> value.id in values } }.flatMap { it.attributeValues.orEmpty().map { value -> value.id } }.toSet() +
                    values).distinct()
            )
        }
        is SavePublicationAction.Step3 -> product.copy(description = action.text)
        is SavePublicationAction.Step4 -> product.copy(
            conditionId = action.number?.toLong() ?: product.conditionId,
            price = action.amount ?: product.price,
            purchasePrice = action.oldPrice ?: product.purchasePrice,
            defectImages = action.items ?: product.defectImages
        )
        is SavePublicationAction.Step5 -> product.copy(
            pickupAddressEndpoint = NewProductRemote.UserRemote(
                id = product.pickupAddressEndpoint?.id,
                firstName = action.text6,
                lastName = action.text7,
                phone = action.text3,
                address = NewProductRemote.AddressRemote(action.text1, action.text4)
            )
        )
        is SavePublicationAction.Step6 -> product.copy(
            isVintage = action.flag,
            model = action.text1,
            serialNumber = action.text2,
            // a switched-off attribute loses its values, a switched-on one has the value given
            attributeValueIds = ((product.attributeValueIds ?: emptyList()) -
                attributes.filter { action.params.containsKey(it.name) }.flatMap { it.attributeValues.orEmpty().map { value -> value.id } }.toSet() +
                action.params.values.mapNotNull { (it as? AttributeValue)?.id ?: (it as? Number)?.toLong() }).distinct(),
            sizes = action.items?.filterIsInstance<ProSizeItem>()?.mapNotNull { item ->
                item.size?.let { NewProductRemote.SizeValueRemote(it.id, item.count, it.value, item.additionalSizes) }
            } ?: product.sizes
        )
    }
}
