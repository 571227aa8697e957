// Stand-in for PersistentCookieJar's ClearableCookieJar (not served by any registry): a cookie jar
// whose session cookies can be cleared.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    void clearSession();
}
