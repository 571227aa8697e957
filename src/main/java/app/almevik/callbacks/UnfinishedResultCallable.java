/*
 * Maps the integer fixed at construction to a result when called: 0 yields a new Unauthorized
 * result, and any other value yields the Kotlin Unit singleton.
 */
package app.almevik.callbacks;

import java.util.concurrent.Callable;

import kotlin.Unit;

import ru.obvirio.app.almevik.domain.GetUnfinishedResult;

public final class UnfinishedResultCallable implements Callable {

    public final int $state;

    public UnfinishedResultCallable(int i) {
        this.$state = i;
    }

    @Override
    public final Object call() {
        int i = this.$state;
        if (i == 0) {
            return new GetUnfinishedResult.Unauthorized();
        }
        return Unit.INSTANCE;
    }
}
