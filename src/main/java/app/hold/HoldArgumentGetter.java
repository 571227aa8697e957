/*
 * Each invoke reads one value from a HoldFragment's argument Bundle, with the stored selector
 * choosing the key and type. Selector 0 reads a long, which is boxed on return, and every other
 * selector reads a string.
 */
package app.hold;

import kotlin.jvm.functions.Function0;

import ru.obvirio.app.holding.presentation.HoldFragment;

public final class HoldArgumentGetter implements Function0 {
    public final int kind;
    public final HoldFragment fragment;

    public HoldArgumentGetter(HoldFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. A missing key yields 0 from getLong and null from getString.
                return this.fragment.requireArguments().getLong("dfojibj");
            case 1:
                return this.fragment.requireArguments().getString("sdfiojnk");
            case 2:
                return this.fragment.requireArguments().getString("fgiojcs");
            case 3:
                return this.fragment.requireArguments().getString("sdknjvk");
            default:
                // Selector 4 and any value outside 0 to 3 read this key.
                return this.fragment.requireArguments().getString("vnjkjcbhiguya");
        }
    }
}
