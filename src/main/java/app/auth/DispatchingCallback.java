/*
 * One Function1 class whose constructor-supplied caseId picks which of several unrelated lambdas
 * invoke runs, using owner, callbackOne and callbackTwo as that lambda's captured values. Cases 0
 * and 1 continue a custom-token request in AuthManager. Case 1 retries through RetryCallback until
 * a retry counter passes its limit. Cases 2 to 6 forward to view handlers, case 7 routes an Event
 * to one of three listeners, and the default case rewraps a result Event.
 */
package app.auth;

import app.ui.ProgressColors;

import app.maps.util.MapsUtils;

import kotlin.Unit;

import app.forms.RadioGroupItem;

import app.state.Event;
import app.state.EventFailure;
import app.state.EventIdle;
import app.state.EventIds;
import app.state.EventLoading;
import app.state.EventSuccess;

import kotlin.jvm.internal.Intrinsics;

import app.exceptions.InvalidEnumValueException;

import app.data.SuccessData;

import app.auth.credentials.CustomToken;
import app.auth.credentials.Credentials;
import app.auth.tabs.SdkLogger;

import app.sdk.error.ClpSdkException;
import app.sdk.error.ErrorCategory;
import app.sdk.error.ErrorCode;

import app.oauth.Token;

import androidx.fragment.app.FragmentActivity;

import android.view.View;
import android.view.ViewGroup;

import au.com.welberia.android.components.forminput.FormInputRadioGroup;
import au.com.welberia.customerapp.core.datamodels.component.Field;
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment;
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewInterface;
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementStepFragment;
import au.com.welberia.customerapp.feature.claims.lodgement.view.component.ClaimLodgementViewConfigurator;
import au.com.welberia.customerapp.feature.notificationsV2.view.NotificationListV2ScreenKt;
import au.com.welberia.customerapp.feature.notificationsV2.view.NotificationsUiState;

import kotlin.jvm.functions.Function1;

public final class DispatchingCallback implements Function1 {
    public final int caseId;
    public final Object callbackOne;
    public final Object callbackTwo;
    public final Object owner;

    /**
     * Stores the captured values in the order they are passed: owner, then callbackOne, then
     * callbackTwo.
     */
    public DispatchingCallback(int i, Object obj, Object obj2, Object obj3) {
        this.caseId = i;
        this.owner = obj;
        this.callbackOne = obj2;
        this.callbackTwo = obj3;
    }

