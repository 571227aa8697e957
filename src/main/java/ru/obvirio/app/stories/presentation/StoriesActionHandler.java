/*
 * Callback shared by two stories actions; the index fixed at construction picks the branch. Index
 * 0 handles an add-to-cart result: it logs an add_to_cart event and a stories_slide_button event,
 * marks the fragment as having added to cart, and refreshes the cart when the host is
 * MainActivity. Any other index handles the response body of a slide action: it tells the host
 * activity, then leaves the screen through back navigation. Both branches return Unit.
 */
package ru.obvirio.app.stories.presentation;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.amplitude.api.Amplitude;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import ru.obvirio.app.main.presentation.MainActivity;
import ru.obvirio.app.product.data.AddToCartResponse;

public final class StoriesActionHandler implements Function1 {
    public final int index;
    public final StoriesPagerFragment fragment;
    public final String publisherId;
    public final String slideId;

    public StoriesActionHandler(StoriesPagerFragment storiesPagerFragment, String publisherId, String slideId, int index) {
        this.index = index;
        this.fragment = storiesPagerFragment;
        this.publisherId = publisherId;
        this.slideId = slideId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        String slideId = this.slideId;
        String publisherId = this.publisherId;
        MainActivity activity = null;
        StoryDisplayFragment.OnFragmentInteractionListener listener = null;
        StoriesPagerFragment storiesPagerFragment = this.fragment;
        switch (this.index) {
            case 0:
                {
                    AddToCartResponse response = (AddToCartResponse) result;
                    Map map = new LinkedHashMap<>();
                    map.put("id_product", (Long) storiesPagerFragment.productId.getValue());
                    // id_buyer is left out entirely when there is no current user. The slide event
                    // below, by contrast, always carries id_viewer, even when it is null.
                    if (storiesPagerFragment.getCurrentUserId() != null) {
                        map.put("id_buyer", storiesPagerFragment.getCurrentUserId());
                    }
                    map.put("reference", "stories");
                    Amplitude.getInstance(null).logEvent("add_to_cart", new JSONObject(map));
                    LinkedHashMap slideEvent = new LinkedHashMap<>();
                    slideEvent.put("type", "add_to_cart");
                    slideEvent.put("id_publisher", publisherId);
                    slideEvent.put("id_viewer", storiesPagerFragment.getCurrentUserId());
                    slideEvent.put("id_slide", slideId);
                    slideEvent.put("references", (String) storiesPagerFragment.references.getValue());
                    com.android.volley.LongStringBuildHelper.logEvent(slideEvent, Amplitude.getInstance(null), "stories_slide_button");
                    // The flag is set after both events are logged, whatever the host activity's
                    // type.
                    storiesPagerFragment.addedToCart = true;
                    FragmentActivity fragmentActivity = storiesPagerFragment.getActivity();
                    // listener is assigned only together with activity, so a non-null listener
                    // means activity is a MainActivity and updateCart never sees a null activity.
                    // Any other host skips the cart refresh.
                    if (fragmentActivity instanceof MainActivity) {
                        activity = (MainActivity) fragmentActivity;
                        listener = activity;
                    }
                    if (listener != null) {
                        activity.updateCart();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResponseBody body = (ResponseBody) result;
                    FragmentActivity fragmentActivity = storiesPagerFragment.getActivity();
                    // A host activity that does not implement the listener interface is not
                    // notified, but the back press below still happens.
                    if (fragmentActivity instanceof StoryDisplayFragment.OnFragmentInteractionListener) {
                        listener = (StoryDisplayFragment.OnFragmentInteractionListener) fragmentActivity;
                    }
                    if (listener != null) {
                        listener.onSlideAction(publisherId, slideId);
                    }
                    // The listener is called first, then back navigation is triggered. A detached
                    // fragment skips the back press.
                    ComponentActivity componentActivity = storiesPagerFragment.getActivity();
                    if (componentActivity != null) {
                        componentActivity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
