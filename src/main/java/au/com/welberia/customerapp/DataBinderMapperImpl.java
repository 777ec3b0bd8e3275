/*
 * Turns a layout resource id and its freshly inflated root view into the matching data-binding
 * object for the layouts this module owns. A static table first translates each layout resource id
 * into a dense index from 1 to 136. getDataBinder reads the root's tag, splits the index into
 * blocks of fifty and hands each block to its own switch, where the tag string is checked before
 * the binding is built. Most bindings are built by their own one-argument constructor, while a few
 * are wired here step by step through MapBindings.of, which returns the bound views as an array of
 * slots. The array overload serves the five layouts whose bindings accept several root views,
 * getLayoutId maps a tag back to a resource id, and collectDependencies lists the mappers of other
 * modules.
 */
package au.com.welberia.customerapp;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import au.com.welberia.android.components.alertstatus.AlertStatusView;
import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.theme.AppCardView;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.SectionLabelTextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.android.components.typography.Title3TextView;
import au.com.welberia.customerapp.common.component.view.ErrorView;
import au.com.welberia.customerapp.feature.rewards.customview.RewardsTagView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import nz.co.state.R;

import androidx.viewbinding.ViewBindings;

import au.com.welberia.customerapp.databinding.LayoutChallengeOfferDetailsContentBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsDashboardRedeemFragmentBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityReconsentBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutDashboardSectionOffersBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardRedeemTabCardLineBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityRewardsBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsErrorViewBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutEmptyBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardRedeemTabContentBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityShopBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsFragmentActivateOfferSuccessBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentActivateOfferDetailsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutGenericOfferDetailsContentBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardRedeemTabErrorBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsGiftCardDetailContentBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityUnsubscribeHailAlertsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutGenericOfferDetailsHeaderSectionBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardRedeemTabSkeletonBindingImpl;
import au.com.welberia.customerapp.databinding.ViewRewardsTagBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsGiftCardListItemBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentAemChallengeListBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutGenericOfferDetailsRedeemCodeSectionBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardSectionAssistBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentManageHailAlertsBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsGiftCardListItemLargeBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentUnsubscribeHailAlertsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutGiftCardLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardSectionCardsBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsHailAlertDetailsLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentWebViewBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardSectionCardsEmptyBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentNotificationListBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsHailAlertsLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.GenericOfferItemBindingImpl;
import au.com.welberia.customerapp.databinding.ActivateOfferItemBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardSectionChallengesBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutHailAddressChangeBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsHailConsentContentBindingImpl;
import app.rewards.databinding.UpgradeBinding;
import au.com.welberia.customerapp.databinding.GiftCardListItemBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardSectionHailBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutHailAddressChangeEmptyBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsHailConsentLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.ChallengeCompletedFragmentBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutHailEditAddressBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentPauseRewardsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsHailSelectAddressContentBindingImpl;
import au.com.welberia.customerapp.databinding.ChallengeDetailsContentBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsManageHailAlertsLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentPauseRewardsConfirmBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsHailSelectAddressLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.ChallengeDetailsFragmentBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentGenericChallengeListBindingImpl;
import app.rewards.databinding.RewardsInfoBinding;
import au.com.welberia.customerapp.databinding.LayoutOfferDetailChevronItemBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsManageHailAlertsUpdateAddressLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.ChallengeDetailsHeaderBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsHailSelectMobileContentBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentCancelRewardsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutActivateOfferDetailsActivateSectionBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutPauseRewardsContentBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsPriorityAssistDetailsFragmentBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentGenericOfferDetailsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsHailSelectMobileLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.ChallengeListComingSoonBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentCancelRewardsHowToBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutActivateOfferDetailsActivatedSectionBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutReviewGiftCardContentBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsReconsentTermsContentBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentCancelRewardsLegacyInfoBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsNavigationSegmentBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentGiftCardArchiveSuccessBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutActivateOfferDetailsContentBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardDashboardHeaderBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsReconsentTermsLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentChallengeOfferDetailsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsShopAmountBottomSectionLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.ChallengeListFragmentBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentGiftCardDetailsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardRestrictedBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsShopFixedAmountLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsShopAmountLogoBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityCancelRewardsBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentGiftCardPendingBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardAssistContentBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsShopFixedAmountRowLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityCancelRewardsLegacyBindingImpl;
import au.com.welberia.customerapp.databinding.ChallengeListItemBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutShopAmountContentBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentGiftCardsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardAssistLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsShopVariableAmountLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityChallengeBindingImpl;
import au.com.welberia.customerapp.databinding.ChallengeListSectionHeaderBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentHailAlertDetailsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardChallengesContentBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsUnsubscribeHailAlertsLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityGiftCardsBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityHailAlertDetailsBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentHailAlertsAddressChangeBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardChallengesLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsUnsubscribeHailAlertsUiLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityHailOnboardingBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentReconsentCancelRewardsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutBenefitsComingSoonBindingImpl;
import au.com.welberia.customerapp.databinding.ChallengeOfferItemBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentHailAlertsEditAddressBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardErrorBindingImpl;
import au.com.welberia.customerapp.databinding.ReviewPurchaseFragmentBindingImpl;
import app.rewards.databinding.ToolbarDescriptionBinding;
import au.com.welberia.customerapp.databinding.FragmentReconsentDeclineTermsInfoBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutBenefitsItemBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentHailConsentBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardHailContentBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsChallengeDetailsChecklistItemBindingImpl;
import au.com.welberia.customerapp.databinding.ShopAmountFragmentBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityJoinRewardsBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentReconsentTermsBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutBulletItemBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentHailSelectAddressBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardHailLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.StoreListItemBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityManageHailAlertsBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentReconsentWhatsNewBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutChallengeListContentBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsDashboardExploreFragmentBindingImpl;
import au.com.welberia.customerapp.databinding.ConfirmPurchaseFragmentBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentHailSelectMobileBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardOffersEmptyBindingImpl;
import au.com.welberia.customerapp.databinding.FragmentContentBindingImpl;
import au.com.welberia.customerapp.databinding.LayoutChallengeOfferDetailSafetyActionsSectionBindingImpl;
import au.com.welberia.customerapp.databinding.RewardsDashboardFragmentBindingImpl;
import app.rewards.databinding.TimeItemBinding;
import au.com.welberia.customerapp.databinding.ViewClaimDetailsLoadingBinding;
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardOffersLoadingBindingImpl;
import au.com.welberia.customerapp.databinding.ActivityOfferDetailsBindingImpl;
import au.com.welberia.customerapp.databinding.CardNotificationEmptyBinding;

