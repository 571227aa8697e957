/*
 * Reads one argument of a SimplePdfViewFragment on demand. The index given at construction chooses
 * which argument, so one class serves several lazy values.
 */
package ru.obvirio.app.staticpages;

import android.net.Uri;
import android.os.Parcelable;

import kotlin.jvm.functions.Function0;

public final class PdfViewArgumentProvider implements Function0 {
    public final int index;
    public final SimplePdfViewFragment fragment;

    public PdfViewArgumentProvider(SimplePdfViewFragment simplePdfViewFragment, int index) {
        this.index = index;
        this.fragment = simplePdfViewFragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives LINK, 1 gives TITLE and 2 gives CACHED_FILE, which is false when the key
        // is absent. Any other index, such as 3 or 7, falls through to FILE_URI.
        switch (this.index) {
            case 0:
                return this.fragment.requireArguments().getString("LINK");
            case 1:
                return this.fragment.requireArguments().getString("TITLE");
            case 2:
                return this.fragment.requireArguments().getBoolean("CACHED_FILE");
            default:
                {
                    Parcelable parcelable = this.fragment.requireArguments().getParcelable("FILE_URI");
                    // If FILE_URI is missing or holds another Parcelable type, the result is null
                    // rather than a cast failure.
                    return parcelable instanceof Uri ? (Uri) parcelable : null;
                }
        }
    }
}
