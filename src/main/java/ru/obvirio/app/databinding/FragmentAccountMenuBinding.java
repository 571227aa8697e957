/*
 * Gives typed access to the views of the fragment_account_menu layout. The inflate overloads build
 * the view tree from that layout and hand its root to bind. bind looks up each required id in a
 * fixed order and stops at the first missing one with a NullPointerException that names it;
 * otherwise it passes the found views to the constructor. The constructor fills one final field
 * per exposed view, and bind then stores the root separately for getRoot. Every field is assigned
 * once, so a binding keeps pointing at the views that were present when bind ran.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.accountmenu.presentation.AccountMenuItem;

/**
 * Implements ViewBinding through getRoot. Apart from the private root, every field is final and
 * set in the constructor. bind is the only method here that calls the constructor and the only one
 * that fills root; both inflate overloads go through bind.
 */
public final class FragmentAccountMenuBinding implements ViewBinding {
  @NonNull
  public final AccountMenuItem accountBonusesMenuItem;

  /**
   * Found by its own id, R.id.account_bonuses_menu_item_icon, straight from the root view rather
   * than from inside accountBonusesMenuItem; both ids must be present for bind to succeed.
   */
  @NonNull
  public final ImageView accountBonusesMenuItemIcon;

  @NonNull
  public final AccountMenuItem accountChangeCityMenuItem;

  @NonNull
  public final AccountMenuItem accountChangeLanguageMenuItem;

  @NonNull
  public final AccountMenuItem accountChangePassMenuItem;

  /**
   * Typed as plain View, so only View members are reachable without a cast; bind accepts any view
   * class at this id and only checks that it exists.
   */
  @NonNull
  public final View accountComponentsView;

  /**
   * Unlike the neighbouring menu-item fields this is a View, not an AccountMenuItem, so
   * AccountMenuItem members need a cast; bind checks only that the id exists, not its class.
   */
  @NonNull
  public final View accountDeleteAccMenuItem;

  @NonNull
  public final ImageView accountFedBottomNav;

  @NonNull
  public final TextView accountFedBottomNavLabel;

  @NonNull
  public final AccountMenuItem accountHelpInfoMenuItem;

  @NonNull
  public final LinearLayout accountInfoContainer;

  @NonNull
  public final TextView accountLogin;

  @NonNull
  public final ConstraintLayout accountLoginBlock;

  @NonNull
  public final AccountMenuItem accountLogoutMenuItem;

  @NonNull
  public final ImageView accountNavigation;

  @NonNull
  public final AccountMenuItem accountNotifyMenuItem;

  /**
   * A Button, unlike the AccountMenuItem rows around it; bind requires the view at
   * R.id.account_orders to be a Button or a subclass, or the assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final Button accountOrders;

  @NonNull
  public final AccountMenuItem accountOrdersHistoryMenuItem;

  @NonNull
  public final TextView accountOrdersLoyalityStatus;

  @NonNull
  public final AccountMenuItem accountPaymentsMenuItem;

  /**
   * Bound from its own id, account_payments_menu_item_disabled, separately from
   * accountPaymentsMenuItem; both are required, so a layout holding only one of the two fails in
   * bind.
   */
  @NonNull
  public final AccountMenuItem accountPaymentsMenuItemDisabled;

  @NonNull
  public final ImageView accountProfileImage;

  /**
   * Comes from R.id.account_sport_menu, a different id from the one behind sportMenu
   * (R.id.sport_menu); the two fields hold two distinct views.
   */
  @NonNull
  public final AccountMenuItem accountSportMenu;

  @NonNull
  public final TextView accountUserEmail;

  @NonNull
  public final AccountMenuItem accountUserInformationMenuItem;

  @NonNull
  public final AccountMenuItem accountVacancyMenuItem;

  /**
   * Has its own id, separate from bottomNavProgressbar; each ProgressBar is required and looked up
   * on its own.
   */
  @NonNull
  public final ProgressBar avatarProgressbar;

