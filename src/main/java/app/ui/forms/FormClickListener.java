/*
 * Serves clicks from many screens through one View.OnClickListener. Kind picks a branch, and owner
 * is cast to the type that branch expects. Kinds 0 and 1 run inline on form inputs: 0 flips a
 * FormInputSwitch's toggle, and 1 empties a text input and hides the clicked view. Every other
 * kind passes owner and the clicked view to a static handler of that screen. Any kind outside 0 to
 * 28 runs the default branch. An owner of the wrong type fails with ClassCastException only when
 * the view is clicked.
 */
package app.ui.forms;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import au.com.welberia.android.components.forminput.FormInputSwitch;
import au.com.welberia.customerapp.common.component.view.MessageView;
import au.com.welberia.customerapp.common.framework.appsettings.feature.claim.AppSettingsClaimFragment;
import au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view.FeatureToggleFragment;
import au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view.FeaturetoggleextensionsKt;
import au.com.welberia.customerapp.common.view.map.MapFragment;
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler;
import au.com.welberia.customerapp.feature.branch.appointment.cancellation.view.AppointmentCancellationConfirmedFragment;
import au.com.welberia.customerapp.feature.branch.appointment.datetime.view.AppointmentDateTimeFragment;
import au.com.welberia.customerapp.feature.branch.appointment.edit.view.AppointmentEditFragment;
import au.com.welberia.customerapp.feature.branch.appointment.list.view.AppointmentsFragment;
import au.com.welberia.customerapp.feature.branch.appointment.options.view.AppointmentOptionsFragment;
import au.com.welberia.customerapp.feature.chat.view.ChatQueuesFragment;
import au.com.welberia.customerapp.feature.claims.lodgement.view.component.VehicleDiagramView;
import au.com.welberia.customerapp.feature.common.searchaddress.view.SearchAddressItemViewHolder;
import au.com.welberia.customerapp.feature.common.selectlocation.view.SelectLocationFragment;
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.view.AccountDeregistrationSuccessFragment;
import au.com.welberia.customerapp.feature.dataandprivacy.view.DataAndPrivacyFragment;
import au.com.welberia.customerapp.feature.feedback.view.FeedbackDoneFragment;
import au.com.welberia.customerapp.feature.feedback.view.FeedbackFragment;
import au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view.LoginSetupFingerprintSuccessfulFragmentUplift;
import au.com.welberia.customerapp.feature.fingerprint.setup.loginpreferences.commonauth.view.PreferencesSetupFingerprintSuccessfulFragment;
import au.com.welberia.customerapp.feature.loginpreferences.uplift.view.LoginPreferencesFragmentUplift;
import au.com.welberia.customerapp.feature.notifications.view.NotificationListFragment;
import au.com.welberia.customerapp.feature.onboarding.upgrade.view.OnBoardingUpgradeFragment;
import au.com.welberia.customerapp.feature.onboarding.upgrade.view.PostLoginOnBoardingFragment;
import au.com.welberia.customerapp.feature.payments.view.makepayment.paypal.PayPalViewHelper;
import au.com.welberia.customerapp.feature.payments.view.securitycode.SecurityCodeExplainedFragment;
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.view.ContactDetailsSuccessNewFragment;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.rewards.databinding.PreferencesBinding;

import components.forminput.FormInputLayout;

import binding.ToggleInputBinding;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewVisibility;

