/*
 * Wraps one delegate so it can serve as an RxJava Consumer, Function or BiFunction, or as a
 * bottom-navigation tab listener. The kind number sets which type the delegate is cast to and, for
 * Function, which type its result is cast to. The caller must pair kind with a delegate of the
 * matching type for the interface actually invoked, or a ClassCastException follows. The tab
 * listener and BiFunction paths ignore kind entirely: the first reads NavigationViewsDelegate, and
 * the second treats the delegate as a state reducer.
 */
package ru.obvirio.app.main.presentation

import app.handlers.ActionHandler
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.landingnew.data.ResultMapper
import ru.obvirio.app.landingnew.presentation.components.recently_viewed.RecentlyViewedLambda
import ru.obvirio.app.main.data.models.UserEntity

class DelegatingFunctionWrapper(kind: Int, delegate: Any) : Consumer<Any>, Function<Any, Any>,
    BiFunction<Any, Any, Any>, AHBottomNavigation.OnTabSelectedListener {
    val kind = kind
    val delegate = delegate

    override fun onTabSelected(index: Int, wasSelected: Boolean): Boolean {
        val navigation = delegate as NavigationViewsDelegate
        val sellEnabled = navigation.sellEnabled
        val listener: NavigationViewsDelegate.OnClickListener = navigation.onClickListener
        // With selling off in production the bar has four tabs and no search tab, so indices
        // shift. For example, index 3 opens notifications here but settings in the five-tab
        // layout, and index 4 does nothing.
        if (!sellEnabled && Env.isProduction()) {
            when (index) {
                0 -> listener.onSellClick()
                1 -> listener.onCartClick()
                2 -> listener.onSettingsClick()
                3 -> listener.onNotificationsClick()
            }
        } else when (index) {
            0 -> listener.onSellClick()
            1 -> listener.onCartClick()
            2 -> listener.onSearchClick()
            3 -> listener.onSettingsClick()
            4 -> listener.onNotificationsClick()
        }
        return true
    }

    /**
     * Kind 7 and unlisted kinds call the presenter step they were given.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> (delegate as ResultMapper).invoke(t)
            2 -> (delegate as ActionHandler).invoke(t)
            3 -> (delegate as ResultMapper).invoke(t)
            4 -> (delegate as RecentlyViewedLambda).invoke(t)
            7 -> (delegate as PresenterStep).invoke(t)
            else -> (delegate as PresenterStep).invoke(t)
        }
    }

    override fun apply(t: Any): Any {
        return when (kind) {
            1 -> (delegate as ResultMapper).invoke(t) as UserEntity
            5 -> (delegate as ActionHandler).invoke(t) as Unit
            6 -> (delegate as PresenterStep).invoke(t) as Unit
            8, 9, 10, 12, 13, 14, 15, 16, 17 -> (delegate as PresenterStep).invoke(t) as ObservableSource<*>
            else -> (delegate as ResultMapper).invoke(t) as ObservableSource<*>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(state: Any, result: Any): Any {
        // MainStreamTransformer uses this as the scan accumulator: the previous state plus one
        // result yields the next state.
        return (delegate as (MainContract.State, Any) -> MainContract.State).invoke(state as MainContract.State, result)
    }
}

/** The main presenter's steps (MainPresenterLambda) and the other single-argument bodies handed in. */
private typealias PresenterStep = (Any?) -> Any?
