// Stands in for the support-chat SDK's (ru.eltebex) thumbnails interface; the chat stand-in shows no
// previews of files, so it asks for none.
package ru.eltebex.chat_sdk.data.repository.thumbnail

interface IThumbnailRepository
