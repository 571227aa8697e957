// Stands in for the support-chat SDK's (ru.eltebex) common Dagger module: the Gson and the content
// resolver its API classes share.
package ru.eltebex.common_sdk.di

import android.content.ContentResolver
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class EltebexCommonModuleProvides {

    fun gson(): Gson = GsonBuilder().create()

    fun contentResolver(context: Context): ContentResolver = context.contentResolver
}
