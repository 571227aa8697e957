/*
 * Keeps cookies in an in-memory SetCookieCache that mirrors OskCookiePersistor. The cache is
 * filled from storage once, at construction. Cookies from each response are written to both the
 * cache and storage, and requests read only from the cache. Each method is synchronized on the
 * jar, so the cache and storage are updated together.
 */
package ru.obvirio.app.feature.core.rest.impl.okhttp.helpers

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache

import okhttp3.Cookie
import okhttp3.HttpUrl

class OskPersistentCookieJar(private val cache: SetCookieCache, private val persistor: OskCookiePersistor) : ClearableCookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookiesToRemove: MutableList<Cookie> = ArrayList()
        val cookiesToRet: MutableList<Cookie> = ArrayList()

        // Expired cookies are removed from the cache through the iterator during the scan, then
        // deleted from storage in one batch.
        with(cache.iterator()) cache@ {
            forEach {
                if (it.expiresAt < System.currentTimeMillis()) {
                    cookiesToRemove.add(it)
                    remove()
                }
                else if (it.matches(url)) {
                    cookiesToRet.add(it)
                }
            }
        }

        persistor.removeAll(cookiesToRemove)

        return cookiesToRet
    }

    @Synchronized
    override fun clearSession() {
        // This empties the whole cache, but storage loses only the cookies named SESSION.
        cache.clear()
        persistor.clearSessionCookies()
    }

}
