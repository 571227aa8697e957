/*
 * Intermediate upload state: either a progress percentage or the server's final path, position and
 * id.
 */
package ru.obvirio.app.photoupload.data

sealed class PublicationProgressResponse {
    class Loading(
            val progress: Int
    ) : PublicationProgressResponse()

    class Finished(
            val link: String,
            val position: Int,
            val publicationId: Long
    ) : PublicationProgressResponse()
}
