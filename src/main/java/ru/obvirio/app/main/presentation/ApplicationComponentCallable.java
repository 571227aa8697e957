package ru.obvirio.app.main.presentation;

import java.util.concurrent.Callable;

import ru.obvirio.app.core.presentation.AndroidApplication;

public final class ApplicationComponentCallable implements Callable {
    public final MainActivity activity;

    public ApplicationComponentCallable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        // The signed-in user as the database holds it (null without one).
        return AndroidApplication.Companion.applicationComponent().database().userDao().loadUser();
    }
}
