/*
 * Adapts a Kotlin one-argument function into an RxJava Function and casts its result to the action
 * type picked by kind. Kinds 0 and 3 expect a LikeProductAction, kinds 1, 2 and 4 to 7 expect the
 * other listed actions in order, and any other kind expects a GetUserAction.
 */
package ru.obvirio.app.main.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountAction
import ru.obvirio.app.main.domain.GetCartQuantityAction
import ru.obvirio.app.main.domain.GetUnreadNotificationsAction
import ru.obvirio.app.main.domain.LikeProductAction
import ru.obvirio.app.main.domain.SubscribeAction
import ru.obvirio.app.main.domain.categories.GetCategoriesAction
import ru.obvirio.app.main.domain.settings.GetSettingsAction
import ru.obvirio.app.main.domain.user.GetUserAction

class ActionMapper(kind: Int, mapper: Function1<Any?, Any?>) : Function<Any?, Any?> {
    val kind = kind
    val mapper = mapper

    /**
     * The cast only checks the type, and the mapper's own result is returned. If kind does not
     * match what the mapper produces, apply throws ClassCastException.
     */
    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> mapper.invoke(t) as LikeProductAction
            1 -> mapper.invoke(t) as GetCartQuantityAction
            2 -> mapper.invoke(t) as SubscribeAction
            3 -> mapper.invoke(t) as LikeProductAction
            4 -> mapper.invoke(t) as GetUnreadNotificationsAction
            5 -> mapper.invoke(t) as GetRedCountAction
            6 -> mapper.invoke(t) as GetSettingsAction
            7 -> mapper.invoke(t) as GetCategoriesAction
            else -> mapper.invoke(t) as GetUserAction
        }
    }
}
