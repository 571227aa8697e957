package ru.obvirio.app.publication.domain

import java.math.BigDecimal
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicationdefects.data.DefectResponse

/**
 * What saving a step of the publication gives. The StepNSaveStarted results carry the step as
 * entered (before the server answers); Uploaded and Error tell how the save of step code ended.
 */
sealed class SavePublicationResult : Result {

    class Step1SaveStarted(val id: Long, val sizeType: String?, val sizes: List<Any>?, val attrs: Map<Long, Any>, val completed: Boolean) :
        SavePublicationResult()

    class Step3SaveStarted(val id: Long, val description: String?) : SavePublicationResult()

    class Step4SaveStarted(val id: Long, val condition: Int?, val price: BigDecimal?, val defectImages: List<DefectResponse>?) :
        SavePublicationResult()

    class Step5SaveStarted(
        val id: Long,
        val city: String?,
        val country: String?,
        val phone: String?,
        val address: String?,
        val zipCode: String?,
        val firstName: String?,
        val lastName: String?
    ) : SavePublicationResult()

    class Step6SaveStarted(
        val id: Long,
        val isVintage: Boolean,
        val model: String?,
        val serialNumber: String?,
        val attrs: Map<*, *>,
        val extraSizes: List<Any>?
    ) : SavePublicationResult()

    class Uploading(val code: Int) : SavePublicationResult()

    class Uploaded(val code: Int, val id: Long) : SavePublicationResult()

    class Error(val code: Int) : SavePublicationResult()
}
