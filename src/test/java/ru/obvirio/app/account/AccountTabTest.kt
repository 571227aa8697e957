package ru.obvirio.app.account

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment

/** The account tab of the bottom navigation shows the account menu. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest : AccountTestBase() {

    @Test
    fun accountTabShowsTheMenu() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        waitUntil { texts(main).contains("anna_k") }
    }
}
