/*
 * Routes one Function1 argument to one of many callbacks, chosen by variant, using two objects
 * captured at construction. Variants 0 to 3 hold their own logic: reporting a changed check-box
 * group item, keeping a radio group's selection and divider in order, configuring a Koin
 * application with an Application and a module list, and finishing an AuthActivity after
 * signalling logout. Variants 4 to 28 and the default case cast first, second and the argument to
 * the types each target expects, call a static method and return its result. When the variant and
 * the captured types do not match, invoke throws ClassCastException.
 */
package app.ui.forms;

import screen.ScreenScope;

import kotlin.Unit;

import state.CheckedState;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.forminput.FormInputCheckBoxGroup;
import au.com.welberia.android.components.forminput.FormInputDropDown;
import au.com.welberia.android.components.forminput.FormInputRadio;
import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.clp.sdk.auth.ui.AuthActivity;
import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.common.framework.webview.SecureWebView;
import au.com.welberia.customerapp.common.view.compose.CheckBoxKt;
import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction;
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem;
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.RoadsideAssistsStatusRowKt;
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimListContentKt;
import au.com.welberia.customerapp.feature.branch.appointment.datetime.view.DateSelectionView;
import au.com.welberia.customerapp.feature.branch.appointment.options.view.AppointmentOptionsFragment;
import au.com.welberia.customerapp.feature.chat.view.ChatQueuesFragment;
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.view.AccountDeregistrationFragment;
import au.com.welberia.customerapp.feature.deeplink.view.DeepLinkFragment;
import au.com.welberia.customerapp.feature.feedback.view.FeedbackViewModel;
import au.com.welberia.customerapp.feature.loginpreferences.uplift.view.LoginPreferencesFragmentUplift;
import au.com.welberia.customerapp.feature.loginpreferences.uplift.view.SwitchState;
import au.com.welberia.customerapp.feature.payments.view.makepayment.MakePaymentViewModel;
import au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard.CreditCardViewModelHandlerImpl;
import au.com.welberia.customerapp.feature.payments.view.makepayment.paypal.PayPalViewModelHandlerImpl;
import au.com.welberia.customerapp.feature.personaldetails.view.PersonalDetailsFragment;
import au.com.welberia.customerapp.feature.personaldetails.view.PersonalDetailsScreenState;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.AddDriverViewModel;
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.driversexcess.DriversExcessViewModel;
import au.com.welberia.customerapp.feature.policy.amendment.util.Amendments_view_utilsKt;
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel;
import au.com.welberia.customerapp.feature.policy.details.driverexcess.view.DriverExcessFragment;
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocumentPeriod;
import au.com.welberia.customerapp.feature.policy.documentslist.view.PolicyDocumentsListScreenState;
import au.com.welberia.customerapp.feature.policy.documentslist.view.PolicyDocumentsListViewModel;
import au.com.welberia.customerapp.feature.policy.loyaltydiscount.view.LoyaltyDiscountFragment;
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.PastPaymentsListViewModel;
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.UpcomingPaymentsListViewModel;
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementRouteKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementViewModel;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.OfferListFragment;
import au.com.welberia.customerapp.service.api.Resource;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import appcontext.DividerKt;

import app.form.binding.DividerType;

import app.auth.AuthStateHolder;

import app.rewards.databinding.AppointmentOptionsCallback;
import databinding.DeepLinkBinding;
import databinding.LoginPreferencesBinding;
import databinding.PersonalDetailsBinding;

import ui.binding.CardFormBinding;

import views.TextBindings;

import app.util.ViewVisibility;

import counting.SequenceCounter;

import di.KoinAppBuilder;

import session.AuthSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import formitems.RadioGroupItem;
import formitems.FormInputItem;

public final class FunctionDispatcher implements Function1 {
    /**
     * Fixed at construction and read only by the switch in invoke; any value not listed, including
     * negatives, falls to the offer-click default.
     */
    public final int variant;
    /**
     * Its meaning depends on the variant: for example, a FormInputCheckBoxGroup in case 0 and an
     * Application in case 2.
     */
    public final Object first;
    public final Object second;

