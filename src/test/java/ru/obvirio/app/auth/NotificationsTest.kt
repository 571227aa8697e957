/*
 * Checks the notification screen against the stub server. Its two tabs carry unread counters.
 * Tapping a row marks it read, "Прочитать все" marks all of user 1's notifications read, and a
 * row's button follows or unfollows that notification's user. The second test hands a push message
 * straight to the app's messaging service and checks the notification channel it leaves behind.
 */
package ru.obvirio.app.auth

import android.app.NotificationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.core.presentation.pushes.PushesService
import ru.obvirio.app.notifications.presentation.NotificationsFragment

/**
 * The notification feeds with their unread counters; a tap reads one, "read all" reads
 * every one, and a notification's user can be followed.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AuthTestBase() {

    /**
     * Titles of the first two tabs; each carries its unread count in brackets.
     */
    private fun NotificationsFragment.tabs() = (0..1).map { binding.tabLayout.getTabAt(it)!!.text.toString() }

    /** The list's row that shows [title]. */
    private fun NotificationsFragment.row(title: String): View {
        // Climbs from the title's view to the row whose parent is the RecyclerView, so taps and
        // texts stay inside that row.
        var v: View = viewWithText(binding.notificationsList, title)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    fun feedsCountersReadMarksAndFollowing() {
        val main = openAccountMenu()
        tap(viewWithText(main, "Уведомления"))
        val feed = shown<NotificationsFragment>(main, "NotificationsFragment")
        // Each tab starts with one unread notification, and the first tab lists both the like and
        // the new follower.
        waitUntil { feed.tabs() == listOf("Уведомления (1)", "Комментарии (1)") && texts(feed.binding.notificationsList).contains("Новый лайк") }
        assertTrue(texts(feed.binding.notificationsList).contains("Новый подписчик"))

        tap(feed.row("Новый лайк"))
        // Notification 1 becomes read on the server; only the first tab's counter drops, to 0.
        waitUntil { server.store().notificationsOf(1).first { it.id == 1L }.read }
        assertEquals(listOf("Уведомления (0)", "Комментарии (1)"), feed.tabs())

        tap(viewWithText(feed.row("Новый подписчик"), "Подписаться"))
        // Following adds user 3 to user 1's followings, and the row's button then turns to
        // "Отписаться", which undoes it.
        waitUntil { 3L in server.store().user(1).followings }
        waitUntil { texts(feed.row("Новый подписчик")).contains("Отписаться") }
        tap(viewWithText(feed.row("Новый подписчик"), "Отписаться"))
        waitUntil { 3L !in server.store().user(1).followings }

        feed.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil { texts(feed.binding.notificationsList).contains("Новый комментарий") }
        // "Прочитать все" on the comments tab marks every notification read, so both counters end
        // at 0.
        tap(viewWithText(main, "Прочитать все"))
        waitUntil { server.store().notificationsOf(1).all { it.read } }
        assertEquals(listOf("Уведомления (0)", "Комментарии (0)"), feed.tabs())
    }

    @Test
    fun pushComesOnTheAppsChannel() {
        // A data-only message is built locally and passed straight to the service's
        // onMessageReceived.
        val push = RemoteMessage.Builder("app").addData("uniqueKey", "1").addData("title", "Скидки").build()
        Robolectric.setupService(PushesService::class.java).onMessageReceived(push)
        // Handling the message leaves a notification channel with id "default", and the test
        // expects it to be named "default" as well.
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("default")
        assertEquals("default", channel.name)
    }
}
