package ru.obvirio.app.accountmenu.presentation

import javax.inject.Inject
import ru.obvirio.app.accountmenu.di.PerAccountMenu

/**
 * In the PerAccountMenu scope, one instance is shared within that component.
 */
@PerAccountMenu
class AccountMenuMapper @Inject constructor(

)
