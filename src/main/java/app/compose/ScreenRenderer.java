/*
 * Adapts seventeen composable calls to a single two-argument Kotlin function that takes a Composer
 * and an Integer. The constructor stores a selector, two arguments and a changed-flags value.
 * invoke switches on the selector and casts the two stored arguments to the types the chosen
 * composable takes. It then calls that composable with the supplied Composer and with the stored
 * flags, after setting their lowest bit and passing them through updateChangedFlags. The Integer
 * argument is only checked for null, and every call returns Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.obvirio.app.address.domain.entities.Country;
import ru.obvirio.app.address.domain.entities.Currency;
import ru.obvirio.app.bargain.domain.entities.BargainMessage;
import ru.obvirio.app.bargain.domain.entities.BargainRecord;
import ru.obvirio.app.bargain.domain.entities.BargainSellerState;
import ru.obvirio.app.bargain.domain.entities.BargainUser;
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerFragmentKt;
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerViewModel;
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerViewState;
import ru.obvirio.app.bargain.presentation.bargains_list.BargainsListFragmentKt;
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragmentKt;
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerViewModel;
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogBlackItem;
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogListChildrenBanner;
import ru.obvirio.app.catalogmenulandingnew.presentation.components.CatalogMenuCategoryItemKt;
import ru.obvirio.app.catalogmenulandingnew.presentation.components.CatalogMenuLandingNewsKt;
import ru.obvirio.app.country.selector.presentation.CountrySelectScreenKt;
import ru.obvirio.app.country.selector.presentation.models.CountrySelectorState;
import ru.obvirio.app.landingnew.domain.entity.AdvBanner;
import ru.obvirio.app.landingnew.domain.entity.social_feed.Stream;
import ru.obvirio.app.landingnew.presentation.components.CountryOnboardingBottomSheetContentKt;
import ru.obvirio.app.landingnew.presentation.components.adv_banner.AdvBannerViewKt;
import ru.obvirio.app.landingnew.presentation.components.recently_viewed.RecentlyLastItemKt;
import ru.obvirio.app.landingnew.presentation.components.stories.StreamItemKt;
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailFragmentKt;
import ru.obvirio.app.order.presentation.OrderFragmentKt;
import ru.obvirio.app.streamsales.presentation.buyer_stream.BuyerStreamDetailsScreenKt;
import ru.obvirio.app.streamsales.presentation.buyer_stream.BuyerStreamDetailsViewModel;
import ru.obvirio.app.streamsales.presentation.play_stream.PlayStreamScreenKt;

/**
 * All four fields are final and set once in the constructor. So repeated invoke calls pass the
 * same stored arguments and the same flag input each time.
 */
public final class ScreenRenderer implements Function2 {
    /**
     * This flags value is handed to the composable after the lowest bit is OR-ed in. The field
     * itself is never changed here, so each invoke starts from the same value.
     */
    public final int changedFlags;
    /**
     * Chooses which composable invoke calls. Values 0 to 15 have their own case, and every other
     * value, negative ones included, goes to the default branch.
     */
    public final int kind;
    /**
     * Both arguments are held as Object and cast only in invoke. A value whose type does not match
     * the case chosen by kind fails there with ClassCastException, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Parameter order differs from field order: the flags come first and the selector second, so
     * callers must pass them in that sequence.
     */
    public ScreenRenderer(int changedFlags, int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.changedFlags = changedFlags;
    }

