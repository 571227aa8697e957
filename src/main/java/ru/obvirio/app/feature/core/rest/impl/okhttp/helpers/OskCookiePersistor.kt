/*
 * Stores OkHttp cookies in a private SharedPreferences file named CookiePersistence, one string
 * entry per cookie, with the value encoded by SerializableCookie. Saving a cookie whose key
 * already exists overwrites the old entry, so the file holds at most one cookie per key. Every
 * write goes through commit, which finishes synchronously before the method returns.
 */
package ru.obvirio.app.feature.core.rest.impl.okhttp.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie

import okhttp3.Cookie

@SuppressLint("CommitPrefEdits")
class OskCookiePersistor(context: Context) : CookiePersistor {

    private val preferences: SharedPreferences = context.getSharedPreferences("CookiePersistence",
        Context.MODE_PRIVATE)

    fun clearSessionCookies() {
        val editor = preferences.edit()
        for ((_, value) in preferences.all) {
            // Every value in this preferences file is expected to be a String produced by saveAll.
            val serializedCookie = value as String
            val cookie = SerializableCookie().decode(serializedCookie)
            if (cookie != null && cookie.name == "SESSION") {
                // Removals are only staged in the editor and take effect at commit, after the loop
                // has finished.
                editor.remove(cookieKey(cookie))
            }
        }
        editor.commit()
    }

    override fun loadAll(): MutableList<Cookie> {
        val cookies = ArrayList<Cookie>(preferences.all.size)
        for ((_, value) in preferences.all) {
            val serializedCookie = value as String
            val cookie = SerializableCookie().decode(serializedCookie)
            // cookies that cannot be decoded are skipped
            if (cookie != null) {
                cookies.add(cookie)
            }
        }
        return cookies
    }

    override fun saveAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        for (cookie in cookies) {
            editor.putString(cookieKey(cookie), SerializableCookie().encode(cookie))
        }
        editor.commit()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        for (cookie in cookies) {
            editor.remove(cookieKey(cookie))
        }
        editor.commit()
    }

    companion object {
        private fun cookieKey(cookie: Cookie): String {
            return (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name
        }
    }

}
