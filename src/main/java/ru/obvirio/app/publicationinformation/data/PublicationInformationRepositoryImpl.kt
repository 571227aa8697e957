/*
 * Builds the information step's result. It loads the draft, then requests its category's
 * attributes and sizes and the stored user's pro flag together, and combines them in toResult.
 * That step indexes sizes by type, picks the draft's value for each attribute, lists the values of
 * required attributes and names the draft's sizes. Failures end as the Unauthorized or Error value
 * rather than as a stream error.
 */
package ru.obvirio.app.publicationinformation.data

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ProductResponseV2.AttributeWithValueResponse.AttributeDTOResponse
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.publication.data.network.AvailableSizesResponse
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publicationinformation.di.PerPublicationInformation
import ru.obvirio.app.publicationinformation.domain.ProSizeItem
import ru.obvirio.app.publicationinformation.domain.PublicationInformationRepository
import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationAction
import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationResult

@PerPublicationInformation
class PublicationInformationRepositoryImpl(
    private val database: Database,
    val client: PublicationClient,
    private val accountManager: AccountManager
) : PublicationInformationRepository {

    /**
     * The draft with the attributes and sizes of its category, and whether the seller is a
     * professional one (from the signed-in user stored on the device).
     */
    override fun getInformation(action: GetInformationAction): Observable<GetInformationResult> =
        client.loadPublication(action.publicationId)
            .map { it.data }
            .flatMap { product ->
                val categoryId = product.categoryId!!
                // A draft without a category makes the !! above throw inside flatMap, which ends
                // as Error. zip waits for one item from each of the three sources before building
                // the result.
                Observable.zip(
                    client.api.getAttributes(categoryId).map { it.data.orEmpty() },
                    client.api.getSizes(categoryId).map { it.data.orEmpty() },
                    Observable.fromCallable { database.userDao().loadUser()?.isPro ?: false }.subscribeOn(Schedulers.io()),
                    Function3 { attributes: List<AttributeDTOResponse>, sizes: List<AvailableSizesResponse>, pro: Boolean ->
                        toResult(product, pro, attributes, sizes)
                    }
                )
            }
            .onErrorReturn {
                // Only HTTP 401 and 403 give Unauthorized. Any other HTTP code, such as 500, and
                // any other exception give Error.
                if (it is CallException.Http && (it.code == 401 || it.code == 403)) GetInformationResult.Unauthorized
                else GetInformationResult.Error
            }

    private fun toResult(
        product: NewProductRemote,
        pro: Boolean,
        attributes: List<AttributeDTOResponse>,
        sizes: List<AvailableSizesResponse>
    ): GetInformationResult {
        // Keyed by size type. If two groups share a type, associate keeps the later one.
        val availableSizes = sizes.associate { group -> group.sizeType to group.values.map { SizeValue(it.id, it.name) } }
        val valueIds = product.attributeValueIds.orEmpty()
        // The draft's value of each attribute that has one, by attribute name.
        val values = attributes.mapNotNull { attribute ->
            val selected = attribute.attributeValues?.firstOrNull { it.id in valueIds } ?: return@mapNotNull null
            // Example: an attribute with values 5 and 7, and draft ids [7, 9], maps its name to
            // value 7. Attributes with no matching value are skipped, and if two attributes share
            // a name, toMap keeps the later.
            attribute.name to AttributeValue(selected.id, selected.value.orEmpty(), selected.icon)
        }.toMap()
        // Holds every value of each required attribute, by name, whether or not the draft has
        // chosen one.
        val requiredAttributes = attributes.filter { it.isRequired }.associate { attribute ->
            attribute.name to attribute.attributeValues.orEmpty().map { AttributeValue(it.id, it.value.orEmpty(), it.icon) }
        }
        // This is null when the draft has no sizes. A size takes its name from the category's
        // sizes of the draft's type, otherwise its own name, and is dropped if both are missing.
        val proValues = product.sizes?.mapNotNull { size ->
            val name = availableSizes[product.sizeType]?.firstOrNull { it.id == size.id }?.value ?: size.name ?: return@mapNotNull null
            ProSizeItem(SizeValue(size.id, name), size.count, size.additionalSizeValues)
        }
        return GetInformationResult.Success(pro, proValues, product.sizeType, values, availableSizes, requiredAttributes)
    }
}