  @NonNull
  public final ProgressBar bottomNavProgressbar;

  @NonNull
  public final AccountMenuItem faceidMenuItem;

  @NonNull
  public final AccountMenuItem filterListMenuItem;

  @NonNull
  public final AccountMenuItem filterUserMenuItem;

  /**
   * Bound from R.id.frameLayout. bind also checks R.id.requiredFrameLayout, a second FrameLayout,
   * but does not keep that one in any field.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView newsAdditionalText;

  @NonNull
  public final ConstraintLayout newsBlock;

  @NonNull
  public final AccountMenuItem newsMenuItem;

  @NonNull
  public final AccountMenuItem repairItemMenu;

  /**
   * A ConstraintLayout found by id among the root's descendants. It is not the binding root:
   * getRoot returns the view passed to bind, which bind casts to LinearLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout specialLayout;

  /**
   * Bound from R.id.specialLayout2 on its own lookup, independent of specialLayout; both must
   * exist.
   */
  @NonNull
  public final LinearLayout specialLayout2;

  /**
   * Holds the view at R.id.sport_menu, not the one at R.id.account_sport_menu, which goes to
   * accountSportMenu.
   */
  @NonNull
  public final AccountMenuItem sportMenu;

  @NonNull
  public final TextView sportMenuNewText;

  @NonNull
  public final ConstraintLayout sportMenuNewTextBlock;

  /**
   * Typed as LinearLayout, so the view at R.id.sport_menu_new_text_icon must be a LinearLayout or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout sportMenuNewTextIcon;

  @NonNull
  public final AccountMenuItem suggestProductAccountMenuItem;

  @NonNull
  public final ImageView suggestProductImageFed;

  @NonNull
  public final TextView suggestProductLabelFed;

  @NonNull
  public final TextView suggestProductLabelFedAdditionalText;

  @NonNull
  public final AccountMenuItem userBonusMenuItem;

  /**
   * Read from user_referral_program_item_menu_item. userReferralProgramMenuItem, declared next,
   * comes from user_referral_program_menu_item; the two ids differ only by the extra item segment.
   */
  @NonNull
  public final AccountMenuItem userReferralProgramItemMenuItem;

  @NonNull
  public final AccountMenuItem userReferralProgramMenuItem;

  @NonNull
  public final AccountMenuItem userSecurityMenuItem;

  @NonNull
  public final TextView userSubscriptionMenuItemSubscriptionText;

  /**
   * Only the reference found by id; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView userSubscriptionsBlock;

  @NonNull
  public final ConstraintLayout userSubscriptionsRoot;

  @NonNull
  public final View viewAccountFedBlockSepLine;

  @NonNull
  public final TextView viewSeechCategoryAccountMenuItemSubscriptionText;

  @NonNull
  public final ConstraintLayout viewSeechCategoryAccountMenuItemSubscriptionTextBlock;

  /**
   * Read from the id ending in _block_to_root. The field name leaves out Block, so a search for
   * the field name will not find the id.
   */
  @NonNull
  public final ConstraintLayout viewSeechCategoryAccountMenuItemSubscriptionTextToRoot;

