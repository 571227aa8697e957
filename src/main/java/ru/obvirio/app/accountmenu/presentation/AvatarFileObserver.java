/*
 * Watches a File value and, when both the file and its path are present, pushes an UploadAvatar
 * event carrying that path into the fragment's actions stream.
 */
package ru.obvirio.app.accountmenu.presentation;

import androidx.lifecycle.Observer;

import java.io.File;

public final class AvatarFileObserver implements Observer {
    public final AccountMenuFragment fragment;

    public AvatarFileObserver(AccountMenuFragment accountMenuFragment) {
        this.fragment = accountMenuFragment;
    }

    @Override
    public final void onChanged(Object t) {
        String it;
        File file = (File) t;
        // A null file or null path is skipped, so no upload event is sent.
        if (!(file == null || (it = file.getPath()) == null)) {
            this.fragment.actions.onNext(new AccountMenuContract.Event.UploadAvatar(it));
        }
    }
}
