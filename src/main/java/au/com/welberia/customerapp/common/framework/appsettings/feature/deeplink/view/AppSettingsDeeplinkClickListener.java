/*
 * One click listener class serves many unrelated screens: deep link launchers in
 * AppSettingsDeeplinkFragment, branch and place pickers, appointment directions, claim repairer
 * actions, the Google Pay button and redemption code copying. The three captured values are stored
 * untyped. The index chosen at construction decides which static handler receives them and what
 * type each is cast to. A creator that pairs the wrong values with an index only fails with
 * ClassCastException when the view is clicked. In every case the clicked view is passed through as
 * the last argument.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment;
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch;
import au.com.welberia.customerapp.feature.branch.appointment.branches.view.BranchListAdapter;
import au.com.welberia.customerapp.feature.branch.appointment.branches.view.PlacesAutoCompleteAdapter;
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewInterface;
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer;
import au.com.welberia.customerapp.feature.claims.repairer.view.ClaimRepairerFragment;
import au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay.GooglePayMethodViewHelper;
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListAdapter;
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UiChallengeListItem;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import kotlin.jvm.functions.Function1;

import databinding.ChallengeRedeemItemBinding;
import databinding.DeeplinkIdInputBinding;
import databinding.DeeplinkOptionsBinding;
import databinding.DeeplinkParamsInputBinding;
import databinding.DeeplinkTwoIdInputBinding;
import databinding.DeeplinkUrlInputBinding;

// Shared click listener; caseIndex selects the handler and how the three captured values are cast.
public final class AppSettingsDeeplinkClickListener implements View.OnClickListener {
    /**
     * Fixed routing key: 0 to 10 name explicit cases, and any other value reaches the challenge
     * copy handler.
     */
    public final int caseIndex;
    /**
     * Usually the object whose handler runs (fragment, view holder or helper); case 7 is the
     * exception.
     */
    public final Object owner;
    /**
     * Second handler argument: a view binding, domain item, Action, String or activity, depending
     * on the case.
     */
    public final Object item;
    /**
     * Third handler argument: the deep link for cases 0 to 4, a Function1 for 5 to 7, the
     * ClaimRepairer for 8 and 9, a View for 10 and a binding otherwise.
     */
    public final Object extra;

    /**
     * The index comes first here, unlike the fragment-specific listeners in this package, which
     * take it last.
     */
    public AppSettingsDeeplinkClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.caseIndex = i;
        this.owner = obj;
        this.item = obj2;
        this.extra = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        Object obj = this.extra;
        Object obj2 = this.item;
        Object obj3 = this.owner;
        switch (i) {
            // Cases 0 to 4 share one shape: the fragment, an input layout binding of the kind
            // named by the case, and the AppSettingDeepLink.
            case 0:
                AppSettingsDeeplinkFragment.launchWithIdInput((AppSettingsDeeplinkFragment) obj3, (DeeplinkIdInputBinding) obj2, (AppSettingDeepLink) obj, view);
                return;
            case 1:
                AppSettingsDeeplinkFragment.launchWithTwoIdInput((AppSettingsDeeplinkFragment) obj3, (DeeplinkTwoIdInputBinding) obj2, (AppSettingDeepLink) obj, view);
                return;
            case 2:
                AppSettingsDeeplinkFragment.launchWithOptions((AppSettingsDeeplinkFragment) obj3, (DeeplinkOptionsBinding) obj2, (AppSettingDeepLink) obj, view);
                return;
            case 3:
                AppSettingsDeeplinkFragment.launchWithUrlInput((AppSettingsDeeplinkFragment) obj3, (DeeplinkUrlInputBinding) obj2, (AppSettingDeepLink) obj, view);
                return;
            case 4:
                AppSettingsDeeplinkFragment.launchWithParamsInput((AppSettingsDeeplinkFragment) obj3, (DeeplinkParamsInputBinding) obj2, (AppSettingDeepLink) obj, view);
                return;
            case 5:
                // Cases 5 and 6 hand the clicked item and a Function1 to the view holder's static
                // handler.
                BranchListAdapter.BranchListViewHolder.onBranchClicked((BranchListAdapter.BranchListViewHolder) obj3, (Branch) obj2, (Function1) obj, view);
                return;
            case 6:
                PlacesAutoCompleteAdapter.PredictionHolder.onPredictionClicked((PlacesAutoCompleteAdapter.PredictionHolder) obj3, (AutocompletePrediction) obj2, (Function1) obj, view);
                return;
            // Here owner holds the Appointment itself and item an Fragment, unlike the neighbouring
            // cases where owner is the view holder or fragment.
            case 7:
                AppointmentViewInterface.DefaultImpls.openDirections((Appointment) obj3, (Fragment) obj2, (Function1) obj, view);
                return;
            case 8:
                ClaimRepairerFragment.onActionButtonClicked((ClaimRepairerFragment) obj3, (Action) obj2, (ClaimRepairer) obj, view);
                return;
            case 9:
                ClaimRepairerFragment.onLodgeBookingClicked((ClaimRepairerFragment) obj3, (String) obj2, (ClaimRepairer) obj, view);
                return;
            case 10:
                // Here the third value is cast to View instead of a model object.
                GooglePayMethodViewHelper.onPayButtonClick((GooglePayMethodViewHelper) obj3, (FragmentActivity) obj2, (View) obj, view);
                return;
            // Fallback for index 11 and any unlisted value. The casts assume a challenge view
            // holder, a Redeem item and its item binding.
            default:
                ChallengeListAdapter.copyRedemptionCode((ChallengeListAdapter.ChallengeListViewHolder) obj3, (UiChallengeListItem.Redeem) obj2, (ChallengeRedeemItemBinding) obj, view);
                return;
        }
    }
}
