/*
 * Deferred action that resumes story progress on its fragment. Both switch branches call
 * resumeProgress, so the index passed at construction does not change what runs.
 */
package ru.obvirio.app.stories.presentation;

public final class StoryDisplayRunnable implements Runnable {
    public final int index;
    public final StoryDisplayFragment fragment;

    public StoryDisplayRunnable(StoryDisplayFragment storyDisplayFragment, int index) {
        this.index = index;
        this.fragment = storyDisplayFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StoryDisplayFragment storyDisplayFragment = this.fragment;
        switch (this.index) {
            case 0:
                {
                    storyDisplayFragment.resumeProgress();
                    return;
                }
            default:
                {
                    storyDisplayFragment.resumeProgress();
                    return;
                }
        }
    }
}