    /**
     * The Composer arrives as the first argument. The second argument is an Integer that is never
     * forwarded to any composable.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Both casts run before the switch, so a first argument that is not a Composer, or a
        // second that is not an Integer, fails for every kind.
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                int i = this.changedFlags;
                // Calling getClass here, like intValue in other cases, only dereferences num. It
                // throws NullPointerException if the Integer is null, and its value is otherwise
                // discarded.
                num.getClass();
                // OR-ing 1 sets the lowest bit before updateChangedFlags. For example, a stored 6
                // becomes 7, and an already odd 5 stays 5.
                i = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                AdvBannerViewKt.RenderAdvBanner((AdvBanner) this.firstArg, (Modifier) this.secondArg, composer, i);
                break;
            case 1:
                int i2 = this.changedFlags;
                num.intValue();
                i2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                BargainBuyerFragmentKt.BargainBuyerScreen((BargainBuyerViewModel) this.firstArg, (BargainBuyerViewState.State) this.secondArg, composer, i2);
                break;
            case 2:
                int i3 = this.changedFlags;
                num.intValue();
                i3 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                BargainBuyerFragmentKt.BargainUserCard((BargainUser) this.firstArg, (Function1) this.secondArg, composer, i3);
                break;
            case 3:
                int i4 = this.changedFlags;
                num.intValue();
                i4 = RecomposeScopeImplKt.updateChangedFlags(i4 | 1);
                BargainBuyerFragmentKt.BargainMessageItem((BargainMessage) this.firstArg, (Function0) this.secondArg, composer, i4);
                break;
            case 4:
                int i5 = this.changedFlags;
                num.intValue();
                i5 = RecomposeScopeImplKt.updateChangedFlags(i5 | 1);
                BargainsListFragmentKt.BargainsListItem((BargainUser) this.firstArg, (Function0) this.secondArg, composer, i5);
                break;
            case 5:
                int i6 = this.changedFlags;
                num.intValue();
                i6 = RecomposeScopeImplKt.updateChangedFlags(i6 | 1);
                BargainSellerFragmentKt.BargainRecordItem((BargainRecord) this.firstArg, (Function1) this.secondArg, composer, i6);
                break;
            case 6:
                int i7 = this.changedFlags;
                num.intValue();
                i7 = RecomposeScopeImplKt.updateChangedFlags(i7 | 1);
                BargainSellerFragmentKt.BargainSellerScreen((BargainSellerViewModel) this.firstArg, (BargainSellerState) this.secondArg, composer, i7);
                break;
            case 7:
                int i8 = this.changedFlags;
                num.getClass();
                i8 = RecomposeScopeImplKt.updateChangedFlags(i8 | 1);
                CatalogMenuCategoryItemKt.CatalogMenuCategoryItem((CatalogListChildrenBanner) this.firstArg, (Function0) this.secondArg, composer, i8);
                break;
            case 8:
                int i9 = this.changedFlags;
                num.getClass();
                i9 = RecomposeScopeImplKt.updateChangedFlags(i9 | 1);
                CatalogMenuLandingNewsKt.CatalogMenuLandingNews((CatalogBlackItem) this.firstArg, (Function0) this.secondArg, composer, i9);
                break;
            case 9:
                int i10 = this.changedFlags;
                num.intValue();
                i10 = RecomposeScopeImplKt.updateChangedFlags(i10 | 1);
                CountrySelectScreenKt.CountrySelectScreen((CountrySelectorState) this.firstArg, (Function1) this.secondArg, composer, i10);
                break;
            case 10:
                int i11 = this.changedFlags;
                num.intValue();
                i11 = RecomposeScopeImplKt.updateChangedFlags(i11 | 1);
                CountryOnboardingBottomSheetContentKt.CountryOnboardingItem((Country) this.firstArg, (Function0) this.secondArg, composer, i11);
                break;
            case 11:
                int i12 = this.changedFlags;
                num.getClass();
                i12 = RecomposeScopeImplKt.updateChangedFlags(i12 | 1);
                // Unlike the other cases, this call takes the flags and composer first, then
                // secondArg as the Modifier and firstArg as the Function1. So for kind 11,
                // firstArg must hold the Function1 and secondArg the Modifier.
                RecentlyLastItemKt.RecentlyLastItem(i12, composer, (Modifier) this.secondArg, (Function1) this.firstArg);
                break;
            case 12:
                int i13 = this.changedFlags;
                num.getClass();
                i13 = RecomposeScopeImplKt.updateChangedFlags(i13 | 1);
                StreamItemKt.StreamItem((Stream) this.firstArg, (Function1) this.secondArg, composer, i13);
                break;
            case 13:
                int i14 = this.changedFlags;
                num.intValue();
                i14 = RecomposeScopeImplKt.updateChangedFlags(i14 | 1);
                // Kinds 13 and 14 take a List as firstArg. The cast checks only that it is a List,
                // not what its elements are.
                MySaleDetailFragmentKt.MySaleDetails((List) this.firstArg, (Function3) this.secondArg, composer, i14);
                break;
            case 14:
                int i15 = this.changedFlags;
                num.intValue();
                i15 = RecomposeScopeImplKt.updateChangedFlags(i15 | 1);
                OrderFragmentKt.OrderDuties((List) this.firstArg, (Currency) this.secondArg, composer, i15);
                break;
            case 15:
                int i16 = this.changedFlags;
                num.intValue();
                i16 = RecomposeScopeImplKt.updateChangedFlags(i16 | 1);
                BuyerStreamDetailsScreenKt.BuyerStreamDetailsScreen((BuyerStreamDetailsViewModel) this.firstArg, (Function0) this.secondArg, composer, i16);
                break;
            // Reached for kind 16 and for any value outside 0 to 15. So an out-of-range selector
            // still renders the subscribe button rather than throwing.
            default:
                int i17 = this.changedFlags;
                num.getClass();
                i17 = RecomposeScopeImplKt.updateChangedFlags(i17 | 1);
                PlayStreamScreenKt.subscribeButton((Function0) this.firstArg, (Modifier) this.secondArg, composer, i17);
                break;
        }
        // Unit is returned on every path, since each case ends in break. Nothing returned by the
        // composable calls is passed back.
        return Unit.INSTANCE;
    }
}
