/*
 * Checks that sharing one's own profile sends a link built from Env.siteUrl and user id 1. It then
 * opens the followed account from the followings list, whose card shows the Instagram counts and
 * whose button opens that account's Instagram page.
 */
package ru.obvirio.app.profile

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramFragment

/** A celebrity's Instagram card from the followings list, which opens Instagram; sharing a profile. */
@RunWith(RobolectricTestRunner::class)
class InstagramTest : ProfileBase() {

    @Test
    fun celebrityCardShowsInstagramCountsAndProfileIsShared() {
        val main = startApp("anna@example.com", "secret123")
        openOwnProfile(main, "anna_k")
        waitUntil { texts(main).contains("Подписки: 1") }

        tap(main.findViewById<View>(R.id.toolbarShare))
        // The share goes through a chooser, and the intent that is shared is the chooser's
        // EXTRA_INTENT.
        val chooser = nextStartedIntent()!!
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("${Env.siteUrl.value}/profile/1", shared.getStringExtra(Intent.EXTRA_TEXT))

        tap(viewWithText(main, "Подписки: 1"))
        val list = main.findViewById<View>(R.id.followsList)
        waitUntil { texts(list).contains("max_sells") }
        tap(viewWithText(list, "max_sells"))
        waitUntil { main.supportFragmentManager.fragments.any { it is SubscribeInstagramFragment } }
        // The counts are matched loosely: any text that holds both 310 and 12.
        waitUntil { texts(main).any { it.contains("310") && it.contains("12") } }
        tap(viewWithText(main, "Открыть в Instagram"))
        assertEquals("https://www.instagram.com/max_sells", nextStartedIntent()?.dataString)
    }
}
