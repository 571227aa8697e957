/*
 * Reads one argument of a SimpleWebPageFragment on demand, chosen by the index fixed at
 * construction.
 */
package ru.obvirio.app.staticpages;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class WebPageArgumentProvider implements Function0 {
    public final int index;
    public final SimpleWebPageFragment fragment;

    public WebPageArgumentProvider(SimpleWebPageFragment simpleWebPageFragment, int index) {
        this.index = index;
        this.fragment = simpleWebPageFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // Index 0 gives LINK and 1 gives TITLE. Every other index, for example 2, reads the PDF
        // flag, which is false when the key is absent. A fragment with no arguments makes
        // requireArguments throw.
        switch (this.index) {
            case 0:
                {
                    return fragment.requireArguments().getString("LINK");
                }
            case 1:
                {
                    return fragment.requireArguments().getString("TITLE");
                }
            default:
                {
                    return fragment.requireArguments().getBoolean("PDF");
                }
        }
    }
}