    public FunctionDispatcher(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by the variants that act only through side effects, as Kotlin's value for no
        // result.
        Unit unit = Unit.INSTANCE;
        Object secondCapture = this.second;
        Object firstCapture = this.first;
        switch (this.variant) {
            case 0:
                FormInputCheckBoxGroup formInputCheckBoxGroup = (FormInputCheckBoxGroup) firstCapture;
                FormInputItem formInputItem = (FormInputItem) secondCapture;
                Boolean checked = (Boolean) obj;
                // The unboxed value is discarded, but the call throws NullPointerException on a
                // null argument, so a null state never reaches the listener.
                checked.booleanValue();
                int groupDefaultIndex = FormInputCheckBoxGroup.defaultIndex;
                Intrinsics.checkNotNullParameter(formInputCheckBoxGroup, "this$0");
                Intrinsics.checkNotNullParameter(formInputItem, "$item");
                String value = formInputItem.value;
                // The value must be non-null because it is copied into the new item.
                Intrinsics.checkNotNullParameter(value, "value");
                String subtitle = formInputItem.subtitle;
                String title = formInputItem.title;
                String description = formInputItem.description;
                boolean isEnabled = formInputItem.isEnabled;
                // Builds a new item from the clicked item's fields with the final flag set to
                // true, leaving the original untouched; the checked state is passed to the
                // listener separately.
                FormInputItem changedItem = new FormInputItem(value, title, subtitle, description, isEnabled, true);
                Function2 twoArgFunction = formInputCheckBoxGroup.itemSelectedListener;
                // With no listener registered the change is dropped, and Unit is still returned.
                if (twoArgFunction != null) {
                    twoArgFunction.invoke(changedItem, checked);
                }
                return unit;
            case 1:
                FormInputRadioGroup formInputRadioGroup = (FormInputRadioGroup) firstCapture;
                CardFormBinding cardFormBinding = (CardFormBinding) secondCapture;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int radioGroupDefaultState = FormInputRadioGroup.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(formInputRadioGroup, "this$0");
                Intrinsics.checkNotNullParameter(cardFormBinding, "$bindingRadioItem");
                FormInputRadio formInputRadio = (FormInputRadio) cardFormBinding.cardView;
                Intrinsics.checkNotNullExpressionValue(formInputRadio, "formInputRadioItem");
                // Runs for both checked and unchecked events, before the listener is considered.
                formInputRadioGroup.uncheckOthers(formInputRadio);
                // Only a check with a listener set re-checks this radio and reports it; an uncheck
                // or a missing listener leaves only the uncheckOthers call in effect.
                if (booleanValue && formInputRadioGroup.itemSelectedListener != null) {
                    formInputRadio.setChecked(true);
                    Function1 oneArgFunction = formInputRadioGroup.itemSelectedListener;
                    if (oneArgFunction != null) {
                        // The item is read back from a view tag under a fixed key, so it has to
                        // have been attached when the radio was created.
                        Object tag = formInputRadio.getTag(R.id.form_input_radio_item_tag_key);
                        // A tag that is not a RadioGroupItem, or no tag at all, is sent to the
                        // listener as null.
                        oneArgFunction.invoke(tag instanceof RadioGroupItem ? (RadioGroupItem) tag : null);
                    }
                }
                // Divider handling runs whatever the checked value is.
                if (formInputRadioGroup.shouldShowDividerForOnlyOneItem) {
                    DividerType dividerType = formInputRadioGroup.itemDividerType;
                    if (dividerType != null) {
                        RadioGroup radioGroup = (RadioGroup) formInputRadioGroup.binding.radioGroup;
                        Intrinsics.checkNotNull(radioGroup);
                        // The divider is only applied when the group holds exactly one item.
                        if (SequenceCounter.count(TextBindings.childSequence(radioGroup)) != 1) {
                            // For example, a group with three children counts 3, so radioGroup
                            // becomes null and the loop is skipped; with exactly one child it goes
                            // ahead.
                            radioGroup = null;
                        }
                        if (radioGroup != null) {
                            // Only checked radios receive the divider type, and unchecked ones
                            // keep their current divider.
                            Iterator it = ViewVisibility.findAllOfType(radioGroup, FormInputRadio.class).iterator();
                            while (it.hasNext()) {
                                FormInputRadio radio = (FormInputRadio) it.next();
                                CardFormBinding radioBinding = radio.binding3;
                                if (radioBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else if (((MaterialRadioButton) radioBinding.cardView).isChecked()) {
                                    radio.setDividerType(dividerType);
                                }
                            }
                        }
                    } else {
                        // Setting shouldShowDividerForOnlyOneItem without an itemDividerType makes
                        // this path throw.
                        Intrinsics.throwUninitializedPropertyAccessException("itemDividerType");
                        throw null;
                    }
                }
                return unit;
            case 2:
                Application application = (Application) firstCapture;
                List list = (List) secondCapture;
                KoinAppBuilder koinAppBuilder = (KoinAppBuilder) obj;
                Intrinsics.checkNotNullParameter(application, "$application");
                Intrinsics.checkNotNullParameter(list, "$allModules");
                Intrinsics.checkNotNullParameter(koinAppBuilder, "$this$koinApplication");
                // Attaches the Application to the builder first, then registers every module in
                // the captured list.
                DividerKt.setContext(koinAppBuilder, application);
                koinAppBuilder.modules(list);
                return unit;
            case 3:
                AuthActivity authActivity = (AuthActivity) firstCapture;
                AuthSession authSession = (AuthSession) secondCapture;
                ((Boolean) obj).booleanValue();
                int authRequestCode = AuthActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                // Throws if the captured session is null, before any logout callback runs.
                Intrinsics.checkNotNull(authSession);
                // Static holder; when no handler is registered the activity still finishes.
                Function1 onLogout = AuthStateHolder.onLogout;
                if (onLogout != null) {
                    // The logout handler always receives TRUE from this path.
                    onLogout.invoke(Boolean.TRUE);
                }
                authActivity.finish();
                return unit;
            case 4:
                // From here on each case only forwards: the argument is cast to the target's
                // parameter type, and the target's return value is passed back unchanged.
                return SecureWebView.loadUrlWithHeaders((SecureWebView) firstCapture, (Map) secondCapture, (String) obj);
            case 5:
                return CheckBoxKt.onCheckedChanged((CheckedState) firstCapture, (Function1) secondCapture, (Boolean) obj);
            case 6:
                return RoadsideAssistsStatusRowKt.setStatusContentDescription((Context) firstCapture, (List) secondCapture, (ScreenScope) obj);
            case 7:
                return ClaimListContentKt.setClaimTypeSemantics((Context) firstCapture, (String) secondCapture, (ScreenScope) obj);
            case 8:
                return DateSelectionView.onDateSelected((DateSelectionView) firstCapture, (Function1) secondCapture, (Calendar) obj);
            case 9:
                return AppointmentOptionsFragment.showPendingError((AppointmentOptionsFragment) firstCapture, (AppointmentOptionsCallback) secondCapture, (Integer) obj);
            case 10:
                return ChatQueuesFragment.onQueueButtonClicked((ChatQueuesFragment) firstCapture, (Action) secondCapture, (View) obj);
            case 11:
                return AccountDeregistrationFragment.onDeregistrationResult((AccountDeregistrationFragment) firstCapture, (String) secondCapture, (Boolean) obj);
            case 12:
                // The binding is captured first and the fragment second, the opposite of the
                // fragment-first order in cases 9 and 10.
                return DeepLinkFragment.onDeepLinkResourceChanged((DeepLinkBinding) firstCapture, (DeepLinkFragment) secondCapture, (Resource) obj);
            case 13:
                return FeedbackViewModel.onHandledFailure((FeedbackViewModel) firstCapture, (AppException) secondCapture, (AppException) obj);
            case 14:
                return LoginPreferencesFragmentUplift.applyPinSwitchState((LoginPreferencesFragmentUplift) firstCapture, (LoginPreferencesBinding) secondCapture, (SwitchState) obj);
            case 15:
                // Capture order differs between similar error handlers: here and in cases 16, 17
                // and 19 the exception comes first and the handler second, while cases 13, 20 and
                // 22 put the view model first, so the constructor arguments must follow each
                // target.
                return MakePaymentViewModel.handleErrorCallback((AppException) firstCapture, (MakePaymentViewModel) secondCapture, (AppException) obj);
            case 16:
                return CreditCardViewModelHandlerImpl.handlePaymentFailureCallback((AppException) firstCapture, (CreditCardViewModelHandlerImpl) secondCapture, (AppException) obj);
            case 17:
                return PayPalViewModelHandlerImpl.handleFinaliseFailure((AppException) firstCapture, (PayPalViewModelHandlerImpl) secondCapture, (AppException) obj);
            case 18:
                return PersonalDetailsFragment.handleScreenState((PersonalDetailsBinding) firstCapture, (PersonalDetailsFragment) secondCapture, (PersonalDetailsScreenState) obj);
            case 19:
                return AddDriverViewModel.handleErrorCallback((AppException) firstCapture, (AddDriverViewModel) secondCapture, (AppException) obj);
            case 20:
                return DriversExcessViewModel.handleErrorCallback((DriversExcessViewModel) firstCapture, (AppException) secondCapture, (AppException) obj);
            case 21:
                // Binds a drop-down to a caller-supplied Function1, and the selected string is the
                // argument.
                return Amendments_view_utilsKt.dropDownSelectionChanged((FormInputDropDown) firstCapture, (Function1) secondCapture, (String) obj);
            case 22:
                return PolicyDetailsViewModel.handleErrorCallback((PolicyDetailsViewModel) firstCapture, (AppException) secondCapture, (AppException) obj);
            case 23:
                return DriverExcessFragment.onListedDriverActionClick((DriverExcessFragment) firstCapture, (Action) secondCapture, (View) obj);
            case 24:
                return PolicyDocumentsListViewModel.isTitleVisibleInState((PolicyDocumentsListViewModel) firstCapture, (PolicyDocumentPeriod[]) secondCapture, (PolicyDocumentsListScreenState) obj);
            case 25:
                return LoyaltyDiscountFragment.onFooterActionClicked((LoyaltyDiscountFragment) firstCapture, (AppAction) secondCapture, (View) obj);
            case 26:
                return PastPaymentsListViewModel.postGetFailureError((PastPaymentsListViewModel) firstCapture, (AppException) secondCapture, (AppException) obj);
            case 27:
                return UpcomingPaymentsListViewModel.onGetFailureHandler((UpcomingPaymentsListViewModel) firstCapture, (AppException) secondCapture, (AppException) obj);
            case 28:
                // The argument must be a Destination from ActivityStatementQuickAction, otherwise
                // the cast throws.
                return ActivityStatementRouteKt.selectQuickAction((ActivityStatementViewModel) firstCapture, (OnActivityStatementDashboardAction) secondCapture, (ActivityStatementQuickAction.Destination) obj);
            default:
                // Any variant without its own case, not only 29, ends up on this offer-click path.
                return OfferListFragment.onOfferClicked((OfferListFragment) firstCapture, (IconRowItem) secondCapture, (String) obj);
        }
    }
}
