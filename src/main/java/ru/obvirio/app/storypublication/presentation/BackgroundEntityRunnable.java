/*
 * Runnable that, when run, wraps the held bitmap and size in a new BackgroundEntity on a fresh
 * Layer, then adds it to the fragment's MotionView and selects it. All inputs are fixed at
 * construction, so the entity is built from the values captured then.
 */
package ru.obvirio.app.storypublication.presentation;

import android.graphics.Bitmap;

import ru.obvirio.app.motionviews.viewmodel.Layer;
import ru.obvirio.app.motionviews.widget.MotionView;
import ru.obvirio.app.motionviews.widget.entity.BackgroundEntity;

public final class BackgroundEntityRunnable implements Runnable {
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final StoryFrameCreationFragment fragment;

    public BackgroundEntityRunnable(Bitmap bitmap, int width, int height, StoryFrameCreationFragment fragment) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final BackgroundEntity entity = new BackgroundEntity(new Layer(), bitmap, width, height, false);
        MotionView motionView = fragment.getMotionView();
        // If the fragment has no MotionView at run time, the entity is still built but is dropped
        // without being added.
        if (motionView != null) {
            motionView.initEntity(entity);
            // Inserted at index 1 rather than appended, so it takes second place in the entity
            // order.
            motionView.entities.add(1, entity);
            motionView.selectEntity(entity, true);
        }
    }
}
