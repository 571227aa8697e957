package app.deferred

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.SnapshotStateKt
import androidx.recyclerview.widget.RecyclerView
import com.google.accompanist.pager.PagerState
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.logger.Logger
import org.koin.core.registry.InstanceRegistry
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragment
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewFragment
import ru.obvirio.app.feature.core.config.entity.Build
import ru.obvirio.app.feature.core.config.entity.Config
import ru.obvirio.app.feature.core.config.impl.ConfigFeatureImpl
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.main.presentation.catalognav.CatalogNavigationView
import ru.obvirio.app.onboarding.presentation.OnboardingFragment
import ru.obvirio.app.passwordreset.presentation.PasswordResetCompleteFragment
import ru.obvirio.app.productphotogallery.presentation.GalleryActivity
import ru.obvirio.app.streamsales.domain.StreamSalesInteractorImpl
import ru.obvirio.app.streamsales.presentation.play_stream.PlayStreamFragment

/**
 * kind picks the branch, and target is cast to the type that branch expects, so a mismatched pair
 * fails with ClassCastException.
 */
class SwitchAction(private val kind: Int, private val target: Any?) : Function0<Any?> {

    // The context is accepted but not kept
    constructor(factory: ScopedInstanceFactory<*>, context: ResolutionContext) : this(0, factory)

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                this.target as ScopedInstanceFactory<*>
                throw NullPointerException()
            }
            1 -> {
                // Kind 1 tears the scope down in a fixed order: log, callbacks, field resets, then
                // registry removal.
                val scope: Scope = this.target as Scope
                val logger: Logger = scope.d.e
                val id = scope.b
                logger.a("|- (-) Scope - id:'$id'")
                val callbacks = scope.g
                for (callback in callbacks) {
                    (callback as ScopeCallback).a(scope)
                }
                // Cleared only after every callback has run, so each callback is called once and a
                // later pass finds an empty list.
                callbacks.clear()
                // These resets come after the callbacks, so each callback still sees the scope's
                // fields before they change.
                scope.f = null
                scope.i = true
                val registry: ScopeRegistry = scope.d.a
                val registry2: InstanceRegistry = registry.a.b
                // Matching factories are copied into a separate list first, so the loop below does
                // not walk the registry's live values.
                val buffer: ArrayList<Any> = ArrayList<Any>()
                val elements = registry2.b.values
                for (result in elements) {
                    if (result is ScopedInstanceFactory<*>) {
                        buffer.add(result)
                    }
                }
                val iterator = buffer.iterator()
                while (iterator.hasNext()) {
                    val obj: InstanceFactory<*> = iterator.next() as ScopedInstanceFactory<*>
                    if (scope != null) {
                        obj.a.f.a
                        throw NullPointerException()
                    }
                }
                // The id leaves the registry last, once callbacks and resets are done.
                registry.c.remove(id)
                return Unit
            }
            2 -> {
                GalleryActivity.DEFAULT_POSITION
                return (this.target as GalleryActivity).getString(2132018067)
            }
            3 -> {
                (this.target as ConfigFeatureImpl).buildInfo
                return Config(Build.PROD)
            }
            4 -> return (this.target as BargainSellerFragment).viewModelFactory
            5 -> return (this.target as CatalogMenuLandingNewFragment).viewModelFactory
            6 -> return (this.target as CounterpartNewFragment).viewModelFactory
            7 -> return (this.target as ModalBottomSheetState).b()
            8 -> return SnapshotStateKt.f(this.target as Gender)
            9 -> return (this.target as OnboardingFragment).viewModelFactory
            10 -> return (this.target as PagerState).j()
            11 -> {
                PasswordResetCompleteFragment.Companion
                val fragment = (this.target as PasswordResetCompleteFragment)

                // A missing token argument fails here with NullPointerException instead of passing
                // null onward.
                return fragment.requireArguments().getString("PasswordResetCompleteFragment.ru.obvirio.app.passwordreset.presentation.TOKEN_KEY")!!
            }
            12 -> {
                // Returns the target itself, only checked for type.
                return this.target as StreamSalesInteractorImpl.ProductsSource
            }
            13 -> return (this.target as PlayStreamFragment).viewModelFactory
        }

        // Every kind not matched above, including negatives and values over 13, ends up here.
        CatalogNavigationView.DEFAULT_STYLE
        return (this.target as CatalogNavigationView).findViewById<RecyclerView>(R.id.rv_catalog_menu)

    }
}
