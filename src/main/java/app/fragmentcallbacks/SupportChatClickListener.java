package app.fragmentcallbacks;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.obvirio.app.accountaddress.presentation.AccountAddressFragment;
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuFragment;
import ru.obvirio.app.accountorder.presentation.OrderDetailFragment;
import ru.obvirio.app.accountorder.presentation.OrderDetailWebViewFragment;
import ru.obvirio.app.accountorders.presentation.AccountOrdersFragment;
import ru.obvirio.app.core.supportchat.SDKsChat;
import ru.obvirio.app.counterpartedit.presentation.CounterpartConfirmFragment;
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoFragment;
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailFragment;
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment;
import ru.obvirio.app.orderfinish.presentation.OrderFinishActivity;
import ru.obvirio.app.solrario.presentation.SolraRioFragment;
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentFragment;
import ru.obvirio.app.sale.saleagentlist.presentation.SaleAgentListFragment;
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemFragment;
import ru.obvirio.app.sale.saleawaitinglist.presentation.AwaitingSalesFragment;
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFinishFragment;
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment;
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.OngoingAndCompletedSalesFragment;
import ru.obvirio.app.staticpages.SimpleWebPageFragment;

/**
 * One click handler for the support chat button on many screens. $state tells which screen built
 * it, and each branch reads that screen's static companion or field before opening the chat.
 */
public final class SupportChatClickListener implements View.OnClickListener {

    public final int $state;

    /**
     * Values 0 to 19 select a named branch. Any other value, including negatives, falls through to
     * the default branch, which reads SimpleWebPageFragment's companion.
     */
    public SupportChatClickListener(int i) {
        this.$state = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$state;
        // Reading a static field forces the owning class to initialize if it has not been
        // initialized yet. Removing a read can therefore shift when that screen class's static
        // initializers run.
        switch (i) {
            case 0:
                OrderCommentFragment.Companion companion = OrderCommentFragment.Companion;
                SDKsChat.openChat();
                return;
            case 1:
                OrderFinishActivity.Companion companion2 = OrderFinishActivity.Companion;
                SDKsChat.openChat();
                return;
            case 2:
                AccountAddressFragment.Companion companion3 = AccountAddressFragment.Companion;
                SDKsChat.openChat();
                return;
            case 3:
                AddressMenuFragment.Companion companion4 = AddressMenuFragment.Companion;
                SDKsChat.openChat();
                return;
            case 4:
                OrderDetailFragment.Companion companion5 = OrderDetailFragment.Companion;
                SDKsChat.openChat();
                return;
            case 5:
                OrderDetailWebViewFragment.Companion webViewCompanion = OrderDetailWebViewFragment.Companion;
                SDKsChat.openChat();
                return;
            case 6:
                AccountOrdersFragment.Companion companion6 = AccountOrdersFragment.Companion;
                SDKsChat.openChat();
                return;
            case 7:
                CounterpartConfirmFragment.Companion companion7 = CounterpartConfirmFragment.Companion;
                SDKsChat.openChat();
                return;
            case 8:
                MyAccountInfoFragment.Companion companion8 = MyAccountInfoFragment.Companion;
                SDKsChat.openChat();
                return;
            case 9:
                MySaleDetailFragment.Companion companion9 = MySaleDetailFragment.Companion;
                SDKsChat.openChat();
                return;
            case 10:
                SDKsChat.openChat();
                return;
            case 11:
                SolraRioFragment.Companion companion10 = SolraRioFragment.Companion;
                return;
            case 12:
                SaleAgentFragment.Companion companion11 = SaleAgentFragment.Companion;
                SDKsChat.openChat();
                return;
            case 13:
                SaleAgentListFragment.Companion companion12 = SaleAgentListFragment.Companion;
                SDKsChat.openChat();
                return;
            case 14:
                AwaitingSaleItemFragment.Companion companion13 = AwaitingSaleItemFragment.Companion;
                SDKsChat.openChat();
                return;
            case 15:
                AwaitingSalesFragment.Companion companion14 = AwaitingSalesFragment.Companion;
                SDKsChat.openChat();
                return;
            case 16:
                SaleConfirmFinishFragment.Companion companion15 = SaleConfirmFinishFragment.Companion;
                SDKsChat.openChat();
                return;
            case 17:
                SaleConfirmFragment.Companion companion16 = SaleConfirmFragment.Companion;
                SDKsChat.openChat();
                return;
            case 18:
                OngoingAndCompletedSalesFragment.Companion companion17 = OngoingAndCompletedSalesFragment.Companion;
                SDKsChat.openChat();
                return;
            // State 19 reads no screen class and only opens the chat.
            case 19:
                SDKsChat.openChat();
                return;
            default:
                SimpleWebPageFragment.Companion companion18 = SimpleWebPageFragment.Companion;
                SDKsChat.openChat();
                return;
        }
    }
}
