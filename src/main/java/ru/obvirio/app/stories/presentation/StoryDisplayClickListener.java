/*
 * Click listener for the story viewer's controls; the index fixed at construction picks the
 * action. Every branch that needs story data reads the story at currentIndex from getStories(), so
 * currentIndex must point at an existing story. Work goes to the fragment's PageViewOperator, the
 * host activity, or the fragment's analytics method. Each branch that has such a target does
 * nothing when the target is absent. Branches 0, 1, 2, 7 and the default also send an analytics
 * event with an action value.
 */
package ru.obvirio.app.stories.presentation;

import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import ru.obvirio.app.core.data.ImageLoader;
import ru.obvirio.app.main.di.MainComponent;
import ru.obvirio.app.main.presentation.MainActivity;
import ru.obvirio.app.stories.data.PageViewOperator;
import ru.obvirio.app.stories.data.Story;
import ru.obvirio.app.stories.data.StoryTag;

public final class StoryDisplayClickListener implements View.OnClickListener {
    public final int index;
    public final StoryDisplayFragment fragment;

    public StoryDisplayClickListener(StoryDisplayFragment storyDisplayFragment, int index) {
        this.index = index;
        this.fragment = storyDisplayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String empty = "";
        MainActivity activity = null;
        StoryDisplayFragment.OnFragmentInteractionListener listener = null;
        ArrayList productIds = null;
        StoryDisplayFragment storyDisplayFragment = this.fragment;
        switch (this.index) {
            case 0:
                {
                    // Index 0 opens the story link, passing an empty string when the story has no
                    // link. The show_all event is sent whether or not an operator exists.
                    PageViewOperator operator = storyDisplayFragment.pageViewOperator;
                    if (operator != null) {
                        String link = ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).link;
                        operator.openStoryLink(link != null ? link : empty, ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).id);
                    }
                    storyDisplayFragment.sendAnalyticsEvent(MapsKt.mapOf(new Pair<>("action", "show_all")));
                    return;
                }
            case 1:
                {
                    // Index 1 opens the publisher's profile only when publisherId parses as a
                    // long. For example, "123" opens profile 123, while "abc" opens nothing. The
                    // profile event is sent in both cases.
                    Number number = StringsKt.toLongOrNull(((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).publisherId);
                    if (number != null) {
                        long longValue = number.longValue();
                        FragmentActivity fragmentActivity = storyDisplayFragment.getActivity();
                        // Only a host activity that implements the interaction listener receives
                        // the request.
                        if (fragmentActivity instanceof StoryDisplayFragment.OnFragmentInteractionListener) {
                            listener = (StoryDisplayFragment.OnFragmentInteractionListener) fragmentActivity;
                        }
                        if (listener != null) {
                            listener.openProfile(longValue);
                        }
                    }
                    storyDisplayFragment.sendAnalyticsEvent(MapsKt.mapOf(new Pair<>("action", "profile")));
                    return;
                }
            case 2:
                {
                    // Index 2 only records a profile event and does not navigate.
                    storyDisplayFragment.sendAnalyticsEvent(MapsKt.mapOf(new Pair<>("action", "profile")));
                    return;
                }
            case 3:
                {
                    // Index 3 opens the story image through MainActivity, using a URL built by
                    // ImageLoader.getImageUrl from the image path. If the story has no image path
                    // or the host is not MainActivity, nothing happens and no event is sent.
                    String imagePath = ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).imagePath;
                    if (imagePath != null) {
                        FragmentActivity fragmentActivity = storyDisplayFragment.getActivity();
                        if (fragmentActivity instanceof MainActivity) {
                            activity = (MainActivity) fragmentActivity;
                        }
                        if (activity != null) {
                            Uri uri = Uri.parse(ImageLoader.getImageUrl(imagePath));
                            MainComponent component = MainActivity.mainComponent;
                            activity.openUri(uri);
                        }
                    }
                    return;
                }
            case 4:
                {
                    // Index 4 opens the story link as index 0 does, but sends no analytics event.
                    PageViewOperator operator = storyDisplayFragment.pageViewOperator;
                    if (operator != null) {
                        String link = ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).link;
                        operator.openStoryLink(link != null ? link : empty, ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).id);
                    }
                    return;
                }
            case 5:
                {
                    // Index 5 shows the products tagged in the story. Product ids are collected in
                    // tag order, and a tag with no productId contributes 0, so tags with ids 15
                    // and none give [15, 0]. When the story has no tags, productIds stays null and
                    // null is passed on.
                    PageViewOperator operator = storyDisplayFragment.pageViewOperator;
                    if (operator != null) {
                        String publisherId = ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).publisherId;
                        String storyId = ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).id;
                        Iterable tags = ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).tags;
                        if (tags != null) {
                            // collectionSizeOrDefault only sets the list's starting capacity: the
                            // tag count for a collection, otherwise 10.
                            productIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                            for (StoryTag tag : (Iterable<StoryTag>) tags) {
                                Long productId = tag.productId;
                                productIds.add(Long.valueOf(productId != null ? productId.longValue() : 0L));
                            }
                        }
                        operator.showProducts(publisherId, storyId, productIds);
                    }
                    return;
                }
            case 6:
                {
                    // Index 6 passes the story and publisher ids to the operator as an author
                    // action. The ids are read even when no operator is set.
                    String storyId = ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).id;
                    String publisherId = ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).publisherId;
                    PageViewOperator operator = storyDisplayFragment.pageViewOperator;
                    if (operator != null) {
                        operator.onAuthorAction(publisherId, storyId);
                    }
                    return;
                }
            case 7:
                {
                    // Index 7 does the same as index 5, but first sends the show_all event, so the
                    // event is recorded even without an operator.
                    storyDisplayFragment.sendAnalyticsEvent(MapsKt.mapOf(new Pair<>("action", "show_all")));
                    PageViewOperator operator = storyDisplayFragment.pageViewOperator;
                    if (operator != null) {
                        String publisherId = ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).publisherId;
                        String storyId = ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).id;
                        Iterable tags = ((Story) storyDisplayFragment.getStories().get(storyDisplayFragment.currentIndex)).tags;
                        if (tags != null) {
                            productIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                            for (StoryTag tag : (Iterable<StoryTag>) tags) {
                                Long productId = tag.productId;
                                productIds.add(Long.valueOf(productId != null ? productId.longValue() : 0L));
                            }
                        }
                        operator.showProducts(publisherId, storyId, productIds);
                    }
                    return;
                }
            default:
                {
                    // Any other index records close before triggering back navigation, so the
                    // event is sent even when the fragment has no activity.
                    storyDisplayFragment.sendAnalyticsEvent(MapsKt.mapOf(new Pair<>("action", "close")));
                    ComponentActivity componentActivity = storyDisplayFragment.getActivity();
                    if (componentActivity != null) {
                        componentActivity.onBackPressed();
                    }
                    return;
                }
        }
    }
}
