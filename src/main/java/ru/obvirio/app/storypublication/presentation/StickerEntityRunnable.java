/*
 * Runnable that converts a stored dp position to pixels using the fragment's context. It builds a
 * StickerEntity from the bitmap, that position and the text on a fresh Layer. It then appends the
 * entity to the fragment's MotionView and selects it.
 */
package ru.obvirio.app.storypublication.presentation;

import android.content.Context;
import android.graphics.Bitmap;

import ru.obvirio.app.core.presentation.ExtensionsKt;
import ru.obvirio.app.motionviews.viewmodel.Layer;
import ru.obvirio.app.motionviews.widget.MotionView;
import ru.obvirio.app.motionviews.widget.entity.StickerEntity;

public final class StickerEntityRunnable implements Runnable {
    public final StoryFrameCreationFragment fragment;
    public final int positionX;
    public final int positionY;
    public final Bitmap bitmap;
    public final String text;

    public StickerEntityRunnable(StoryFrameCreationFragment fragment, int positionX, int positionY, Bitmap bitmap, String text) {
        this.fragment = fragment;
        this.positionX = positionX;
        this.positionY = positionY;
        this.bitmap = bitmap;
        this.text = text;
    }

    @Override
    public final void run() {
        final Layer layer = new Layer();
        // Boxed Float values stay null when no context is available, which marks that the
        // conversion did not happen.
        Float positionX = null;
        Float positionY = null;
        Context context = fragment.getContext();
        // When the fragment has no context, this coordinate falls back to 0 below instead of being
        // converted.
        if (context != null) {
            positionX = ExtensionsKt.dpToPx(context, this.positionX);
        }
        // The context is read again before the second conversion, so each coordinate is checked on
        // its own.
        context = fragment.getContext();
        if (context != null) {
            positionY = ExtensionsKt.dpToPx(context, this.positionY);
        }
        // The int casts truncate toward zero, so a converted value of 37.9 becomes 37.
        final StickerEntity entity = new StickerEntity(layer, bitmap,
                positionX != null ? (int) positionX.floatValue() : 0,
                positionY != null ? (int) positionY.floatValue() : 0, text);
        MotionView motionView = fragment.getMotionView();
        motionView.initEntity(entity);
        motionView.entities.add(entity);
        motionView.selectEntity(entity, false);
    }
}
