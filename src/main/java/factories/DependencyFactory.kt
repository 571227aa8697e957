package factories

import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.obvirio.app.legacy.data.HostRepositoryImpl

/**
 * Koin definitions sharing one class; [id] selects the object that is built.
 */
class DependencyFactory(private val id: Int) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        0 -> HostRepositoryImpl()
        10 -> KoinFragmentFactory()
        else -> throw IllegalArgumentException("No definition $id")
    }
}
