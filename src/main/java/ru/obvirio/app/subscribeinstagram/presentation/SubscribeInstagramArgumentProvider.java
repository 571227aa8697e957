/*
 * Reads one value from the fragment's argument bundle on each invoke, with classId choosing the
 * key. Ids 0 to 2 and 4 to 6 return strings, while 3 and any other id return string arrays.
 */
package ru.obvirio.app.subscribeinstagram.presentation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SubscribeInstagramArgumentProvider implements Function0 {
    // Selects which fragment argument is returned
    public final int classId;
    public final SubscribeInstagramFragment fragment;

    public SubscribeInstagramArgumentProvider(SubscribeInstagramFragment subscribeInstagramFragment, int i) {
        this.classId = i;
        this.fragment = subscribeInstagramFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // but a bundle that lacks the chosen key yields null instead. Ids above 6, and negative
        // ids, all read the images key.
        switch (this.classId) {
            case 0:
                return fragment.requireArguments().getString("INSTA_PROFILE_ID_KEY");
            case 1:
                return fragment.requireArguments().getString("INSTA_TITLE_KEY");
            case 2:
                return fragment.requireArguments().getString("INSTA_SUBTITLE_KEY");
            case 3:
                return fragment.requireArguments().getStringArray("INSTA_OPTIONS_KEY");
            case 4:
                return fragment.requireArguments().getString("INSTA_AVATAR_KEY");
            case 5:
                return fragment.requireArguments().getString("INSTA_SUBSCRIBERS_COUNT_KEY");
            case 6:
                return fragment.requireArguments().getString("INSTA_PUBLICATIONS_COUNT_KEY");
            default:
                return fragment.requireArguments().getStringArray("INSTA_IMAGES_KEY");
        }
    }
}