  public FragmentAccountMenuBinding(
      @NonNull AccountMenuItem accountBonusesMenuItem,
      @NonNull ImageView accountBonusesMenuItemIcon,
      @NonNull AccountMenuItem accountChangeCityMenuItem,
      @NonNull AccountMenuItem accountChangeLanguageMenuItem,
      @NonNull AccountMenuItem accountChangePassMenuItem, @NonNull View accountComponentsView,
      @NonNull View accountDeleteAccMenuItem, @NonNull ImageView accountFedBottomNav,
      @NonNull TextView accountFedBottomNavLabel,
      @NonNull AccountMenuItem accountHelpInfoMenuItem,
      @NonNull LinearLayout accountInfoContainer, @NonNull TextView accountLogin,
      @NonNull ConstraintLayout accountLoginBlock,
      @NonNull AccountMenuItem accountLogoutMenuItem, @NonNull ImageView accountNavigation,
      @NonNull AccountMenuItem accountNotifyMenuItem, @NonNull Button accountOrders,
      @NonNull AccountMenuItem accountOrdersHistoryMenuItem,
      @NonNull TextView accountOrdersLoyalityStatus,
      @NonNull AccountMenuItem accountPaymentsMenuItem,
      @NonNull AccountMenuItem accountPaymentsMenuItemDisabled,
      @NonNull ImageView accountProfileImage, @NonNull AccountMenuItem accountSportMenu,
      @NonNull TextView accountUserEmail,
      @NonNull AccountMenuItem accountUserInformationMenuItem,
      @NonNull AccountMenuItem accountVacancyMenuItem, @NonNull ProgressBar avatarProgressbar,
      @NonNull ProgressBar bottomNavProgressbar, @NonNull AccountMenuItem faceidMenuItem,
      @NonNull AccountMenuItem filterListMenuItem, @NonNull AccountMenuItem filterUserMenuItem,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView newsAdditionalText, @NonNull ConstraintLayout newsBlock,
      @NonNull AccountMenuItem newsMenuItem, @NonNull AccountMenuItem repairItemMenu,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout specialLayout,
      @NonNull LinearLayout specialLayout2, @NonNull AccountMenuItem sportMenu,
      @NonNull TextView sportMenuNewText, @NonNull ConstraintLayout sportMenuNewTextBlock,
      @NonNull LinearLayout sportMenuNewTextIcon,
      @NonNull AccountMenuItem suggestProductAccountMenuItem,
      @NonNull ImageView suggestProductImageFed, @NonNull TextView suggestProductLabelFed,
      @NonNull TextView suggestProductLabelFedAdditionalText,
      @NonNull AccountMenuItem userBonusMenuItem,
      @NonNull AccountMenuItem userReferralProgramItemMenuItem,
      @NonNull AccountMenuItem userReferralProgramMenuItem,
      @NonNull AccountMenuItem userSecurityMenuItem,
      @NonNull TextView userSubscriptionMenuItemSubscriptionText,
      @NonNull RecyclerView userSubscriptionsBlock,
      @NonNull ConstraintLayout userSubscriptionsRoot, @NonNull View viewAccountFedBlockSepLine,
      @NonNull TextView viewSeechCategoryAccountMenuItemSubscriptionText,
      @NonNull ConstraintLayout viewSeechCategoryAccountMenuItemSubscriptionTextBlock,
      @NonNull ConstraintLayout viewSeechCategoryAccountMenuItemSubscriptionTextToRoot) {
    // Each final field is assigned exactly once in this body. root is not a parameter and stays
    // null here; bind assigns it right after construction.
    this.accountBonusesMenuItem = accountBonusesMenuItem;
    this.accountBonusesMenuItemIcon = accountBonusesMenuItemIcon;
    this.accountChangeCityMenuItem = accountChangeCityMenuItem;
    this.accountChangeLanguageMenuItem = accountChangeLanguageMenuItem;
    this.accountChangePassMenuItem = accountChangePassMenuItem;
    this.accountComponentsView = accountComponentsView;
    this.accountDeleteAccMenuItem = accountDeleteAccMenuItem;
    this.accountFedBottomNav = accountFedBottomNav;
    this.accountFedBottomNavLabel = accountFedBottomNavLabel;
    this.accountHelpInfoMenuItem = accountHelpInfoMenuItem;
    this.accountInfoContainer = accountInfoContainer;
    this.accountLogin = accountLogin;
    this.accountLoginBlock = accountLoginBlock;
    this.accountLogoutMenuItem = accountLogoutMenuItem;
    this.accountNavigation = accountNavigation;
    this.accountNotifyMenuItem = accountNotifyMenuItem;
    this.accountOrders = accountOrders;
    this.accountOrdersHistoryMenuItem = accountOrdersHistoryMenuItem;
    this.accountOrdersLoyalityStatus = accountOrdersLoyalityStatus;
    this.accountPaymentsMenuItem = accountPaymentsMenuItem;
    this.accountPaymentsMenuItemDisabled = accountPaymentsMenuItemDisabled;
    this.accountProfileImage = accountProfileImage;
    this.accountSportMenu = accountSportMenu;
    this.accountUserEmail = accountUserEmail;
    this.accountUserInformationMenuItem = accountUserInformationMenuItem;
    this.accountVacancyMenuItem = accountVacancyMenuItem;
    this.avatarProgressbar = avatarProgressbar;
    this.bottomNavProgressbar = bottomNavProgressbar;
    this.faceidMenuItem = faceidMenuItem;
    this.filterListMenuItem = filterListMenuItem;
    this.filterUserMenuItem = filterUserMenuItem;
    this.frameLayout = frameLayout;
    this.nestedScrollView = nestedScrollView;
    this.newsAdditionalText = newsAdditionalText;
    this.newsBlock = newsBlock;
    this.newsMenuItem = newsMenuItem;
    this.repairItemMenu = repairItemMenu;
    this.rootLayout = rootLayout;
    this.specialLayout = specialLayout;
    this.specialLayout2 = specialLayout2;
    this.sportMenu = sportMenu;
    this.sportMenuNewText = sportMenuNewText;
    this.sportMenuNewTextBlock = sportMenuNewTextBlock;
    this.sportMenuNewTextIcon = sportMenuNewTextIcon;
    this.suggestProductAccountMenuItem = suggestProductAccountMenuItem;
    this.suggestProductImageFed = suggestProductImageFed;
    this.suggestProductLabelFed = suggestProductLabelFed;
    this.suggestProductLabelFedAdditionalText = suggestProductLabelFedAdditionalText;
    this.userBonusMenuItem = userBonusMenuItem;
    this.userReferralProgramItemMenuItem = userReferralProgramItemMenuItem;
    this.userReferralProgramMenuItem = userReferralProgramMenuItem;
    this.userSecurityMenuItem = userSecurityMenuItem;
    this.userSubscriptionMenuItemSubscriptionText = userSubscriptionMenuItemSubscriptionText;
    this.userSubscriptionsBlock = userSubscriptionsBlock;
    this.userSubscriptionsRoot = userSubscriptionsRoot;
    this.viewAccountFedBlockSepLine = viewAccountFedBlockSepLine;
    this.viewSeechCategoryAccountMenuItemSubscriptionText = viewSeechCategoryAccountMenuItemSubscriptionText;
    this.viewSeechCategoryAccountMenuItemSubscriptionTextBlock = viewSeechCategoryAccountMenuItemSubscriptionTextBlock;
    this.viewSeechCategoryAccountMenuItemSubscriptionTextToRoot = viewSeechCategoryAccountMenuItemSubscriptionTextToRoot;
  }

