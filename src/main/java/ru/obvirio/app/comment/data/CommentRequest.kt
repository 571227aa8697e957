/*
 * Holds a comment's product id, text and optional multipart images, with Gson names on the private
 * fields.
 */
package ru.obvirio.app.comment.data

import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody

data class CommentRequest(

	@field:SerializedName("productId")
	private val productId: Long,

	@field:SerializedName("text")
	private val text: String,

	@field:SerializedName("images")
	private val images: MultipartBody? = null
)
