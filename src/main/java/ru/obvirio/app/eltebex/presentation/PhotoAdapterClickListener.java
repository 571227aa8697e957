/*
 * Click listener that forwards a click on a photo item to the adapter's PhotoActions as
 * onPhotoAction with the position captured at construction. All four type branches do exactly the
 * same thing, so the type does not change what a click does.
 */
package ru.obvirio.app.eltebex.presentation;

import android.view.View;

public final class PhotoAdapterClickListener implements View.OnClickListener {
    public final int type;
    public final PhotoAdapter adapter;
    public final int position;

    public PhotoAdapterClickListener(PhotoAdapter photoAdapter, int position, int type) {
        this.type = type;
        this.adapter = photoAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The listener is read when the click happens, not at construction, so one set
                // later still gets the click. A null listener makes the click do nothing.
                PhotoAdapter.PhotoActions listener = this.adapter.getPhotoActions();
                if (listener != null) {
                    listener.onPhotoAction(this.position);
                }
                return;
            }
            case 1: {
                PhotoAdapter.PhotoActions listener = this.adapter.getPhotoActions();
                if (listener != null) {
                    listener.onPhotoAction(this.position);
                }
                return;
            }
            case 2: {
                PhotoAdapter.PhotoActions listener = this.adapter.getPhotoActions();
                if (listener != null) {
                    listener.onPhotoAction(this.position);
                }
                return;
            }
            default: {
                PhotoAdapter.PhotoActions listener = this.adapter.getPhotoActions();
                if (listener != null) {
                    listener.onPhotoAction(this.position);
                }
                return;
            }
        }
    }
}
