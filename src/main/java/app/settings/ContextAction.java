/*
 * Runs one of three actions chosen by the stored selector. Selector 0 returns the private
 * SharedPreferences file named prefs.custom_toggle_config. Selector 1 and any other value each
 * show a short Toast with its own string resource and return Unit.
 */
package app.settings;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.obvirio.app.core.presentation.AndroidApplication;

public final class ContextAction implements Function0 {
    public final int kind;
    public final Context context;

    public ContextAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.context.getSharedPreferences("prefs.custom_toggle_config", 0);
            case 1:
                // The Toast is built on the context held weakly in AndroidApplication.contextRef,
                // or null when that reference is unset or cleared. The message text comes from
                // this.context, and duration 0 is Toast.LENGTH_SHORT.
                Reference weakReference = AndroidApplication.contextRef;
                Toast.makeText(weakReference != null ? (Context) weakReference.get() : null,
                               this.context.getString(2132017178), 0).show();
                return Unit.INSTANCE;
            default:
                Reference weakReference2 = AndroidApplication.contextRef;
                Toast.makeText(weakReference2 != null ? (Context) weakReference2.get() : null,
                               this.context.getString(2132017177), 0).show();
                return Unit.INSTANCE;
        }
    }
}
