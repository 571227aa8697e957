/*
 * Lazily produces either a side effect on PublicationActivity or a Koin scope for a ScopeFragment,
 * depending on kind. Kinds 0 and 1 press back on the activity when flag is set and return Unit.
 * The fragment constructor fixes kind at 2, whose branch gets or creates the fragment's scope.
 * When flag is set, that branch also links the scope to the activity's scope.
 */
package ru.obvirio.app.publication.presentation

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.scope.ScopeFragment
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.ext.getFullName

class ScopeResolver : Function0<Any> {
    private val kind: Int
    private val target: Any
    private val flag: Boolean

    constructor(target: ScopeFragment, flag: Boolean) {
        kind = 2
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: PublicationActivity, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    override fun invoke(): Any {
        return when (kind) {
            0, 1 -> {
                if (flag) {
                    (target as PublicationActivity).onBackPressed()
                }
                Unit
            }
            else -> {
                // Typed as Fragment so that Koin's ComponentCallbacks extensions are used.
                val fragment: Fragment = target as ScopeFragment
                // Looking the scope up first lets repeated invocations return the same scope
                // instead of creating a new one on each call.
                val scope = fragment.getKoin().getScopeOrNull(fragment.getScopeId())
                    ?: fragment.getKoin().createScope(fragment.getScopeId(), fragment.getScopeName(), fragment)

                if (flag) {
                    val activity = fragment.requireActivity()
                    val activityScope = activity.getKoin().getScopeOrNull(activity.getScopeId())
                        ?: fragment.requireActivity().let { it.getKoin().getScopeOrNull(it::class.getFullName()) }
                    if (activityScope != null) {
                        scope.linkTo(activityScope)
                    } else {
                        scope.logger.debug(
                            "Fragment '$fragment' can't be linked to parent activity scope. No Parent Scope found."
                        )
                    }
                }
                scope
            }
        }
    }
}
