// Stand-in for PersistentCookieJar's cache.SetCookieCache (not served by any registry): an in-memory
// set of cookies where a cookie replaces the one with the same name, domain, path, secure and
// host-only flags.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(cookie.name() + '|' + cookie.domain() + '|' + cookie.path() + '|' + cookie.secure()
                    + '|' + cookie.hostOnly(), cookie);
        }
    }

    public void clear() {
        cookies.clear();
    }

    /** Iterates over the cached cookies; its remove() drops a cookie from the cache. */
    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
