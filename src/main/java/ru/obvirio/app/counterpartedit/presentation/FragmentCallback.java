/*
 * Kotlin Function1 used as a callback for two fragments, with variant choosing the branch. Variant
 * 0 handles a successful confirm response on CounterpartConfirmFragment: it shows a toast and pops
 * the back stack past the previous entry. Variant 1 handles a failure on the same fragment: it
 * logs the error and toasts a server message when one can be read. Any other value runs one of
 * CounterpartEditFragment's pending callbacks by index. The fragment is cast per branch, so a
 * variant paired with the wrong fragment type throws ClassCastException.
 */
package ru.obvirio.app.counterpartedit.presentation;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import ru.obvirio.app.R;
import ru.obvirio.app.core.data.networkmodel.CallException;

import timber.log.Timber;

public final class FragmentCallback implements Function1 {
    public final Fragment fragment;
    public final int variant;

    public FragmentCallback(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Object host = this.fragment;
        switch (this.variant) {
            case 0:
                ResponseBody it = (ResponseBody) input;
                CounterpartConfirmFragment counterpartConfirmFragment = (CounterpartConfirmFragment) host;
                FragmentManager fragmentManager = counterpartConfirmFragment.getParentFragmentManager();
                // The index is getBackStackEntryCount() minus 2, so it goes negative with fewer than 2 entries.
                int iId = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getId();
                Context contextRequireContext = counterpartConfirmFragment.requireContext();
                Toast.makeText(contextRequireContext, R.string.counterpart_confirm_agrre, Toast.LENGTH_SHORT).show();
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry with that id is
                // removed too. For example, with entries [A, B, C] the id is B's, so B and C are
                // both popped and A shows.
                fragmentManager.popBackStack(iId, 1);
                break;
            case 1:
                Throwable it2 = (Throwable) input;
                Timber.Forest.e(it2);
                // Only HTTP errors that carry an error body try to read a server message. Any
                // other throwable gets the generic toast.
                if ((it2 instanceof CallException.Http) && ((CallException.Http) it2).getErrorBody() != null) {
                    try {
                        // string() consumes the body, so it can be read once. A non-JSON body, a
                        // missing "message" key or a non-string value throws here and is caught
                        // below, which falls back to the server-error toast.
                        JsonObject jsonObjectAsJsonObject = new JsonParser().parse(((CallException.Http) it2).getErrorBody().string()).getAsJsonObject();
                        String text = jsonObjectAsJsonObject.get("message").getAsString();
                        Context contextRequireContext2 = ((CounterpartConfirmFragment) host).requireContext();
                        Toast.makeText(contextRequireContext2, text, Toast.LENGTH_SHORT).show();
                    } catch (Throwable th) {
                        Context contextRequireContext3 = ((CounterpartConfirmFragment) host).requireContext();
                        Toast.makeText(contextRequireContext3, "Ошибка сервера", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Context contextRequireContext4 = ((CounterpartConfirmFragment) host).requireContext();
                    Toast.makeText(contextRequireContext4, "Ошибка", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // input is an index into pendingCallbacks. An out-of-range value throws
                // IndexOutOfBoundsException.
                int methodId = ((Integer) input).intValue();
                CounterpartEditFragment counterpartEditFragment = (CounterpartEditFragment) host;
                ((Function0) ((Pair) counterpartEditFragment.getPendingCallbacks().get(methodId)).getSecond()).invoke();
                break;
        }
        // Every branch returns Unit, so Kotlin callers can use this as a (T) -> Unit.
        return Unit.INSTANCE;
    }
}
