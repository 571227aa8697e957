/*
 * Switches notification groups for the push, e-mail and WhatsApp channels and reads the result
 * back from the stub server. Each channel's screen is opened from the account menu and found by
 * its fragment tag. flip taps the switch inside the row of a given group. Back presses return to
 * the menu between channels, and the closing assertion checks that the channels do not affect each
 * other.
 */
package ru.obvirio.app.auth

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsFragment
import ru.obvirio.app.main.presentation.MainActivity
import stubserver.AuthEndpoints

/** The push, e-mail and WhatsApp notification groups are switched on the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest : AuthTestBase() {

    /**
     * The ids of the groups switched on for user 1 in the channel, as a set so that order does not
     * matter.
     */
    private fun on(channel: String) = AuthEndpoints.groupsOn(server.store(), 1, channel).toSet()

    /**
     * Waits for the menu item, opens the screen and waits until its list shows the "Комментарии"
     * row, so flip can find it.
     */
    private fun open(main: MainActivity, item: String): AccountPushNotificationsSettingsFragment {
        waitUntil { texts(main).contains(item) }
        tap(viewWithText(main, item))
        val settings = shown<AccountPushNotificationsSettingsFragment>(main, "ACCOUNT_PUSH_NOTIFICATION_SETTINGS")
        waitUntil { texts(settings.binding.settingsList).contains("Комментарии") }
        return settings
    }

    /** Flips the switch of the group titled [title]. */
    private fun AccountPushNotificationsSettingsFragment.flip(title: String) {
        // Climbs from the title's view to the row itself, the view whose parent is the
        // RecyclerView, so the switch is looked up only inside that row.
        var row: View = viewWithText(binding.settingsList, title)
        while (row.parent !is RecyclerView) row = row.parent as View
        tap(row.findViewById<SwitchCompat>(R.id.item_push_settings_group_switch5))
    }

    @Test
    fun groupsOfEachChannelAreSwitched() {
        val main = openAccountMenu()

        val push = open(main, "Push-уведомления")
        push.flip("Комментарии")
        // After "Комментарии" is flipped, groups 1, 3 and 4 are on in the push channel.
        waitUntil { on("push") == setOf(1L, 3L, 4L) }
        // the main switch turns the channel's other groups off with it
        push.flip("Все уведомления")
        waitUntil { on("push").isEmpty() }
        // Back to the account menu so the next channel's item can be tapped.
        main.onBackPressed()

        open(main, "Уведомления по e-mail").flip("Комментарии")
        waitUntil { on("email") == setOf(1L, 3L, 4L) }
        main.onBackPressed()

        open(main, "Уведомления в WhatsApp").flip("Комментарии")
        waitUntil { on("whatsapp") == setOf(1L, 3L, 4L) }
        // Each channel keeps its own groups: the e-mail and WhatsApp flips left push with nothing
        // on.
        assertEquals(emptySet<Long>(), on("push"))
    }
}