    /**
     * The two functions are stored swapped: the first function goes into callbackTwo and the
     * second into callbackOne, so callers must match the order each case reads them in.
     */
    public DispatchingCallback(Object obj, Function1 oneArgFunction, Function1 oneArgFunction2, int i) {
        this.caseId = i;
        this.owner = obj;
        this.callbackTwo = oneArgFunction;
        this.callbackOne = oneArgFunction2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 7 return Unit or the forwarded call's result, and the default case returns an
        // Event; an unlisted caseId falls into the default branch.
        switch (this.caseId) {
            case 0: {
                AuthManager authManager = (AuthManager) this.owner;
                Token authState = (Token) this.callbackOne;
                Function1 onSuccess = (Function1) this.callbackTwo;
                CustomToken customToken = (CustomToken) obj;
                // Each captured value and the argument is checked before use, so a null fails fast
                // here instead of partway through the token handling.
                Intrinsics.checkNotNullParameter(authManager, "this$0");
                Intrinsics.checkNotNullParameter(authState, "$authState");
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(customToken, "customToken");
                SdkLogger.verbose(authManager.logger, "Custom token request completed successfully.");
                // The new custom token is stored before it is merged into the credentials, so the
                // stored copy is current by the time onSuccess runs.
                authManager.customTokenStore.store(customToken.token);
                Credentials newAuthCredentials = MapsUtils.toCredentialsWithTokens(authState, customToken);
                SdkLogger.verbose(authManager.logger, "Auth credentials combined with custom token.");
                onSuccess.invoke(newAuthCredentials);
                return Unit.INSTANCE;
            }
            case 1: {
                AuthManager authManager = (AuthManager) this.owner;
                Function1 onFailure = (Function1) this.callbackTwo;
                Function1 onSuccess = (Function1) this.callbackOne;
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(authManager, "this$0");
                Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(it, "it");
                // The counter is raised before the check, so starting from 0 the first two
                // failures retry (1 and 2) and the third (3 > 2) reports
                // CUSTOM_JWT_TOKEN_API_CALL_FAILED.
                authManager.retryCount++;
                SdkLogger.verbose(authManager.logger, "Could not retrieve custom JWT token, retrying after refreshing access token.");
                if (authManager.retryCount > 2) {
                    SdkLogger.verbose(authManager.logger, "Failed to retrieve custom JWT token on retry.");
                    onFailure.invoke(new ClpSdkException(ErrorCategory.API, ErrorCode.CUSTOM_JWT_TOKEN_API_CALL_FAILED));
                } else {
                    // Retry with a fresh manager that carries the current attempt count
                    AuthManager retryManager = new AuthManager(authManager.retryCount);
                    // RetryCallback case 0 forwards credentials to onSuccess and case 1 forwards
                    // the exception to onFailure, each with a log line; the final true is passed
                    // straight to requestCustomToken.
                    retryManager.requestCustomToken(new RetryCallback(retryManager, onSuccess, 0), new RetryCallback(retryManager, onFailure, 1), true);
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Cases 2 to 6 only cast the captured values and the argument and hand them on,
                // returning whatever the target returns.
                return AppointmentViewInterface.DefaultImpls.onDirectionsClicked((Appointment) this.owner, (FragmentActivity) this.callbackOne, (Function1) this.callbackTwo, (View) obj);
            case 3:
                return AppointmentViewInterface.DefaultImpls.onAddToCalendarClicked((AppointmentViewInterface) this.owner, (FragmentActivity) this.callbackOne, (Function1) this.callbackTwo, (View) obj);
            case 4:
                return ClaimLodgementStepFragment.onRadioSelectionChanged((FormInputRadioGroup) this.owner, (ClaimLodgementStepFragment) this.callbackOne, (FormInputRadioGroup) this.callbackTwo, (RadioGroupItem) obj);
            case 5:
                return ClaimLodgementViewConfigurator.onDependsOnFieldResult((ViewGroup) this.owner, (Field) this.callbackOne, (Function1) this.callbackTwo, (Boolean) obj);
            case 6:
                // The functions are passed in the order callbackTwo, then callbackOne, which
                // matches the swapped storage of the second constructor.
                return NotificationListV2ScreenKt.screenItemsLambda((NotificationsUiState) this.owner, (Function1) this.callbackTwo, (Function1) this.callbackOne, (ProgressColors) obj);
            case 7:
                // Here owner handles loading, callbackOne handles failure and callbackTwo handles
                // success, and any of them may be null, in which case that event is dropped.
                Function1 oneArgFunction = (Function1) this.owner;
                Function1 oneArgFunction2 = (Function1) this.callbackOne;
                Function1 oneArgFunction3 = (Function1) this.callbackTwo;
                Event event = (Event) obj;
                int i = EventIds.VALUE;
                // Success, loading and failure each go to their listener; idle does nothing; any
                // other value, including null, throws InvalidEnumValueException, and every handled
                // path returns Unit.
                if (!(event instanceof EventSuccess)) {
                    if (!(event instanceof EventLoading)) {
                        if (!(event instanceof EventFailure)) {
                            if (!(event instanceof EventIdle)) {
                                throw new InvalidEnumValueException(0);
                            }
                            break;
                        } else if (oneArgFunction2 != null) {
                            oneArgFunction2.invoke(event);
                            break;
                        }
                    } else if (oneArgFunction != null) {
                        oneArgFunction.invoke(event);
                        break;
                    }
                } else if (oneArgFunction3 != null) {
                    oneArgFunction3.invoke(event);
                    break;
                }
                break;
            default:
                // The default case treats owner as optional replacement data for a success result.
                SuccessData data = (SuccessData) this.owner;
                Event result = (Event) obj;
                int i2 = EventIds.VALUE;
                Event other = result;
                // A success is rebuilt around owner when owner is non-null, so EventSuccess(x)
                // with data d becomes EventSuccess(d); with null data, and for failure, loading or
                // idle, the same event comes back.
                if (result instanceof EventSuccess) {
                    EventSuccess eventSuccess = (EventSuccess) result;
                    if (data != null) {
                        other = new EventSuccess(data);
                    } else {
                        other = eventSuccess;
                    }
                } else if (result instanceof EventFailure) {
                    other = (EventFailure) result;
                }
                Event event2 = other;
                return event2;
        }
        return Unit.INSTANCE;
    }
}