  /**
   * Inflates with no parent and without attaching, then binds. With a null parent, LayoutInflater
   * creates no parent layout params for the root, so the caller sets them when adding the root to
   * a container.
   */
  @NonNull
  public static FragmentAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so that layout params for the root can be generated from it.
   * Attaching is done here with addView, not by the inflater.
   */
  @NonNull
  public static FragmentAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself. With true it would return parent, and
    // bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_account_menu, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if binding fails the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  /**
   * Works on any view tree that has already been inflated from this layout, not only ones built by
   * inflate. Each step stores the id in id before searching, so the code after the block can
   * report the lookup that failed.
   */
  @NonNull
  public static FragmentAccountMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    // The labeled block is left either through the return at its end or through break missingId.
    // The label has the same name as the String declared after the block; Java allows this because
    // labels and local variables are separate namespaces.
    missingId: {
      // findChildViewById returns null when no matching view is found. Its generic return type
      // turns the assignment into an implicit cast, so a view of another class at this id throws
      // ClassCastException instead of breaking out.
      id = R.id.account_bonuses_menu_item;
      AccountMenuItem accountBonusesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountBonusesMenuItem == null) {
        break missingId;
      }

      id = R.id.account_bonuses_menu_item_icon;
      ImageView accountBonusesMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountBonusesMenuItemIcon == null) {
        break missingId;
      }

      // The view at headerText_0146 must be present, but it is not passed to the constructor. The
      // lookups named required* further down work the same way: a miss aborts binding, yet the
      // views can only be reached through the view tree afterwards.
      id = R.id.headerText_0146;
      TextView requiredTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView1 == null) {
        break missingId;
      }

      id = R.id.account_change_city_menu_item;
      AccountMenuItem accountChangeCityMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountChangeCityMenuItem == null) {
        break missingId;
      }

      id = R.id.requiredTextView2;
      TextView requiredTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView2 == null) {
        break missingId;
      }

      id = R.id.account_change_language_menu_item;
      AccountMenuItem accountChangeLanguageMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountChangeLanguageMenuItem == null) {
        break missingId;
      }

      id = R.id.requiredImageView1;
      ImageView requiredImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (requiredImageView1 == null) {
        break missingId;
      }

      id = R.id.account_change_pass_menu_item;
      AccountMenuItem accountChangePassMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountChangePassMenuItem == null) {
        break missingId;
      }

      id = R.id.account_components_view;
      View accountComponentsView = ViewBindings.findChildViewById(rootView, id);
      if (accountComponentsView == null) {
        break missingId;
      }

      // Assigned to View, so any view class at this id passes; this lookup fails only when the id
      // is absent.
      id = R.id.account_delete_acc_menu_item;
      View accountDeleteAccMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteAccMenuItem == null) {
        break missingId;
      }

      id = R.id.account_fed_bottom_nav;
      ImageView accountFedBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (accountFedBottomNav == null) {
        break missingId;
      }

      id = R.id.account_fed_bottom_nav_label;
      TextView accountFedBottomNavLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountFedBottomNavLabel == null) {
        break missingId;
      }

      id = R.id.account_help_info_menu_item;
      AccountMenuItem accountHelpInfoMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountHelpInfoMenuItem == null) {
        break missingId;
      }

      id = R.id.account_info_container;
      LinearLayout accountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContainer == null) {
        break missingId;
      }

      id = R.id.account_login;
      TextView accountLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountLogin == null) {
        break missingId;
      }

      id = R.id.account_login_block;
      ConstraintLayout accountLoginBlock = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginBlock == null) {
        break missingId;
      }

      id = R.id.account_logout_menu_item;
      AccountMenuItem accountLogoutMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountLogoutMenuItem == null) {
        break missingId;
      }

      id = R.id.account_navigation;
      ImageView accountNavigation = ViewBindings.findChildViewById(rootView, id);
      if (accountNavigation == null) {
        break missingId;
      }

      id = R.id.account_notify_menu_item;
      AccountMenuItem accountNotifyMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountNotifyMenuItem == null) {
        break missingId;
      }

      // Typed as Button, so this lookup also fixes the class of the view at R.id.account_orders; a
      // TextView there would throw ClassCastException on assignment.
      id = R.id.account_orders;
      Button accountOrders = ViewBindings.findChildViewById(rootView, id);
      if (accountOrders == null) {
        break missingId;
      }

      id = R.id.account_orders_history_menu_item;
      AccountMenuItem accountOrdersHistoryMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountOrdersHistoryMenuItem == null) {
        break missingId;
      }

      id = R.id.account_orders_loyality_status;
      TextView accountOrdersLoyalityStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountOrdersLoyalityStatus == null) {
        break missingId;
      }

      id = R.id.account_payments_menu_item;
      AccountMenuItem accountPaymentsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountPaymentsMenuItem == null) {
        break missingId;
      }

      // Looked up independently of account_payments_menu_item just above. A layout with only that
      // one id fails here; a layout with only this one fails at the previous lookup.
      id = R.id.account_payments_menu_item_disabled;
      AccountMenuItem accountPaymentsMenuItemDisabled = ViewBindings.findChildViewById(rootView, id);
      if (accountPaymentsMenuItemDisabled == null) {
        break missingId;
      }

      id = R.id.account_profile_image;
      ImageView accountProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (accountProfileImage == null) {
        break missingId;
      }

      // This FrameLayout must exist but is not stored. The frameLayout field comes from the
      // separate R.id.frameLayout lookup below.
      id = R.id.requiredFrameLayout;
      FrameLayout requiredFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (requiredFrameLayout == null) {
        break missingId;
      }

      // Searches for account_sport_menu; sport_menu is searched later and fills a different field.
      id = R.id.account_sport_menu;
      AccountMenuItem accountSportMenu = ViewBindings.findChildViewById(rootView, id);
      if (accountSportMenu == null) {
        break missingId;
      }

      id = R.id.account_user_email;
      TextView accountUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountUserEmail == null) {
        break missingId;
      }

      id = R.id.account_user_information_menu_item;
      AccountMenuItem accountUserInformationMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountUserInformationMenuItem == null) {
        break missingId;
      }

      id = R.id.account_vacancy_menu_item;
      AccountMenuItem accountVacancyMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (accountVacancyMenuItem == null) {
        break missingId;
      }

      id = R.id.avatar_progressbar;
      ProgressBar avatarProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (avatarProgressbar == null) {
        break missingId;
      }

      id = R.id.bottom_nav_progressbar;
      ProgressBar bottomNavProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavProgressbar == null) {
        break missingId;
      }

      id = R.id.faceid_menu_item;
      AccountMenuItem faceidMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (faceidMenuItem == null) {
        break missingId;
      }

      id = R.id.filter_list_menu_item;
      AccountMenuItem filterListMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (filterListMenuItem == null) {
        break missingId;
      }

      id = R.id.filter_user_menu_item;
      AccountMenuItem filterUserMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (filterUserMenuItem == null) {
        break missingId;
      }

      // R.id.frameLayout, not requiredFrameLayout, is the lookup that feeds the frameLayout field.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.news_additional_text;
      TextView newsAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (newsAdditionalText == null) {
        break missingId;
      }

      id = R.id.news_block;
      ConstraintLayout newsBlock = ViewBindings.findChildViewById(rootView, id);
      if (newsBlock == null) {
        break missingId;
      }

      id = R.id.requiredTextView3;
      TextView requiredTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView3 == null) {
        break missingId;
      }

      id = R.id.news_menu_item;
      AccountMenuItem newsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (newsMenuItem == null) {
        break missingId;
      }

      id = R.id.repair_item_menu;
      AccountMenuItem repairItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (repairItemMenu == null) {
        break missingId;
      }

      id = R.id.requiredImageView2;
      ImageView requiredImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (requiredImageView2 == null) {
        break missingId;
      }

      id = R.id.requiredConstraintLayout1;
      ConstraintLayout requiredConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (requiredConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.requiredImageView3;
      ImageView requiredImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (requiredImageView3 == null) {
        break missingId;
      }

      id = R.id.requiredImageView4;
      ImageView requiredImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (requiredImageView4 == null) {
        break missingId;
      }

      id = R.id.requiredConstraintLayout2;
      ConstraintLayout requiredConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (requiredConstraintLayout2 == null) {
        break missingId;
      }

      // rootLayout is searched for among the root's descendants and is a different view from
      // rootView, whose cast to LinearLayout happens only after every lookup has passed.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.requiredTextView4;
      TextView requiredTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView4 == null) {
        break missingId;
      }

      id = R.id.specialLayout;
      LinearLayout specialLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialLayout == null) {
        break missingId;
      }

      id = R.id.specialLayout2;
      LinearLayout specialLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (specialLayout2 == null) {
        break missingId;
      }

      id = R.id.sport_menu;
      AccountMenuItem sportMenu = ViewBindings.findChildViewById(rootView, id);
      if (sportMenu == null) {
        break missingId;
      }

      id = R.id.sport_menu_new_text;
      TextView sportMenuNewText = ViewBindings.findChildViewById(rootView, id);
      if (sportMenuNewText == null) {
        break missingId;
      }

      id = R.id.sport_menu_new_text_block;
      ConstraintLayout sportMenuNewTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (sportMenuNewTextBlock == null) {
        break missingId;
      }

      id = R.id.sport_menu_new_text_icon;
      LinearLayout sportMenuNewTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportMenuNewTextIcon == null) {
        break missingId;
      }

      id = R.id.suggest_product_account_menu_item;
      AccountMenuItem suggestProductAccountMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (suggestProductAccountMenuItem == null) {
        break missingId;
      }

      id = R.id.suggest_product_image_fed;
      ImageView suggestProductImageFed = ViewBindings.findChildViewById(rootView, id);
      if (suggestProductImageFed == null) {
        break missingId;
      }

      id = R.id.suggest_product_label_fed;
      TextView suggestProductLabelFed = ViewBindings.findChildViewById(rootView, id);
      if (suggestProductLabelFed == null) {
        break missingId;
      }

      id = R.id.suggest_product_label_fed_additional_text;
      TextView suggestProductLabelFedAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (suggestProductLabelFedAdditionalText == null) {
        break missingId;
      }

      id = R.id.user_bonus_menu_item;
      AccountMenuItem userBonusMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (userBonusMenuItem == null) {
        break missingId;
      }

      // Uses the id with the extra item segment; the plain user_referral_program_menu_item follows
      // as a separate required lookup.
      id = R.id.user_referral_program_item_menu_item;
      AccountMenuItem userReferralProgramItemMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (userReferralProgramItemMenuItem == null) {
        break missingId;
      }

      id = R.id.user_referral_program_menu_item;
      AccountMenuItem userReferralProgramMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (userReferralProgramMenuItem == null) {
        break missingId;
      }

      id = R.id.user_security_menu_item;
      AccountMenuItem userSecurityMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (userSecurityMenuItem == null) {
        break missingId;
      }

      id = R.id.user_subscription_menu_item_subscription_text;
      TextView userSubscriptionMenuItemSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (userSubscriptionMenuItemSubscriptionText == null) {
        break missingId;
      }

      // From here up to user_subscriptions_root, only the user_subscriptions_block lookup is
      // stored in a field; the image and text lookups around it just have to be present.
      id = R.id.requiredImageView5;
      ImageView requiredImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (requiredImageView5 == null) {
        break missingId;
      }

      id = R.id.requiredImageView6;
      ImageView requiredImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (requiredImageView6 == null) {
        break missingId;
      }

      id = R.id.requiredImageView7;
      ImageView requiredImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (requiredImageView7 == null) {
        break missingId;
      }

      // Typed as RecyclerView, so the view at this id must be a RecyclerView or a subclass.
      id = R.id.user_subscriptions_block;
      RecyclerView userSubscriptionsBlock = ViewBindings.findChildViewById(rootView, id);
      if (userSubscriptionsBlock == null) {
        break missingId;
      }

      id = R.id.requiredTextView5;
      TextView requiredTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView5 == null) {
        break missingId;
      }

      id = R.id.requiredTextView6;
      TextView requiredTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView6 == null) {
        break missingId;
      }

      id = R.id.requiredTextView7;
      TextView requiredTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView7 == null) {
        break missingId;
      }

      id = R.id.requiredTextView8;
      TextView requiredTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView8 == null) {
        break missingId;
      }

      id = R.id.requiredTextView9;
      TextView requiredTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView9 == null) {
        break missingId;
      }

      id = R.id.user_subscriptions_root;
      ConstraintLayout userSubscriptionsRoot = ViewBindings.findChildViewById(rootView, id);
      if (userSubscriptionsRoot == null) {
        break missingId;
      }

      id = R.id.view_account_fed_block_sep_line;
      View viewAccountFedBlockSepLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountFedBlockSepLine == null) {
        break missingId;
      }

      id = R.id.view_seech_category_account_menu_item_subscription_text;
      TextView viewSeechCategoryAccountMenuItemSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (viewSeechCategoryAccountMenuItemSubscriptionText == null) {
        break missingId;
      }

      id = R.id.view_seech_category_account_menu_item_subscription_text_block;
      ConstraintLayout viewSeechCategoryAccountMenuItemSubscriptionTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewSeechCategoryAccountMenuItemSubscriptionTextBlock == null) {
        break missingId;
      }

      // The id ends in _block_to_root while the field it fills is named ...TextToRoot. This is the
      // last required lookup, so reaching the next step means every id above was found.
      id = R.id.view_seech_category_account_menu_item_subscription_text_block_to_root;
      ConstraintLayout viewSeechCategoryAccountMenuItemSubscriptionTextToRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewSeechCategoryAccountMenuItemSubscriptionTextToRoot == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // Arguments follow the constructor's parameter order, not the lookup order, and the unstored
      // lookups are left out. A cast failure on the root above throws before this call.
      FragmentAccountMenuBinding binding = new FragmentAccountMenuBinding(accountBonusesMenuItem,
          accountBonusesMenuItemIcon, accountChangeCityMenuItem, accountChangeLanguageMenuItem,
          accountChangePassMenuItem, accountComponentsView, accountDeleteAccMenuItem,
          accountFedBottomNav, accountFedBottomNavLabel, accountHelpInfoMenuItem,
          accountInfoContainer, accountLogin, accountLoginBlock, accountLogoutMenuItem,
          accountNavigation, accountNotifyMenuItem, accountOrders, accountOrdersHistoryMenuItem,
          accountOrdersLoyalityStatus, accountPaymentsMenuItem, accountPaymentsMenuItemDisabled,
          accountProfileImage, accountSportMenu, accountUserEmail, accountUserInformationMenuItem,
          accountVacancyMenuItem, avatarProgressbar, bottomNavProgressbar, faceidMenuItem,
          filterListMenuItem, filterUserMenuItem, frameLayout, nestedScrollView, newsAdditionalText,
          newsBlock, newsMenuItem, repairItemMenu, rootLayout, specialLayout, specialLayout2,
          sportMenu, sportMenuNewText, sportMenuNewTextBlock, sportMenuNewTextIcon,
          suggestProductAccountMenuItem, suggestProductImageFed, suggestProductLabelFed,
          suggestProductLabelFedAdditionalText, userBonusMenuItem, userReferralProgramItemMenuItem,
          userReferralProgramMenuItem, userSecurityMenuItem, userSubscriptionMenuItemSubscriptionText,
          userSubscriptionsBlock, userSubscriptionsRoot, viewAccountFedBlockSepLine,
          viewSeechCategoryAccountMenuItemSubscriptionText, viewSeechCategoryAccountMenuItemSubscriptionTextBlock,
          viewSeechCategoryAccountMenuItemSubscriptionTextToRoot);
            // Set after construction because the constructor takes no root. It holds rootView
            // itself, the same object cast above, so getRoot returns the layout root the caller
            // passed in.
            binding.root = rootView;
            return binding;
    }
    // Reached only by a break out of missingId, so id still holds the lookup that failed and never
    // a later one. getResourceName renders it as package:type/entry; for example,
    // R.id.account_login gives "ru.obvirio.app:id/account_login". If the id is not known to these
    // resources, it throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, if both account_login
    // and news_block are absent, the message names account_login, because its lookup comes first
    // and the break stops the search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Assigned only in bind, after the constructor returns; a binding made by calling the
   * constructor directly leaves it null.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind; for the inflate overloads this is the inflated layout root,
    // never parent, because the inflater is called with attachToRoot false.
    return root;
  }
}
