package ru.obvirio.app.stories.presentation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import ru.obvirio.app.publicprofile.presentation.ResultMapper;

/**
 * Index decides how the wrapped function is cast: 0 as ResultMapper, anything else as
 * StoryDisplayAction. A function of the wrong type throws ClassCastException before it is invoked.
 */
public final class StoriesConsumer implements Consumer {
    public final int index;
    public final Function1 function;

    public StoriesConsumer(int index, Function1 function1) {
        this.index = index;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        Function1 function = this.function;
        switch (this.index) {
            case 0:
                {
                    ((ResultMapper) function).invoke(value);
                    return;
                }
            default:
                {
                    ((StoryDisplayAction) function).invoke(value);
                    return;
                }
        }
    }
}