// Shared click listener; kind selects the handler for owner.
public final class FormClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 to 28 have their own case.
     */
    public final int kind;
    /**
     * Object the branch acts on; its required type differs for each kind, for example a
     * FormInputSwitch for 0 or an Activity for 7.
     */
    public final Object owner;

    /**
     * Stores kind and owner as given; their match is tested only by the casts at click time.
     */
    public FormClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns after its handler, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0: owner is the switch input whose toggle the click flips.
                    FormInputSwitch formInputSwitch = (FormInputSwitch) this.owner;
                    Intrinsics.checkNotNullParameter(formInputSwitch, "this$0");
                    // The binding must already be set; if it is null, the Kotlin helper throws
                    // UninitializedPropertyAccessException before the toggle changes.
                    ToggleInputBinding binding = formInputSwitch.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwitchMaterial toggle = (SwitchMaterial) binding.toggle;
                    // The click inverts the current state instead of setting one: unchecked
                    // becomes checked, and a second click unchecks it again.
                    toggle.setChecked(!toggle.isChecked());
                    return;
                }
            case 1:
                {
                    // Kind 1: owner is the text input to empty, and the clicked view is hidden
                    // afterwards.
                    FormInputLayout formInput = (FormInputLayout) this.owner;
                    Intrinsics.checkNotNullParameter(formInput, "this$0");
                    // If getEditText returns null, or the Editable is null, clearing is skipped,
                    // but onTextCleared and the hide step still run.
                    EditText editText = formInput.getEditText();
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                    // Runs after the text has been emptied, so code in onTextCleared sees an empty
                    // field.
                    formInput.onTextCleared();
                    // Throws if onClick received a null view; otherwise the view that was clicked
                    // is the one hidden.
                    Intrinsics.checkNotNull(view);
                    ViewVisibility.hide(view);
                    return;
                }
            case 2:
                // Kinds 2 to 28 share one shape: the owner cast to that screen's class, then the
                // clicked view.
                MessageView.setUpActionsLambda((MessageView) this.owner, view);
                return;
            case 3:
                AppSettingsClaimFragment.attachListenersLambda((AppSettingsClaimFragment) this.owner, view);
                return;
            case 4:
                // Kind 4: owner is the screen's PreferencesBinding rather than the fragment
                // itself.
                FeatureToggleFragment.attachBackButtonListenerLambda((PreferencesBinding) this.owner, view);
                return;
            case 5:
                // Kind 5: owner is a plain View, and the handler receives both it and the clicked
                // view.
                FeaturetoggleextensionsKt.openAppSettingsOnClickLambda((View) this.owner, view);
                return;
            case 6:
                // Kind 6: the map fragment's app bar handler receives the click.
                MapFragment.initAppBarLambda((MapFragment) this.owner, view);
                return;
            case 7:
                // Kind 7: owner is an Activity, not a fragment.
                GrantPermissionViewHandler.openAppSettingsLambda((Activity) this.owner, view);
                return;
            case 8:
                // Kinds 8 to 12 all target appointment screens, each its own fragment class.
                AppointmentCancellationConfirmedFragment.onPrimaryButtonClickLambda((AppointmentCancellationConfirmedFragment) this.owner, view);
                return;
            case 9:
                AppointmentDateTimeFragment.onContinueClickedLambda((AppointmentDateTimeFragment) this.owner, view);
                return;
            case 10:
                AppointmentEditFragment.onBookClickedLambda((AppointmentEditFragment) this.owner, view);
                return;
            case 11:
                AppointmentsFragment.initialiseUiLambda((AppointmentsFragment) this.owner, view);
                return;
            case 12:
                AppointmentOptionsFragment.onContinueClickedLambda((AppointmentOptionsFragment) this.owner, view);
                return;
            case 13:
                // Kind 13: the chat-queues fragment handles the click through its UI setup
                // handler.
                ChatQueuesFragment.initialiseUiLambda((ChatQueuesFragment) this.owner, view);
                return;
            case 14:
                // Kind 14: owner is a VehicleDiagramView, a view rather than a fragment.
                VehicleDiagramView.onToggleButtonClickLambda((VehicleDiagramView) this.owner, view);
                return;
            case 15:
                // Kind 15: owner is the address row's view holder.
                SearchAddressItemViewHolder.attachListenersLambda((SearchAddressItemViewHolder) this.owner, view);
                return;
            case 16:
                SelectLocationFragment.initViewsLambda((SelectLocationFragment) this.owner, view);
                return;
            case 17:
                AccountDeregistrationSuccessFragment.onPrimaryButtonClickLambda((AccountDeregistrationSuccessFragment) this.owner, view);
                return;
            case 18:
                DataAndPrivacyFragment.initViewsLambda((DataAndPrivacyFragment) this.owner, view);
                return;
            case 19:
                // Kinds 19 and 20 go to two different feedback fragments, the done screen and the
                // input screen.
                FeedbackDoneFragment.setupViewLambda((FeedbackDoneFragment) this.owner, view);
                return;
            case 20:
                FeedbackFragment.onDoneLambda((FeedbackFragment) this.owner, view);
                return;
            case 21:
                LoginSetupFingerprintSuccessfulFragmentUplift.onPrimaryButtonClickedLambda((LoginSetupFingerprintSuccessfulFragmentUplift) this.owner, view);
                return;
            case 22:
                PreferencesSetupFingerprintSuccessfulFragment.initViewLambda((PreferencesSetupFingerprintSuccessfulFragment) this.owner, view);
                return;
            case 23:
                LoginPreferencesFragmentUplift.attachListenersLambda((LoginPreferencesFragmentUplift) this.owner, view);
                return;
            case 24:
                NotificationListFragment.attachListenersLambda((NotificationListFragment) this.owner, view);
                return;
            case 25:
                OnBoardingUpgradeFragment.onUpgradeButtonClickLambda((OnBoardingUpgradeFragment) this.owner, view);
                return;
            case 26:
                PostLoginOnBoardingFragment.onPrimaryButtonClickLambda((PostLoginOnBoardingFragment) this.owner, view);
                return;
            case 27:
                // Kind 27: owner is a payment view helper, not a fragment.
                PayPalViewHelper.onPayButtonClickLambda((PayPalViewHelper) this.owner, view);
                return;
            case 28:
                SecurityCodeExplainedFragment.showDefaultViewLambda((SecurityCodeExplainedFragment) this.owner, view);
                return;
            default:
                // Runs for kind 29 and for any unlisted value; owner must be the contact-details
                // success fragment, or the cast throws.
                ContactDetailsSuccessNewFragment.onPrimaryButtonClickLambda((ContactDetailsSuccessNewFragment) this.owner, view);
                return;
        }
    }
}
