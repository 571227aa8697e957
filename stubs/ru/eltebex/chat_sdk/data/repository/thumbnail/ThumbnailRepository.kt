// Stands in for the support-chat SDK's (ru.eltebex) thumbnails of files; the chat stand-in shows no
// previews, so nothing is asked of it.
package ru.eltebex.chat_sdk.data.repository.thumbnail

import android.content.Context

@Suppress("UNUSED_PARAMETER")
class ThumbnailRepository(context: Context) : IThumbnailRepository