/**
 * Subclass of the data-binding library's DataBinderMapper, asked by the library for bindings by
 * layout resource id. The layoutIds table is filled once in the static initializer when the class
 * loads and is only read afterwards. A null or zero answer from the lookups here means the layout
 * is not in this module's table, or, for the array overload, that the layout has no multi-root
 * binding. Every overridden lookup is final except getLayoutId and convertBrIdToString.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource to its internal index (1 to 136)
  public static final SparseIntArray layoutIds = new SparseIntArray(136);

  static {
    // Indices are assigned in alphabetical order of layout name and must stay dense and unique,
    // because getDataBinder derives a block from each index and the case labels repeat these same
    // numbers. Inserting a layout in the middle shifts every later index and every matching case
    // label. Index 0 is never stored: SparseIntArray.get returns 0 for an absent key, and the
    // callers treat 0 as "not this module's layout". The initial capacity of 136 equals the number
    // of puts below, so the array does not need to grow.
    layoutIds.put(R.layout.activate_offer_item, 1);
    layoutIds.put(R.layout.activity_cancel_rewards, 2);
    layoutIds.put(R.layout.activity_cancel_rewards_legacy, 3);
    layoutIds.put(R.layout.activity_challenge, 4);
    layoutIds.put(R.layout.activity_gift_cards, 5);
    layoutIds.put(R.layout.activity_hail_alert_details, 6);
    layoutIds.put(R.layout.activity_hail_onboarding, 7);
    layoutIds.put(R.layout.activity_help_hub_eligibility, 8);
    layoutIds.put(R.layout.activity_join_rewards, 9);
    layoutIds.put(R.layout.activity_manage_hail_alerts, 10);
    layoutIds.put(R.layout.activity_offer_details, 11);
    layoutIds.put(R.layout.activity_reconsent, 12);
    layoutIds.put(R.layout.activity_rewards, 13);
    layoutIds.put(R.layout.activity_shop, 14);
    layoutIds.put(R.layout.activity_unsubscribe_hail_alerts, 15);
    layoutIds.put(R.layout.challenge_completed_fragment, 16);
    layoutIds.put(R.layout.challenge_details_content, 17);
    layoutIds.put(R.layout.challenge_details_fragment, 18);
    layoutIds.put(R.layout.challenge_details_header, 19);
    layoutIds.put(R.layout.challenge_list_coming_soon, 20);
    layoutIds.put(R.layout.challenge_list_fragment, 21);
    layoutIds.put(R.layout.challenge_list_item, 22);
    layoutIds.put(R.layout.challenge_list_section_header, 23);
    layoutIds.put(R.layout.challenge_offer_item, 24);
    layoutIds.put(R.layout.confirm_purchase_fragment, 25);
    layoutIds.put(R.layout.data_and_privacy_nav_item, 26);
    layoutIds.put(R.layout.fragment_activate_offer_details, 27);
    layoutIds.put(R.layout.fragment_aem_challenge_list, 28);
    layoutIds.put(R.layout.fragment_cancel_rewards, 29);
    layoutIds.put(R.layout.fragment_cancel_rewards_how_to, 30);
    layoutIds.put(R.layout.fragment_cancel_rewards_legacy_info, 31);
    layoutIds.put(R.layout.fragment_challenge_offer_details, 32);
    layoutIds.put(R.layout.fragment_content, 33);
    layoutIds.put(R.layout.fragment_generic_challenge_list, 34);
    layoutIds.put(R.layout.fragment_generic_offer_details, 35);
    layoutIds.put(R.layout.fragment_gift_card_archive_success, 36);
    layoutIds.put(R.layout.fragment_gift_card_details, 37);
    layoutIds.put(R.layout.fragment_gift_card_pending, 38);
    layoutIds.put(R.layout.fragment_gift_cards, 39);
    layoutIds.put(R.layout.fragment_hail_alert_details, 40);
    layoutIds.put(R.layout.fragment_hail_alerts_address_change, 41);
    layoutIds.put(R.layout.fragment_hail_alerts_edit_address, 42);
    layoutIds.put(R.layout.fragment_hail_consent, 43);
    layoutIds.put(R.layout.fragment_hail_select_address, 44);
    layoutIds.put(R.layout.fragment_hail_select_mobile, 45);
    layoutIds.put(R.layout.fragment_manage_hail_alerts, 46);
    layoutIds.put(R.layout.fragment_notification_list, 47);
    layoutIds.put(R.layout.fragment_onboarding_upgrade, 48);
    layoutIds.put(R.layout.fragment_pause_rewards, 49);
    layoutIds.put(R.layout.fragment_pause_rewards_confirm, 50);
    // Index 51 opens the second block of getDataBinder: (51 - 1) / 50 = 1. Index 50, on the line
    // above, gives 49 / 50 = 0 and so stays in getDataBinderForFirstBlock.
    layoutIds.put(R.layout.fragment_reconsent_cancel_rewards, 51);
    layoutIds.put(R.layout.fragment_reconsent_decline_terms_info, 52);
    layoutIds.put(R.layout.fragment_reconsent_terms, 53);
    layoutIds.put(R.layout.fragment_reconsent_whats_new, 54);
    layoutIds.put(R.layout.fragment_unsubscribe_hail_alerts, 55);
    layoutIds.put(R.layout.fragment_web_view, 56);
    layoutIds.put(R.layout.generic_offer_item, 57);
    layoutIds.put(R.layout.gift_card_list_item, 58);
    layoutIds.put(R.layout.item_view_onboarding_upgrade, 59);
    layoutIds.put(R.layout.layout_activate_offer_details_activate_section, 60);
    layoutIds.put(R.layout.layout_activate_offer_details_activated_section, 61);
    layoutIds.put(R.layout.layout_activate_offer_details_content, 62);
    layoutIds.put(R.layout.layout_benefits_coming_soon, 63);
    layoutIds.put(R.layout.layout_benefits_item, 64);
    layoutIds.put(R.layout.layout_bullet_item, 65);
    layoutIds.put(R.layout.layout_challenge_list_content, 66);
    layoutIds.put(R.layout.layout_challenge_offer_detail_safety_actions_section, 67);
    layoutIds.put(R.layout.layout_challenge_offer_details_content, 68);
    layoutIds.put(R.layout.layout_dashboard_section_offers, 69);
    layoutIds.put(R.layout.layout_empty, 70);
    layoutIds.put(R.layout.layout_generic_offer_details_content, 71);
    layoutIds.put(R.layout.layout_generic_offer_details_header_section, 72);
    layoutIds.put(R.layout.layout_generic_offer_details_redeem_code_section, 73);
    layoutIds.put(R.layout.layout_gift_card_loading, 74);
    layoutIds.put(R.layout.layout_hail_address_change, 75);
    layoutIds.put(R.layout.layout_hail_address_change_empty, 76);
    layoutIds.put(R.layout.layout_hail_edit_address, 77);
    layoutIds.put(R.layout.layout_offer_detail_chevron_item, 78);
    layoutIds.put(R.layout.layout_pause_rewards_content, 79);
    layoutIds.put(R.layout.layout_review_gift_card_content, 80);
    layoutIds.put(R.layout.layout_reward_dashboard_header, 81);
    layoutIds.put(R.layout.layout_reward_restricted, 82);
    layoutIds.put(R.layout.layout_rewards_dashboard_assist_content, 83);
    layoutIds.put(R.layout.layout_rewards_dashboard_assist_loading, 84);
    layoutIds.put(R.layout.layout_rewards_dashboard_challenges_content, 85);
    layoutIds.put(R.layout.layout_rewards_dashboard_challenges_loading, 86);
    layoutIds.put(R.layout.layout_rewards_dashboard_error, 87);
    layoutIds.put(R.layout.layout_rewards_dashboard_hail_content, 88);
    layoutIds.put(R.layout.layout_rewards_dashboard_hail_loading, 89);
    layoutIds.put(R.layout.layout_rewards_dashboard_offers_empty, 90);
    layoutIds.put(R.layout.layout_rewards_dashboard_offers_loading, 91);
    layoutIds.put(R.layout.layout_rewards_dashboard_redeem_tab_card_line, 92);
    layoutIds.put(R.layout.layout_rewards_dashboard_redeem_tab_content, 93);
    layoutIds.put(R.layout.layout_rewards_dashboard_redeem_tab_error, 94);
    layoutIds.put(R.layout.layout_rewards_dashboard_redeem_tab_skeleton, 95);
    layoutIds.put(R.layout.layout_rewards_dashboard_section_assist, 96);
    layoutIds.put(R.layout.layout_rewards_dashboard_section_cards, 97);
    layoutIds.put(R.layout.layout_rewards_dashboard_section_cards_empty, 98);
    layoutIds.put(R.layout.layout_rewards_dashboard_section_challenges, 99);
    layoutIds.put(R.layout.layout_rewards_dashboard_section_hail, 100);
    // Index 101 opens the third block, since (101 - 1) / 50 = 2. Any index up to 150 would still
    // fall into that block and would only need a new case label there.
    layoutIds.put(R.layout.layout_rewards_hail_select_address_content, 101);
    layoutIds.put(R.layout.layout_rewards_hail_select_address_loading, 102);
    layoutIds.put(R.layout.layout_rewards_hail_select_mobile_content, 103);
    layoutIds.put(R.layout.layout_rewards_hail_select_mobile_loading, 104);
    layoutIds.put(R.layout.layout_rewards_navigation_segment, 105);
    layoutIds.put(R.layout.layout_rewards_shop_amount_bottom_section_loading, 106);
    layoutIds.put(R.layout.layout_rewards_shop_amount_logo, 107);
    layoutIds.put(R.layout.layout_shop_amount_content, 108);
    layoutIds.put(R.layout.review_purchase_fragment, 109);
    layoutIds.put(R.layout.rewards_challenge_details_checklist_item, 110);
    layoutIds.put(R.layout.rewards_dashboard_explore_fragment, 111);
    layoutIds.put(R.layout.rewards_dashboard_fragment, 112);
    layoutIds.put(R.layout.rewards_dashboard_redeem_fragment, 113);
    layoutIds.put(R.layout.rewards_error_view, 114);
    layoutIds.put(R.layout.rewards_fragment_activate_offer_success, 115);
    layoutIds.put(R.layout.rewards_gift_card_detail_content, 116);
    layoutIds.put(R.layout.rewards_gift_card_list_item, 117);
    layoutIds.put(R.layout.rewards_gift_card_list_item_large, 118);
    layoutIds.put(R.layout.rewards_hail_alert_details_loading, 119);
    layoutIds.put(R.layout.rewards_hail_alerts_loading, 120);
    layoutIds.put(R.layout.rewards_hail_consent_content, 121);
    layoutIds.put(R.layout.rewards_hail_consent_loading, 122);
    layoutIds.put(R.layout.rewards_manage_hail_alerts_loading, 123);
    layoutIds.put(R.layout.rewards_manage_hail_alerts_update_address_loading, 124);
    layoutIds.put(R.layout.rewards_priority_assist_details_fragment, 125);
    layoutIds.put(R.layout.rewards_reconsent_terms_content, 126);
    layoutIds.put(R.layout.rewards_reconsent_terms_loading, 127);
    layoutIds.put(R.layout.rewards_shop_fixed_amount_loading, 128);
    layoutIds.put(R.layout.rewards_shop_fixed_amount_row_loading, 129);
    layoutIds.put(R.layout.rewards_shop_variable_amount_loading, 130);
    layoutIds.put(R.layout.rewards_unsubscribe_hail_alerts_loading, 131);
    layoutIds.put(R.layout.rewards_unsubscribe_hail_alerts_ui_loading, 132);
    layoutIds.put(R.layout.shop_amount_fragment, 133);
    layoutIds.put(R.layout.store_list_item, 134);
    layoutIds.put(R.layout.view_claim_details_loading, 135);
    // 136 is the highest index. An index of 151 or more would give block 3, which getDataBinder
    // has no branch for, so such a layout would reach the final return and get null until a new
    // branch is added.
    layoutIds.put(R.layout.view_rewards_tag, 136);
  }

  /**
   * Builds the binding for a single inflated root. The resource id is first turned into this
   * module's index, and a 0 result falls straight through to the final null so the caller can look
   * elsewhere. For a known layout the root must carry a tag, and the index then picks one of three
   * blocks: indices 1 to 50 go to getDataBinderForFirstBlock, while 51 to 100 and 101 to 136 are
   * switched on inline. Inside each case a tag mismatch throws instead of returning null, so a
   * wrong tag fails loudly rather than letting another mapper try.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent module, View view, int layoutId) {
    // layoutIds.get yields 0 for any resource id that was not put in the static block, for example
    // a layout owned by another module. The id > 0 test below is therefore the only membership
    // check.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // This reads the plain view tag, which holds the "layout/<name>_0" marker. It is not the
      // keyed dataBinding tag that the inline cases attach to the root later.
      Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against its expected tag string.
      // This path therefore fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 indices
      int block = (id - 1) / 50;
      // Worked example: activate_offer_item has index 1, so block is 0 / 50 = 0 and the
      // first-block helper handles it. store_list_item has index 134, which gives 133 / 50 = 2 and
      // lands in the third switch.
      if(block == 0) {
        return getDataBinderForFirstBlock(view, id, tag);
      }
      // Block 1 holds indices 51 to 100. Each case compares the tag with the exact string
      // "layout/<layout name>_0" by calling equals on the constant, so a tag that is not a String
      // simply fails the comparison instead of throwing on the call.
      if(block == 1) {
        switch(id) {
          case  51: {
            if ("layout/fragment_reconsent_cancel_rewards_0".equals(tag)) {
              return new FragmentReconsentCancelRewardsBindingImpl(view);
            }
            // Only the _0 form of the tag is accepted. Any other tag value, including one naming a
            // different layout, reaches this throw, and the received tag is put in the message.
            throw new IllegalArgumentException("The tag for fragment_reconsent_cancel_rewards is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/fragment_reconsent_decline_terms_info_0".equals(tag)) {
              return new FragmentReconsentDeclineTermsInfoBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_reconsent_decline_terms_info is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/fragment_reconsent_terms_0".equals(tag)) {
              return new FragmentReconsentTermsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_reconsent_terms is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/fragment_reconsent_whats_new_0".equals(tag)) {
              return new FragmentReconsentWhatsNewBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_reconsent_whats_new is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/fragment_unsubscribe_hail_alerts_0".equals(tag)) {
              return new FragmentUnsubscribeHailAlertsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_unsubscribe_hail_alerts is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/fragment_web_view_0".equals(tag)) {
              return new FragmentWebViewBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/generic_offer_item_0".equals(tag)) {
              // generic_offer_item is wired here instead of through a one-argument constructor.
              // MapBindings.of walks the root's view tree and returns an array of 7 slots, filled
              // from the binding tags and from the ids listed in sViewsWithIds. Every slot from 0
              // to 6 is read below, and slot 0 is cast to the outer AppCardView.
              Object[] bindings = MapBindings.of(view, 7, null, GenericOfferItemBindingImpl.sViewsWithIds);
              AppCardView innerCard = (AppCardView) bindings[5];
              ImageView iconImage = (ImageView) bindings[2];
              ExtraSmallBodyTextView description = (ExtraSmallBodyTextView) bindings[4];
              AppCardView card = (AppCardView) bindings[0];
              RewardsTagView rewardsTag = (RewardsTagView) bindings[6];
              Title3TextView title = (Title3TextView) bindings[3];
              ImageView image = (ImageView) bindings[1];
              // The first argument is the DataBindingComponent, passed as null. The remaining
              // arguments follow the constructor's order rather than slot order, so slots 5, 2, 4,
              // 0, 6, 3 and 1 are passed in that sequence.
              GenericOfferItemBindingImpl binding = new GenericOfferItemBindingImpl(null, view, innerCard, iconImage, description,
                  card, rewardsTag, title, image);
              // Setting every bit of the dirty mask with -1L marks all bound expressions of this
              // binding as changed, so the first evaluation of its bindings covers each of them.
              binding.mDirtyFlags = -1L;
              // Five of the fields handed to the binding have their tags cleared here. The inner
              // card and the rewards tag view are passed to the constructor but are not touched.
              binding.icon.setTag(null);
              binding.description.setTag(null);
              binding.cardTop.setTag(null);
              binding.title.setTag(null);
              binding.image.setTag(null);
              // Stores the binding on the root under the library's dataBinding key, the keyed tag
              // that DataBindingUtil.getBinding reads back. This keyed tag is separate from the
              // plain layout tag compared above.
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              // Called only after the binding is attached to the root and the view tags are
              // cleared, so the refresh it requests runs against a fully wired binding.
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for generic_offer_item is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/gift_card_list_item_0".equals(tag)) {
              return new GiftCardListItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for gift_card_list_item is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/item_view_onboarding_upgrade_0".equals(tag)) {
              // The binding type's name does not follow the layout name
              // item_view_onboarding_upgrade. When tracing this layout, search by its tag string
              // or by index 59 rather than by class name.
              return new RewardsInfoBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_view_onboarding_upgrade is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/layout_activate_offer_details_activate_section_0".equals(tag)) {
              return new LayoutActivateOfferDetailsActivateSectionBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_activate_offer_details_activate_section is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/layout_activate_offer_details_activated_section_0".equals(tag)) {
              return new LayoutActivateOfferDetailsActivatedSectionBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_activate_offer_details_activated_section is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/layout_activate_offer_details_content_0".equals(tag)) {
              // This binding's constructor takes an array of roots, so the single root is wrapped
              // in a one-element array. The same layout, index 62, is also served by the View[]
              // overload of getDataBinder further down.
              return new LayoutActivateOfferDetailsContentBindingImpl(new View[] {view});
            }
            throw new IllegalArgumentException("The tag for layout_activate_offer_details_content is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/layout_benefits_coming_soon_0".equals(tag)) {
              return new LayoutBenefitsComingSoonBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_benefits_coming_soon is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/layout_benefits_item_0".equals(tag)) {
              return new LayoutBenefitsItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_benefits_item is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/layout_bullet_item_0".equals(tag)) {
              return new LayoutBulletItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_bullet_item is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/layout_challenge_list_content_0".equals(tag)) {
              // Wired inline with 3 slots: slot 0 is the ConstraintLayout root, slot 1 the
              // TabLayout and slot 2 the ViewPager2. Only the root field has its tag cleared
              // afterwards.
              Object[] bindings = MapBindings.of(view, 3, null, LayoutChallengeListContentBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              TabLayout tabs = (TabLayout) bindings[1];
              ViewPager2 pager = (ViewPager2) bindings[2];
              LayoutChallengeListContentBindingImpl binding = new LayoutChallengeListContentBindingImpl(null, view, layout, tabs, pager);
              binding.mDirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for layout_challenge_list_content is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/layout_challenge_offer_detail_safety_actions_section_0".equals(tag)) {
              return new LayoutChallengeOfferDetailSafetyActionsSectionBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_challenge_offer_detail_safety_actions_section is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/layout_challenge_offer_details_content_0".equals(tag)) {
              // Index 68 is the second array-constructor layout in this block. It is wrapped the
              // same way and also has a case in the View[] overload.
              return new LayoutChallengeOfferDetailsContentBindingImpl(new View[] {view});
            }
            throw new IllegalArgumentException("The tag for layout_challenge_offer_details_content is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/layout_dashboard_section_offers_0".equals(tag)) {
              return new LayoutDashboardSectionOffersBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_dashboard_section_offers is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/layout_empty_0".equals(tag)) {
              return new LayoutEmptyBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/layout_generic_offer_details_content_0".equals(tag)) {
              // Index 71 is the third array-constructor layout in this block. Its View[] case must
              // stay in step with this one if the binding's constructor changes.
              return new LayoutGenericOfferDetailsContentBindingImpl(new View[] {view});
            }
            throw new IllegalArgumentException("The tag for layout_generic_offer_details_content is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/layout_generic_offer_details_header_section_0".equals(tag)) {
              return new LayoutGenericOfferDetailsHeaderSectionBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_generic_offer_details_header_section is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/layout_generic_offer_details_redeem_code_section_0".equals(tag)) {
              return new LayoutGenericOfferDetailsRedeemCodeSectionBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_generic_offer_details_redeem_code_section is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/layout_gift_card_loading_0".equals(tag)) {
              return new LayoutGiftCardLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_gift_card_loading is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/layout_hail_address_change_0".equals(tag)) {
              return new LayoutHailAddressChangeBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_hail_address_change is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/layout_hail_address_change_empty_0".equals(tag)) {
              return new LayoutHailAddressChangeEmptyBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_hail_address_change_empty is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/layout_hail_edit_address_0".equals(tag)) {
              return new LayoutHailEditAddressBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_hail_edit_address is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/layout_offer_detail_chevron_item_0".equals(tag)) {
              return new LayoutOfferDetailChevronItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_offer_detail_chevron_item is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/layout_pause_rewards_content_0".equals(tag)) {
              return new LayoutPauseRewardsContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_pause_rewards_content is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/layout_review_gift_card_content_0".equals(tag)) {
              return new LayoutReviewGiftCardContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_review_gift_card_content is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/layout_reward_dashboard_header_0".equals(tag)) {
              // The array has 6 slots, but only slots 0 to 3 are handed to the constructor. The
              // slot count only sizes the array MapBindings.of fills and does not have to match
              // the number of fields the binding keeps.
              Object[] bindings = MapBindings.of(view, 6, null, LayoutRewardDashboardHeaderBindingImpl.sViewsWithIds);
              ExtraSmallBodyTextView description = (ExtraSmallBodyTextView) bindings[2];
              ImageView image = (ImageView) bindings[1];
              RewardsTagView rewardsTag = (RewardsTagView) bindings[3];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              // The constructor order is description, image, tag view and root layout, which is
              // slots 2, 1, 3 and 0.
              LayoutRewardDashboardHeaderBindingImpl binding = new LayoutRewardDashboardHeaderBindingImpl(null, view, description, image, rewardsTag, layout);
              binding.mDirtyFlags = -1L;
              // All four views given to the constructor have their tags cleared here. In
              // generic_offer_item above, some of the passed views keep theirs.
              binding.subtitleText.setTag(null);
              binding.iconView.setTag(null);
              binding.tagView.setTag(null);
              binding.rootLayout.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for layout_reward_dashboard_header is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/layout_reward_restricted_0".equals(tag)) {
              return new LayoutRewardRestrictedBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_reward_restricted is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/layout_rewards_dashboard_assist_content_0".equals(tag)) {
              return new LayoutRewardsDashboardAssistContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_assist_content is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/layout_rewards_dashboard_assist_loading_0".equals(tag)) {
              return new LayoutRewardsDashboardAssistLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_assist_loading is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/layout_rewards_dashboard_challenges_content_0".equals(tag)) {
              return new LayoutRewardsDashboardChallengesContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_challenges_content is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/layout_rewards_dashboard_challenges_loading_0".equals(tag)) {
              return new LayoutRewardsDashboardChallengesLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_challenges_loading is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/layout_rewards_dashboard_error_0".equals(tag)) {
              return new LayoutRewardsDashboardErrorBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_error is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/layout_rewards_dashboard_hail_content_0".equals(tag)) {
              return new LayoutRewardsDashboardHailContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_hail_content is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/layout_rewards_dashboard_hail_loading_0".equals(tag)) {
              return new LayoutRewardsDashboardHailLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_hail_loading is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/layout_rewards_dashboard_offers_empty_0".equals(tag)) {
              return new LayoutRewardsDashboardOffersEmptyBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_offers_empty is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/layout_rewards_dashboard_offers_loading_0".equals(tag)) {
              return new LayoutRewardsDashboardOffersLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_offers_loading is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/layout_rewards_dashboard_redeem_tab_card_line_0".equals(tag)) {
              return new LayoutRewardsDashboardRedeemTabCardLineBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_redeem_tab_card_line is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/layout_rewards_dashboard_redeem_tab_content_0".equals(tag)) {
              return new LayoutRewardsDashboardRedeemTabContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_redeem_tab_content is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/layout_rewards_dashboard_redeem_tab_error_0".equals(tag)) {
              return new LayoutRewardsDashboardRedeemTabErrorBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_redeem_tab_error is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/layout_rewards_dashboard_redeem_tab_skeleton_0".equals(tag)) {
              return new LayoutRewardsDashboardRedeemTabSkeletonBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_redeem_tab_skeleton is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/layout_rewards_dashboard_section_assist_0".equals(tag)) {
              return new LayoutRewardsDashboardSectionAssistBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_section_assist is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/layout_rewards_dashboard_section_cards_0".equals(tag)) {
              return new LayoutRewardsDashboardSectionCardsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_section_cards is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/layout_rewards_dashboard_section_cards_empty_0".equals(tag)) {
              return new LayoutRewardsDashboardSectionCardsEmptyBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_section_cards_empty is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/layout_rewards_dashboard_section_challenges_0".equals(tag)) {
              return new LayoutRewardsDashboardSectionChallengesBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_section_challenges is invalid. Received: " + tag);
          }
          case  100: {
            if ("layout/layout_rewards_dashboard_section_hail_0".equals(tag)) {
              return new LayoutRewardsDashboardSectionHailBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_dashboard_section_hail is invalid. Received: " + tag);
          }
        }
        // Reached only for an index from 51 to 100 that has no case above. Every index in that
        // range currently has one, so a layout added to the table without a case would get null
        // here rather than an exception.
        return null;
      }
      // Block 2 covers indices 101 to 136 and uses the same check-then-construct pattern as block
      // 1.
      if(block == 2) {
        switch(id) {
          case  101: {
            if ("layout/layout_rewards_hail_select_address_content_0".equals(tag)) {
              return new LayoutRewardsHailSelectAddressContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_hail_select_address_content is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/layout_rewards_hail_select_address_loading_0".equals(tag)) {
              return new LayoutRewardsHailSelectAddressLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_hail_select_address_loading is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/layout_rewards_hail_select_mobile_content_0".equals(tag)) {
              return new LayoutRewardsHailSelectMobileContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_hail_select_mobile_content is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/layout_rewards_hail_select_mobile_loading_0".equals(tag)) {
              return new LayoutRewardsHailSelectMobileLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_hail_select_mobile_loading is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/layout_rewards_navigation_segment_0".equals(tag)) {
              return new LayoutRewardsNavigationSegmentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_navigation_segment is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/layout_rewards_shop_amount_bottom_section_loading_0".equals(tag)) {
              return new LayoutRewardsShopAmountBottomSectionLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_rewards_shop_amount_bottom_section_loading is invalid. Received: " + tag);
          }
          case  107: {
            if ("layout/layout_rewards_shop_amount_logo_0".equals(tag)) {
              // Index 107 takes an array of roots, so the single root is wrapped in a one-element
              // array. It is also served by the View[] overload.
              return new LayoutRewardsShopAmountLogoBindingImpl(new View[] {view});
            }
            throw new IllegalArgumentException("The tag for layout_rewards_shop_amount_logo is invalid. Received: " + tag);
          }
          case  108: {
            if ("layout/layout_shop_amount_content_0".equals(tag)) {
              return new LayoutShopAmountContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_shop_amount_content is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/review_purchase_fragment_0".equals(tag)) {
              return new ReviewPurchaseFragmentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for review_purchase_fragment is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/rewards_challenge_details_checklist_item_0".equals(tag)) {
              // This binding class names its id map VIEWS_WITH_IDS and its dirty mask dirtyFlags,
              // not sViewsWithIds and mDirtyFlags. Code copied from another case must use the
              // names of the class being built.
              Object[] bindings = MapBindings.of(view, 3, null, RewardsChallengeDetailsChecklistItemBindingImpl.VIEWS_WITH_IDS);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              ExtraSmallBodyTextView label = (ExtraSmallBodyTextView) bindings[1];
              CheckBox checkBox = (CheckBox) bindings[2];
              // Slot 0 is the root ConstraintLayout, slot 1 the label and slot 2 the CheckBox.
              // Afterwards only the rootLayout and textView fields have their tags cleared.
              RewardsChallengeDetailsChecklistItemBindingImpl binding = new RewardsChallengeDetailsChecklistItemBindingImpl(null, view, layout, label, checkBox);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              binding.textView.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for rewards_challenge_details_checklist_item is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/rewards_dashboard_explore_fragment_0".equals(tag)) {
              return new RewardsDashboardExploreFragmentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_dashboard_explore_fragment is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/rewards_dashboard_fragment_0".equals(tag)) {
              return new RewardsDashboardFragmentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_dashboard_fragment is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/rewards_dashboard_redeem_fragment_0".equals(tag)) {
              return new RewardsDashboardRedeemFragmentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_dashboard_redeem_fragment is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/rewards_error_view_0".equals(tag)) {
              return new RewardsErrorViewBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_error_view is invalid. Received: " + tag);
          }
          case  115: {
            if ("layout/rewards_fragment_activate_offer_success_0".equals(tag)) {
              return new RewardsFragmentActivateOfferSuccessBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_fragment_activate_offer_success is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/rewards_gift_card_detail_content_0".equals(tag)) {
              return new RewardsGiftCardDetailContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_gift_card_detail_content is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/rewards_gift_card_list_item_0".equals(tag)) {
              return new RewardsGiftCardListItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_gift_card_list_item is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/rewards_gift_card_list_item_large_0".equals(tag)) {
              return new RewardsGiftCardListItemLargeBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_gift_card_list_item_large is invalid. Received: " + tag);
          }
          case  119: {
            if ("layout/rewards_hail_alert_details_loading_0".equals(tag)) {
              return new RewardsHailAlertDetailsLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_hail_alert_details_loading is invalid. Received: " + tag);
          }
          case  120: {
            if ("layout/rewards_hail_alerts_loading_0".equals(tag)) {
              return new RewardsHailAlertsLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_hail_alerts_loading is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/rewards_hail_consent_content_0".equals(tag)) {
              return new RewardsHailConsentContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_hail_consent_content is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/rewards_hail_consent_loading_0".equals(tag)) {
              return new RewardsHailConsentLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_hail_consent_loading is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/rewards_manage_hail_alerts_loading_0".equals(tag)) {
              return new RewardsManageHailAlertsLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_manage_hail_alerts_loading is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/rewards_manage_hail_alerts_update_address_loading_0".equals(tag)) {
              return new RewardsManageHailAlertsUpdateAddressLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_manage_hail_alerts_update_address_loading is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/rewards_priority_assist_details_fragment_0".equals(tag)) {
              return new RewardsPriorityAssistDetailsFragmentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_priority_assist_details_fragment is invalid. Received: " + tag);
          }
          case  126: {
            if ("layout/rewards_reconsent_terms_content_0".equals(tag)) {
              return new RewardsReconsentTermsContentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_reconsent_terms_content is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/rewards_reconsent_terms_loading_0".equals(tag)) {
              return new RewardsReconsentTermsLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_reconsent_terms_loading is invalid. Received: " + tag);
          }
          case  128: {
            if ("layout/rewards_shop_fixed_amount_loading_0".equals(tag)) {
              return new RewardsShopFixedAmountLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_shop_fixed_amount_loading is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/rewards_shop_fixed_amount_row_loading_0".equals(tag)) {
              return new RewardsShopFixedAmountRowLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_shop_fixed_amount_row_loading is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/rewards_shop_variable_amount_loading_0".equals(tag)) {
              return new RewardsShopVariableAmountLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_shop_variable_amount_loading is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/rewards_unsubscribe_hail_alerts_loading_0".equals(tag)) {
              return new RewardsUnsubscribeHailAlertsLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_unsubscribe_hail_alerts_loading is invalid. Received: " + tag);
          }
          case  132: {
            if ("layout/rewards_unsubscribe_hail_alerts_ui_loading_0".equals(tag)) {
              return new RewardsUnsubscribeHailAlertsUiLoadingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for rewards_unsubscribe_hail_alerts_ui_loading is invalid. Received: " + tag);
          }
          case  133: {
            if ("layout/shop_amount_fragment_0".equals(tag)) {
              return new ShopAmountFragmentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for shop_amount_fragment is invalid. Received: " + tag);
          }
          case  134: {
            if ("layout/store_list_item_0".equals(tag)) {
              return new StoreListItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for store_list_item is invalid. Received: " + tag);
          }
          case  135: {
            if ("layout/view_claim_details_loading_0".equals(tag)) {
              // view_claim_details_loading asks MapBindings.of for 14 slots but keeps only slot 0,
              // the ScrollView cast as the root view. This class has no Impl suffix and names its
              // fields viewsWithIds and dirtyFlags, so those names must be used when editing this
              // case.
              Object[] bindings = MapBindings.of(view, 14, null, ViewClaimDetailsLoadingBinding.viewsWithIds);
              ScrollView scroll = (ScrollView) bindings[0];
              ViewClaimDetailsLoadingBinding binding = new ViewClaimDetailsLoadingBinding(null, view, scroll);
              binding.dirtyFlags = -1L;
              binding.scrollView.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_claim_details_loading is invalid. Received: " + tag);
          }
          case  136: {
            if ("layout/view_rewards_tag_0".equals(tag)) {
              // Index 136, the last in the table, is the third layout in this block group whose
              // binding takes an array of roots. It is wrapped the same way and also has a View[]
              // case.
              return new ViewRewardsTagBindingImpl(new View[] {view});
            }
            throw new IllegalArgumentException("The tag for view_rewards_tag is invalid. Received: " + tag);
          }
        }
        // Same fall-through as at the end of block 1: an index in block 2 that has no case yields
        // null.
        return null;
      }
    }
    // Reached when the resource id is not in layoutIds, or when the index lands in a block above
    // 2, for example an index of 151.
    return null;
  }

  /**
   * Variant for bindings that span several root views. Only indices 62, 68, 71, 107 and 136 have
   * cases. Any other layout of this module, even one the single-view method accepts, gets null
   * here, as do foreign layouts and an empty array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent module, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it returns null before the table
    // lookup. A null array would throw a NullPointerException on the length read.
    if(views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // Only the first view's tag is read. The other roots are not examined before the whole array
      // is passed to the binding constructor.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block split is done here because there are only five cases. Unlike the tag mismatch, an
      // index with no case falls out of the switch to the null below without throwing.
      switch(id) {
        case  62: {
          if ("layout/layout_activate_offer_details_content_0".equals(tag)) {
            return new LayoutActivateOfferDetailsContentBindingImpl(views);
          }
          throw new IllegalArgumentException("The tag for layout_activate_offer_details_content is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/layout_challenge_offer_details_content_0".equals(tag)) {
            return new LayoutChallengeOfferDetailsContentBindingImpl(views);
          }
          throw new IllegalArgumentException("The tag for layout_challenge_offer_details_content is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/layout_generic_offer_details_content_0".equals(tag)) {
            return new LayoutGenericOfferDetailsContentBindingImpl(views);
          }
          throw new IllegalArgumentException("The tag for layout_generic_offer_details_content is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/layout_rewards_shop_amount_logo_0".equals(tag)) {
            return new LayoutRewardsShopAmountLogoBindingImpl(views);
          }
          throw new IllegalArgumentException("The tag for layout_rewards_shop_amount_logo is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/view_rewards_tag_0".equals(tag)) {
            return new ViewRewardsTagBindingImpl(views);
          }
          throw new IllegalArgumentException("The tag for view_rewards_tag is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  // Creates the binding for the layouts with indices 1 to 50
  public static ViewDataBinding getDataBinderForFirstBlock(View view, int id, Object tag) {
    // This public static method can also be called directly, which skips the null-tag check in
    // getDataBinder. A null tag then fails every equals test and ends in an
    // IllegalArgumentException whose message reads "Received: null". An index outside 1 to 50
    // falls through to null.
    switch(id) {
      case  1: {
        if ("layout/activate_offer_item_0".equals(tag)) {
          // activate_offer_item, index 1: MapBindings.of returns 6 slots, and every one of them is
          // cast below. Slot 0 is the outer AppCardView and slot 4 the AlertStatusView.
          Object[] bindings = MapBindings.of(view, 6, null, ActivateOfferItemBindingImpl.sViewsWithIds);
          AlertStatusView alertStatus = (AlertStatusView) bindings[4];
          AppCardView card = (AppCardView) bindings[0];
          RewardsTagView rewardsTag = (RewardsTagView) bindings[5];
          ExtraSmallBodyTextView description = (ExtraSmallBodyTextView) bindings[3];
          Title3TextView title = (Title3TextView) bindings[2];
          ImageView image = (ImageView) bindings[1];
          // Slots are passed as 4, 0, 5, 3, 2, 1 to match the constructor's order. The
          // AlertStatusView and the rewards tag view are not among the views whose tags are
          // cleared afterwards.
          ActivateOfferItemBindingImpl binding = new ActivateOfferItemBindingImpl(null, view, alertStatus, card, rewardsTag,
              description, title, image);
          binding.mDirtyFlags = -1L;
          binding.card.setTag(null);
          binding.subtitleText.setTag(null);
          binding.titleText.setTag(null);
          binding.offerImage.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activate_offer_item is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_cancel_rewards_0".equals(tag)) {
          // Most cases, like this one, leave all view lookup and tag handling to the binding's own
          // one-argument constructor. Only the tag comparison happens in this mapper.
          return new ActivityCancelRewardsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_rewards is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_cancel_rewards_legacy_0".equals(tag)) {
          return new ActivityCancelRewardsLegacyBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_rewards_legacy is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_challenge_0".equals(tag)) {
          // MapBindings.of is called with one slot and no id map, so only tagged views are
          // collected. Slot 0, the tagged root, is cast to FragmentContainerView and is the
          // binding's only view.
          FragmentContainerView container = (FragmentContainerView) MapBindings.of(view, 1, null, null)[0];
          ActivityChallengeBindingImpl binding = new ActivityChallengeBindingImpl(null, view, container);
          binding.mDirtyFlags = -1L;
          binding.fragmentContainer.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_challenge is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_gift_cards_0".equals(tag)) {
          // Same shape as activity_challenge at index 4: a single FragmentContainerView slot and
          // no id map.
          FragmentContainerView container = (FragmentContainerView) MapBindings.of(view, 1, null, null)[0];
          ActivityGiftCardsBindingImpl binding = new ActivityGiftCardsBindingImpl(null, view, container);
          binding.mDirtyFlags = -1L;
          binding.fragmentContainer.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_gift_cards is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_hail_alert_details_0".equals(tag)) {
          return new ActivityHailAlertDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_hail_alert_details is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_hail_onboarding_0".equals(tag)) {
          return new ActivityHailOnboardingBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_hail_onboarding is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_help_hub_eligibility_0".equals(tag)) {
          // The binding class name does not follow the layout activity_help_hub_eligibility. Index
          // 8 and the tag string are what tie the two together.
          return new ToolbarDescriptionBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_help_hub_eligibility is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_join_rewards_0".equals(tag)) {
          return new ActivityJoinRewardsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_join_rewards is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_manage_hail_alerts_0".equals(tag)) {
          return new ActivityManageHailAlertsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_hail_alerts is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_offer_details_0".equals(tag)) {
          return new ActivityOfferDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_details is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_reconsent_0".equals(tag)) {
          return new ActivityReconsentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_reconsent is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_rewards_0".equals(tag)) {
          return new ActivityRewardsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_unsubscribe_hail_alerts_0".equals(tag)) {
          return new ActivityUnsubscribeHailAlertsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_unsubscribe_hail_alerts is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/challenge_completed_fragment_0".equals(tag)) {
          // challenge_completed_fragment reads slots 0, 3, 4 and 5 out of six, and slots 1 and 2
          // are not passed to the binding. This class names its id map SPARSE_VIEW_IDS.
          Object[] bindings = MapBindings.of(view, 6, null, ChallengeCompletedFragmentBindingImpl.SPARSE_VIEW_IDS);
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          BodyTextView body = (BodyTextView) bindings[4];
          HeroPrimaryButton button = (HeroPrimaryButton) bindings[5];
          Title2TextView title = (Title2TextView) bindings[3];
          ChallengeCompletedFragmentBindingImpl binding = new ChallengeCompletedFragmentBindingImpl(null, view, layout, body, button, title);
          binding.mDirtyFlags = -1L;
          // Only the root field has its tag cleared, even though four views are handed to the
          // binding.
          binding.rootLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for challenge_completed_fragment is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/challenge_details_content_0".equals(tag)) {
          return new ChallengeDetailsContentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for challenge_details_content is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/challenge_details_fragment_0".equals(tag)) {
          return new ChallengeDetailsFragmentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for challenge_details_fragment is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/challenge_details_header_0".equals(tag)) {
          return new ChallengeDetailsHeaderBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for challenge_details_header is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/challenge_list_coming_soon_0".equals(tag)) {
          return new ChallengeListComingSoonBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for challenge_list_coming_soon is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/challenge_list_fragment_0".equals(tag)) {
          return new ChallengeListFragmentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for challenge_list_fragment is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/challenge_list_item_0".equals(tag)) {
          return new ChallengeListItemBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for challenge_list_item is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/challenge_list_section_header_0".equals(tag)) {
          // One slot and no id map, as for the activity layouts. The tagged root itself is the
          // SectionLabelTextView, so the binding's only view is its root.
          SectionLabelTextView label = (SectionLabelTextView) MapBindings.of(view, 1, null, null)[0];
          ChallengeListSectionHeaderBindingImpl binding = new ChallengeListSectionHeaderBindingImpl(null, view, label);
          binding.mDirtyFlags = -1L;
          binding.sectionLabel.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for challenge_list_section_header is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/challenge_offer_item_0".equals(tag)) {
          // Five slots, indices 0 to 4, and all of them are read. This class names its id map
          // viewIdMap.
          Object[] bindings = MapBindings.of(view, 5, null, ChallengeOfferItemBindingImpl.viewIdMap);
          AppCardView card = (AppCardView) bindings[0];
          ExtraSmallBodyTextView description = (ExtraSmallBodyTextView) bindings[3];
          RewardsTagView rewardsTag = (RewardsTagView) bindings[4];
          Title3TextView title = (Title3TextView) bindings[2];
          ImageView image = (ImageView) bindings[1];
          ChallengeOfferItemBindingImpl binding = new ChallengeOfferItemBindingImpl(null, view, card, description, rewardsTag, title, image);
          binding.mDirtyFlags = -1L;
          binding.cardView.setTag(null);
          binding.summaryText.setTag(null);
          binding.titleText.setTag(null);
          binding.mainImage.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for challenge_offer_item is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/confirm_purchase_fragment_0".equals(tag)) {
          return new ConfirmPurchaseFragmentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for confirm_purchase_fragment is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/data_and_privacy_nav_item_0".equals(tag)) {
          // The binding class name does not follow data_and_privacy_nav_item. Index 26 and the tag
          // string are what link them.
          return new TimeItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for data_and_privacy_nav_item is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_activate_offer_details_0".equals(tag)) {
          return new FragmentActivateOfferDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_activate_offer_details is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_aem_challenge_list_0".equals(tag)) {
          return new FragmentAemChallengeListBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_aem_challenge_list is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_cancel_rewards_0".equals(tag)) {
          return new FragmentCancelRewardsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_rewards is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_cancel_rewards_how_to_0".equals(tag)) {
          return new FragmentCancelRewardsHowToBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_rewards_how_to is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_cancel_rewards_legacy_info_0".equals(tag)) {
          return new FragmentCancelRewardsLegacyInfoBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_rewards_legacy_info is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_challenge_offer_details_0".equals(tag)) {
          return new FragmentChallengeOfferDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_offer_details is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new FragmentContentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_generic_challenge_list_0".equals(tag)) {
          return new FragmentGenericChallengeListBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_challenge_list is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_generic_offer_details_0".equals(tag)) {
          return new FragmentGenericOfferDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_offer_details is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_gift_card_archive_success_0".equals(tag)) {
          return new FragmentGiftCardArchiveSuccessBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_archive_success is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_gift_card_details_0".equals(tag)) {
          return new FragmentGiftCardDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_details is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_gift_card_pending_0".equals(tag)) {
          return new FragmentGiftCardPendingBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_pending is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_gift_cards_0".equals(tag)) {
          return new FragmentGiftCardsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_cards is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_hail_alert_details_0".equals(tag)) {
          return new FragmentHailAlertDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_hail_alert_details is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_hail_alerts_address_change_0".equals(tag)) {
          return new FragmentHailAlertsAddressChangeBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_hail_alerts_address_change is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_hail_alerts_edit_address_0".equals(tag)) {
          return new FragmentHailAlertsEditAddressBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_hail_alerts_edit_address is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_hail_consent_0".equals(tag)) {
          return new FragmentHailConsentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_hail_consent is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_hail_select_address_0".equals(tag)) {
          return new FragmentHailSelectAddressBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_hail_select_address is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_hail_select_mobile_0".equals(tag)) {
          return new FragmentHailSelectMobileBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_hail_select_mobile is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_manage_hail_alerts_0".equals(tag)) {
          return new FragmentManageHailAlertsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_hail_alerts is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          // fragment_notification_list uses 12 slots. Slots 0, 1, 3, 4, 10 and 11 are plain views,
          // slot 2 holds the root of an included card whose children are looked up by id below,
          // and the remaining slots are not read.
          Object[] bindings = MapBindings.of(view, 12, null, FragmentNotificationListBindingImpl.sViewsWithIds);
          NestedScrollView scroll = (NestedScrollView) bindings[1];
          // Kept as Object because the included card may be absent from the tree. In that case the
          // slot is null and the binding receives a null card.
          Object emptyCardRoot = bindings[2];
          CardNotificationEmptyBinding emptyCard;
          // Binds the included empty-notifications card, failing on the first missing child view
          bindEmptyCard: {
            // The labelled block lets the fully successful path leave with a break once every
            // child is found. Any failed check instead falls out of the nested ifs to the single
            // throw below.
            if (emptyCardRoot != null) {
              View emptyCardView = (View) emptyCardRoot;
              // missingId always names the lookup being attempted and is updated just before each
              // findChildViewById, so when a lookup returns null the throw reports that exact id.
              // Example: the bottom guideline is found, then card_notification_empty_body is not;
              // missingId was set to the body id first, so the message names the body.
              int missingId = R.id.bottom_guideline;
              // The bottom guideline is only checked for presence here. Its reference is neither
              // kept nor passed to the card binding.
              if ((Guideline) ViewBindings.findChildViewById(emptyCardView, R.id.bottom_guideline) != null) {
                missingId = R.id.card_notification_empty_body;
                SmallBodyTextView emptyBody = (SmallBodyTextView) ViewBindings.findChildViewById(emptyCardView,
                    R.id.card_notification_empty_body);
                if (emptyBody != null) {
                  missingId = R.id.card_notification_empty_icon;
                  LottieAnimationView emptyIcon = (LottieAnimationView) ViewBindings.findChildViewById(emptyCardView,
                      R.id.card_notification_empty_icon);
                  if (emptyIcon != null) {
                    missingId = R.id.card_notification_empty_title;
                    Title2TextView emptyTitle = (Title2TextView) ViewBindings.findChildViewById(emptyCardView,
                        R.id.card_notification_empty_title);
                    if (emptyTitle != null) {
                      missingId = R.id.card_notification_hero_button;
                      HeroPrimaryButton heroButton = (HeroPrimaryButton) ViewBindings.findChildViewById(emptyCardView,
                          R.id.card_notification_hero_button);
                      if (heroButton != null) {
                        missingId = R.id.left_guideline;
                        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(emptyCardView,
                            R.id.left_guideline);
                        if (leftGuideline != null) {
                          missingId = R.id.right_guideline;
                          Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(emptyCardView,
                              R.id.right_guideline);
                          if (rightGuideline != null) {
                            // The included root itself is cast to ConstraintLayout and becomes the
                            // card binding's root. The constructor then takes the body, icon,
                            // title, button, left guideline and right guideline, in that order.
                            ConstraintLayout emptyCardLayout = (ConstraintLayout) emptyCardView;
                            emptyCard = new CardNotificationEmptyBinding(emptyCardLayout, emptyBody, emptyIcon,
                                emptyTitle, heroButton, leftGuideline, rightGuideline);
                            // Leaves the labelled block with emptyCard assigned, skipping both the
                            // throw and the null assignment below. This is the only path that
                            // produces a non-null card.
                            break bindEmptyCard;
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Reached when any one child lookup returned null. getResourceName turns the id into
              // its full resource name, so the message names the missing child instead of showing
              // a bare number.
              throw new NullPointerException("Missing required view with ID: "
                  .concat(emptyCardView.getResources().getResourceName(missingId)));
            }
            // Reached only when slot 2 was null, meaning the card is not in this tree. This keeps
            // emptyCard definitely assigned on both paths for the constructor call.
            emptyCard = null;
          }
          // After the card, the remaining views come from fixed slots: 11 is the error view, 0 the
          // root LinearLayoutCompat, 10 the RecyclerView, 4 the SwipeRefreshLayout and 3 the
          // NavigationBar. Slot 1, the NestedScrollView, was read earlier.
          ErrorView errorView = (ErrorView) bindings[11];
          LinearLayoutCompat layout = (LinearLayoutCompat) bindings[0];
          RecyclerView recyclerView = (RecyclerView) bindings[10];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
          NavigationBar navigationBar = (NavigationBar) bindings[3];
          // The argument order is scroll view, card binding or null, error view, root, list,
          // refresh layout and navigation bar, which differs from the slot order read above.
          FragmentNotificationListBindingImpl binding = new FragmentNotificationListBindingImpl(null, view, scroll, emptyCard,
              errorView, layout, recyclerView, swipeRefreshLayout, navigationBar);
          binding.mDirtyFlags = -1L;
          binding.scrollView.setTag(null);
          // Two fields have their tags cleared. The included card's children, which were found by
          // id, are left untouched.
          binding.cardContainer.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_onboarding_upgrade_0".equals(tag)) {
          // UpgradeBinding's name does not follow fragment_onboarding_upgrade. The tag string is
          // what ties index 48 to it.
          return new UpgradeBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_upgrade is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_pause_rewards_0".equals(tag)) {
          return new FragmentPauseRewardsBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_pause_rewards is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/fragment_pause_rewards_confirm_0".equals(tag)) {
          return new FragmentPauseRewardsConfirmBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_pause_rewards_confirm is invalid. Received: " + tag);
      }
    }
    // Reached for an index outside 1 to 50, which getDataBinder never passes but a direct caller
    // could.
    return null;
  }

  /**
   * Lists the library's mapper and the mappers of the modules this one depends on. The
   * data-binding runtime merges them, so a layout id unknown here can be resolved by the mapper
   * that owns it. Each call builds a new list with new instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below, so the list is filled without
    // resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The first entry is the library's own base-adapters mapper. The other fifteen are one mapper
    // each for the app's core, feature and feature-flag packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.analytics.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.common.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.data.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.datamodels.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.datastore.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.domain.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.domainmodels.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.network.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.testing.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.core.ui.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.feature.gethelp.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.feature.rewards.activitystatement.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.feature.rewards.offerdetails.DataBinderMapperImpl());
    result.add(new au.com.welberia.customerapp.feature.rewards.points.information.DataBinderMapperImpl());
    result.add(new au.com.welberia.featureflags.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverses the table. Given a tag such as "layout/store_list_item_0", it finds the R.layout
   * field named by the text between the prefix and the last underscore and returns that field's
   * resource id. It returns 0 when the tag does not name a layout held in layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // A tag "layout/<name>_0" names the layout; only this mapper's layouts are known here.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      // Rejects a null tag, a tag without the "layout/" prefix, and one whose last underscore
      // comes before index 7. For example, in "layout/x" lastIndexOf('_') is -1, and without this
      // check the substring call below would get an end smaller than its start and throw.
      return 0;
    }
    try {
      // Worked example: for "layout/store_list_item_0" the prefix has 7 characters and the last
      // underscore is at index 22, so substring(7, 22) gives "store_list_item". getField finds the
      // public static int field of that name, and getInt(null) reads it because static fields need
      // no instance. The text after the last underscore is not checked, so a tag ending in "_1"
      // maps to the same layout.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
      // R.layout can list layouts that are not in layoutIds. The table check returns 0 for those,
      // so another mapper can claim them.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException both land here and
      // give 0, the same answer as a malformed tag.
      return 0;
    }
  }

  /**
   * Turns a BR field id into its name. Every id other than 0 gives null, which callers must be
   * ready to handle.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The app's BR table names only _all (id 0).
    return id == 0 ? "_all" : null;
  }

  /** The binding classes' view lookup (ViewDataBinding.mapBindings), which R8 inlined into this mapper. */
  private abstract static class MapBindings extends ViewDataBinding {
    /**
     * The constructor exists only because ViewDataBinding has no no-argument constructor. Being
     * abstract, the class cannot be instantiated, and only its static helper is used.
     */
    private MapBindings() {
      super(null, null, 0);
    }

    /**
     * Extending ViewDataBinding is what grants access to its protected static mapBindings. This
     * wrapper forwards the root, the slot count, the include table and the id map, always with a
     * null binding component. Each caller in this mapper passes null for includes, and cases 4, 5
     * and 23 also pass a null id map so that only tagged views are collected.
     */
    static Object[] of(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
      return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
  }
}
