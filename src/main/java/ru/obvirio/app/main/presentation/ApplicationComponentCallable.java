package ru.obvirio.app.main.presentation;

import java.util.concurrent.Callable;

import ru.obvirio.app.main.di.MainComponent;

public final class ApplicationComponentCallable implements Callable {
    public final MainActivity activity;

    public ApplicationComponentCallable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        MainComponent component = MainActivity.mainComponent;
        // A new main component is built on every call; nothing here keeps it.
        return activity.applicationComponent.getValue().components().mainComponents().build();
    }
}
