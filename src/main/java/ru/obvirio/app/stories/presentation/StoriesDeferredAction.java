/*
 * Runnable that runs later and does one of two jobs, picked by index. Index 0 notifies a
 * page-change listener; any other index starts progress on a binding's progress view.
 */
package ru.obvirio.app.stories.presentation;

import ru.obvirio.app.databinding.FragmentStoryDisplayBinding;

public final class StoriesDeferredAction implements Runnable {
    public final int index;
    public final Object target;

    public StoriesDeferredAction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.index) {
            case 0:
                {
                    StoriesPageChangeListener listener = (StoriesPageChangeListener) obj;
                    // The position is checked at run time, so a stale notification is dropped.
                    // With pageIndex 2, a currentPosition of 2 notifies and a currentPosition of 3
                    // does nothing.
                    if (listener.currentPosition == listener.pageIndex) {
                        listener.notifyPageSelected();
                    }
                    return;
                }
            default:
                {
                    ((FragmentStoryDisplayBinding) obj).progressView.startProgress();
                    return;
                }
        }
    }
}
