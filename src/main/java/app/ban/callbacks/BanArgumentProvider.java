/*
 * Reads one value from a ban fragment's argument bundle on each call, with the key chosen by the
 * integer given at construction; the bundle is read again on every call, so nothing is cached.
 */
package app.ban.callbacks;

import kotlin.jvm.functions.Function0;

import ru.obvirio.app.ban.presentation.BanFragment;

public final class BanArgumentProvider implements Function0 {

    public final int $state;
    public final BanFragment fragment;

    public BanArgumentProvider(BanFragment banFragment, int i) {
        this.$state = i;
        this.fragment = banFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.$state;
        BanFragment banFragment = this.fragment;
        // Cases 0 to 5 each map to one key, and any other value, negatives included, reads
        // IS_PUBLICATION; requireArguments throws if the fragment has no arguments.
        switch (i) {
            case 0:
                return banFragment.requireArguments().getSerializable("BAN_TYPE_KEY");
            case 1:
                return banFragment.requireArguments().getString("BAN_TITLE_KEY");
            case 2:
                return banFragment.requireArguments().getString("BAN_DESCRIPTION_KEY");
            case 3:
                return banFragment.requireArguments().getString("BAN_REASON_KEY");
            case 4:
                // getLong returns 0 when the key is absent, and the boolean reads below default to
                // false.
                return Long.valueOf(banFragment.requireArguments().getLong("BAN_TIME_KEY"));
            case 5:
                return Boolean.valueOf(banFragment.requireArguments().getBoolean("BAN_HIDE_TOOLBAR", false));
            default:
                return Boolean.valueOf(banFragment.requireArguments().getBoolean("IS_PUBLICATION", false));
        }
    }
}
