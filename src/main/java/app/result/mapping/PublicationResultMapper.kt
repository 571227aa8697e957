/*
 * Maps one input to a result picked by caseIndex, with targetId either written into the result or
 * used as the id to match. Cases 1 and 3 return Booleans, 2 and 4 return the first match or null,
 * and 6 to 9 ignore the input. Any other index builds a result object. Every case that reads input
 * casts it to the type it expects, and input of another type throws ClassCastException.
 */
package app.result.mapping

import ru.obvirio.app.addressru.data.network.dto.AddressEndpointDto
import ru.obvirio.app.addressru.domain.entities.AddressEndpoint
import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.main.domain.SubscribeResult
import ru.obvirio.app.photoupload.data.ProcessTask
import ru.obvirio.app.photoupload.data.PublicationProgressResponse
import ru.obvirio.app.photoupload.domain.UploadPhotoResult
import ru.obvirio.app.publicationinformation.domain.ProSizeItem
import ru.obvirio.app.sizegrid.presentation.SizeAdapter

/**
 * Maps upload, address, size, subscription and like results bound to [targetId];
 * [caseIndex] selects which mapping is applied.
 */
class PublicationResultMapper(
    private val caseIndex: Int,
    private val targetId: Long,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val progress = input as PublicationProgressResponse
                // The when has no else branch. Loading keeps its progress value, Finished keeps
                // its link, position and publication id, and both are tagged with targetId.
                when (progress) {
                    is PublicationProgressResponse.Loading -> UploadPhotoResult.Uploading(progress.progress, targetId)
                    is PublicationProgressResponse.Finished -> UploadPhotoResult.Success(
                        targetId,
                        progress.link,
                        progress.position,
                        progress.publicationId,
                    )
                }
            }
            1 -> (input as ProcessTask).productId == targetId
            // Every DTO is converted before the search, and the result is null for an empty list
            // or when no id matches.
            2 -> (input as List<AddressEndpointDto>)
                .map { it.toAddressEndpoint() }
                .firstOrNull { it.id == targetId }
            // A null sizeValue throws NullPointerException here instead of giving false.
            3 -> (input as ProSizeItem).sizeValue!!.id == targetId
            4 -> (input as List<AccountResponseV2.CounterpartResponse>).firstOrNull { it.id == targetId }
            5 -> {
                // The entry key passes through unchanged, and the name falls back to an empty
                // string when no value in the entry has targetId.
                val entry = input as Map.Entry<String, Iterable<SizeValue>>
                SizeAdapter.SizeItem(
                    entry.key,
                    entry.value.firstOrNull { it.id == targetId }?.name ?: "",
                )
            }

            // Cases 6 and 8 differ only in the subscribe flag, and 7 and 9 only in the like flag.
            6 -> SubscribeResult.Success(targetId, false)
            7 -> LikeProductResult.Synced(targetId, true)
            8 -> SubscribeResult.Success(targetId, true)
            9 -> LikeProductResult.Synced(targetId, false)
            else -> {
                val entry = input as Map.Entry<String, Iterable<SizeValue>>
                SizeAdapter.SizeItem(
                    entry.key,
                    entry.value.firstOrNull { it.id == targetId }?.name ?: "",
                )
            }
        }
    }
}
