package ru.obvirio.app.profile

import ru.obvirio.app.R
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.publicprofile.presentation.ProfileFragment
import ru.obvirio.app.search.SearchTest

/** The steps the profile tests share: one's own profile from the account tab, another's from the people search. */
abstract class ProfileBase : SearchTest() {

    /** Opens the profile of the person that the people tab of the search shows as [name]. */
    protected fun openProfileOf(main: MainActivity, name: String): ProfileFragment {
        openSearch(main)
        tap(viewWithText(main, "Люди"))
        waitUntil { texts(main).contains(name) }
        tap(viewWithText(main, name))
        waitUntil { shown(main) is ProfileFragment }
        return shown(main) as ProfileFragment
    }

    /** Opens the signed-in user's own profile: the account tab, then its "my profile" entry. */
    protected fun openOwnProfile(main: MainActivity, nickname: String): ProfileFragment {
        tap(viewWithText(main.findViewById(R.id.bottom_menu), "Профиль"))
        waitUntil { texts(main).contains(nickname) }
        tap(viewWithText(main, "Мой профиль"))
        waitUntil { shown(main) is ProfileFragment }
        return shown(main) as ProfileFragment
    }
}
