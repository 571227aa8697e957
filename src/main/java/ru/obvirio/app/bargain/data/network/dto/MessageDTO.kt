/*
 * Gson model wrapping one string read from the message key.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class MessageDTO(@SerializedName("message") private val message: String)
