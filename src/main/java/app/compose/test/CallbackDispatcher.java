/*
 * Routes callbacks from many listener interfaces to the objects that handle them. Each instance
 * pairs a kind number with a target object. Methods that serve several callers switch on kind and
 * cast target to the matching type, while the others assume one fixed target type. The largest
 * path, onTokensFetched, checks fetched tokens on an auth view model, saves them, and then either
 * asks for consent or posts credentials, posting a typed error whenever a check fails. A target of
 * the wrong type for its kind fails at the cast with a ClassCastException.
 */
package app.compose.test;

import app.navigation.ResultListener;

import app.credentials.Credentials;

import app.consent.ConsentGate;

import app.defaults.Defaults;

import app.widget.BindableViewHolder;
import app.widget.MenuItemListener;

import app.items.ItemCallback;

import app.click.ClickListener;

import app.token.IdTokenExceptionSource;
import app.token.Token;
import app.token.TokenCallback;
import app.token.TokenResponse;

import app.dispatch.AlertHeightComposables;
import app.auth.internal.AuthCallback;
import app.auth.internal.AuthViewModel;
import app.auth.tabs.Resource;
import app.auth.tabs.ResourceStatus;
import app.auth.tabs.SdkLogger;
import app.auth.AuthConfig;
import app.auth.OAuthProvider;
import app.maps.util.MapsUtils;
import app.model.IdTokenContext;
import app.sdk.SdkComponents;
import app.sdk.error.ClpSdkException;
import app.sdk.error.ErrorCategory;
import app.sdk.error.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;

import androidx.lifecycle.W_2;

import au.com.welberia.android.components.navigationsegment.NavigationSegment;
import au.com.welberia.android.components.navigationtab.NavigationTab;
import au.com.welberia.customerapp.common.framework.appsettings.feature.info.view.AppSettingsInfoFragment;
import au.com.welberia.customerapp.common.framework.appsettings.view.AppSettingsActivity;
import au.com.welberia.customerapp.common.view.notification.BaseNotificationsFragment;
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementStepFragment;
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view.EditAmendmentsSummaryFragment;
import au.com.welberia.customerapp.feature.policy.documentslist.view.PolicyDocumentsListFragment;
import au.com.welberia.customerapp.feature.rewards.view.activitystatement.ActivityStatementFragment;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.ActivateOfferDetailsFragment;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.active.ActiveGiftCardsFragment;
import au.com.welberia.customerapp.feature.rewards.view.giftcards.archived.ArchivedGiftCardsFragment;
import au.com.welberia.customerapp.feature.rewards.view.hail.addresschange.HailAlertsAddressChangeFragment;
import au.com.welberia.customerapp.ui.review.GooglePlayReviewFlowRequester;
import au.com.welberia.customerapp.ui.webview.TokenWebViewActivity;

import androidx.navigation.ui.NavigationUI;

import app.url.UrlParts;

import app.service.NavActionFactory;

import kotlin.jvm.functions.Function0;

import app.result.ActivityResult;
import app.result.LifecycleCallback;

import app.nav.NavController;

import app.store.ElapsedAction;
import app.store.ResetAction;
import app.store.TimedSession;
import app.store.TimedSessionState;

import app.scheduler.SessionHolder;

import app.time.Clock;

import app.toggle.ToggleListener;

import tasks.OnCompleteListener;
import tasks.Task;

import app.sync.ActionListener;

import app.shared.DimensionResKt;

public final class CallbackDispatcher
        implements ResultListener, MenuItemListener, TokenCallback, ToggleListener,
        LifecycleCallback, ItemCallback, OnCompleteListener, ClickListener, ActionListener {
    /**
     * Selects the branch in onResult, onBindItem, execute and onFinished; a value not listed in a
     * switch falls to that switch's default branch, so an unlisted kind still dispatches rather
     * than failing.
     */
    public final int kind;
    /**
     * The object each callback acts on; its required type depends on the method called and, where
     * a switch is used, on kind.
     */
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Target must be an AuthViewModel. Tokens are checked in order: access token present, id token
     * non-empty, refresh token non-empty, then for the Okta provider a decodable token; the first
     * failure posts its matching error and returns. If tokens or its access token is null, the
     * method goes straight to the exception branch, and when exception is also null nothing is
     * posted.
     */
    @Override
    public final void onTokensFetched(TokenResponse tokens, IdTokenExceptionSource exception) {
        AuthViewModel this$0 = (AuthViewModel) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // authState is read again before each use, and a null value raises the
        // uninitialized-property error that a lateinit property raises; it is updated with both
        // tokens and exception before any check, so a failed check still leaves it changed.
        Token token = this$0.authState;
        if (token == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authState");
            throw null;
        }
        token.update(tokens, exception);
        final SdkLogger sdkLogger = this$0.logger;

        if (tokens != null) {
            String access = tokens.accessToken;
            if (access != null) {
                String id = tokens.idToken;
                if (id != null && id.length() != 0) {
                    String refresh = tokens.refreshToken;
                    if (refresh != null && refresh.length() != 0) {
                        NavActionFactory factory = SdkComponents.factory;
                        AuthConfig config = NavActionFactory.getConfig();
                        OAuthProvider okta = OAuthProvider.OKTA;
                        validation: {
                            if (config.oauthProvider == okta) {
                                // For Okta the token must decode to a non-empty value.
                                try {
                                    // The decoder receives the access token; a thrown exception is
                                    // swallowed and handled like a null or empty result, all three
                                    // ending in ID_TOKEN_NOT_VALID_OKTA.
                                    String decoded = AlertHeightComposables.decodeIdToken(access);
                                    if (decoded != null && decoded.length() != 0) {
                                        break validation;
                                    }
                                } catch (Exception e) {
                                }
                                this$0.postError(new ClpSdkException(ErrorCategory.DOMAIN, ErrorCode.ID_TOKEN_NOT_VALID_OKTA));
                                return;
                            }
                        }
                        SdkLogger.debugDefault(sdkLogger, "Successfully fetched tokens");

                        final Token authState = this$0.authState;
                        if (authState == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("authState");
                            throw null;
                        }
                        // The tokens are saved before the consent step runs.
                        this$0.tokenStore.save(authState);

                        Token currentState = this$0.authState;
                        if (currentState == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("authState");
                            throw null;
                        }
                        Credentials toCredentials = MapsUtils.toCredentials(currentState);
                        final ConsentGate consentGate = this$0.consentGate;
                        // When consent is required, what follows is left to the two AuthCallback
                        // instances (kinds 0 and 1) passed to the gate, and loginResult is not
                        // posted here.
                        if (consentGate.isConsentRequired()) {
                            consentGate.requestConsent(
                                    toCredentials,
                                    new AuthCallback(this$0, 0),
                                    new AuthCallback(this$0, 1)
                            );
                            return;
                        }
                        Token authState2 = this$0.authState;
                        if (authState2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("authState");
                            throw null;
                        }
                        Credentials credentials = MapsUtils.toCredentials(authState2);
                        W_2 loginResult = this$0.loginResult;
                        ResourceStatus status = ResourceStatus.SUCCESS;
                        // Posted as a SUCCESS Resource with no error, using credentials rebuilt
                        // from authState.
                        loginResult.postValue(new Resource(status, credentials, null));
                        return;
                    }
                    // Reached when the access and id tokens passed their checks but the refresh
                    // token is null or empty.
                    this$0.postError(new ClpSdkException(ErrorCategory.DOMAIN, ErrorCode.AUTH_REFRESH_TOKEN_MISSING));
                    return;
                }
                // Reached when the access token is present but the id token is null or empty.
                this$0.postError(new ClpSdkException(ErrorCategory.DOMAIN, ErrorCode.AUTH_ID_TOKEN_MISSING));
                return;
            }
        }
        // Also reached when tokens or its access token is null; the exception is converted to a
        // ClpSdkException, logged at debug and at error level under the CLPSdk tag, and posted.
        if (exception != null) {
            ClpSdkException toSdkException = MapsUtils.toSdkException(exception);
            SdkLogger.debugDefault(sdkLogger, "Failure while fetching tokens");
            SdkLogger.error("CLPSdk", toSdkException.toString());
            this$0.postError(toSdkException);
        }
    }

    /**
     * Target must be a NavController; NavigationUI's result tells the menu whether selecting the
     * item led to a navigation.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        NavController navController = (NavController) this.target;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(item, "item");
        return NavigationUI.onNavDestinationSelected(item, navController);
    }

    /**
     * Hands an activity result to the screen registered under this kind. Only kinds 22, 19, 18,
     * 17, 16, 11 and 10 are matched; any other kind, for example 3, sends the result to
     * TokenWebViewActivity, so its target must then be that activity.
     */
    @Override
    public final void onResult(Object result) {
        int kindValue = this.kind;
        Object t = this.target;
        switch (kindValue) {
            case 22:
                HailAlertsAddressChangeFragment.onHailUnsubscribeResult((HailAlertsAddressChangeFragment) t, (ActivityResult) result);
                return;
            case 19:
                ActivateOfferDetailsFragment.onReconsentResult((ActivateOfferDetailsFragment) t, (ActivityResult) result);
                return;
            case 18:
                ActivityStatementFragment.onResult((ActivityStatementFragment) t, (ActivityResult) result);
                return;
            case 17:
                PolicyDocumentsListFragment.onPdfDocumentResult((PolicyDocumentsListFragment) t, (ActivityResult) result);
                return;
            case 16:
                EditAmendmentsSummaryFragment.onActivityResultReceived((EditAmendmentsSummaryFragment) t, (ActivityResult) result);
                return;
            case 11:
                ClaimLodgementStepFragment.onFullScreenMessageResult((ClaimLodgementStepFragment) t, (ActivityResult) result);
                return;
            case 10:
                BaseNotificationsFragment.onHailInviteActivityResult((BaseNotificationsFragment) t, (ActivityResult) result);
                return;
            default:
                TokenWebViewActivity.onActivityResult2((TokenWebViewActivity) t, (ActivityResult) result);
                return;
        }
    }

    /**
     * Target is a URL string. When the toggle turns on, the URL is parsed and logged under its tag
     * only if both host and path were found; a parse failure is swallowed, and turning the toggle
     * off does nothing.
     */
    @Override
    public final void onToggle(boolean enabled) {
        String url = (String) this.target;
        int mode = Defaults.mode;
        if (enabled) {
            try {
                UrlParts urlParts = new UrlParts(url);
                if (urlParts.host != null && urlParts.path != null) {
                    DimensionResKt.log(urlParts.tag, urlParts.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Binds one list row for the target chosen by kind: 6 for a navigation tab, 5 for a navigation
     * segment, any other kind for the app settings screen.
     */
    @Override
    public final void onBindItem(BindableViewHolder holder, int position) {
        int kindValue = this.kind;
        Object t = this.target;

        switch (kindValue) {
            case 6:
                NavigationTab.bind((NavigationTab) t, holder, position);
                return;
            case 5:
                NavigationSegment segment = (NavigationSegment) t;
                int defaultIndex = NavigationSegment.defaultIndex;
                Intrinsics.checkNotNullParameter(segment, "this$0");

                // The row text is the title of the segment entry at the same position, so position
                // must be a valid index into segment.fragments.
                holder.setText((CharSequence) ((IdTokenContext) segment.fragments.get(position)).title);
                return;
            default:
                AppSettingsActivity.bindItem((AppSettingsActivity) t, holder, position);
        }
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 28:
                TimedSession session = (TimedSession) (TimedSessionState) this.target;
                // Elapsed time is the clock reading minus the recorded start time; for example,
                // now 5000 and start 3200 give 1800, which is handed to the ElapsedAction.
                long clockTick = ((Clock) session.clock).now() - session.startState.startTime;
                Integer exitCount = (Integer) session.run(new ElapsedAction(session, clockTick));
                // getClass() serves only as a null check: a null count throws a
                // NullPointerException instead of being returned.
                exitCount.getClass();
                return exitCount;
            // Any other kind expects a SessionHolder target, runs a ResetAction built with 0 on
            // its session, and returns null.
            default:
                TimedSession timedSession = (TimedSession) ((SessionHolder) this.target).session;
                timedSession.getClass();
                timedSession.run(new ResetAction(timedSession, 0));
                return null;
        }
    }

    /**
     * Calls the finished handler chosen by kind: 20 for active gift cards, 8 for app settings
     * info, any other kind for archived gift cards.
     */
    @Override
    public final void onFinished() {
        int kindValue = this.kind;
        Object t = this.target;

        switch (kindValue) {
            case 20:
                ActiveGiftCardsFragment.handleFinished((ActiveGiftCardsFragment) t);
                return;
            case 8:
                AppSettingsInfoFragment.handleFinished((AppSettingsInfoFragment) t);
                return;
            default:
                ArchivedGiftCardsFragment.handleFinished((ArchivedGiftCardsFragment) t);
                return;
        }
    }

    /**
     * Target is the Function0 that GooglePlayReviewFlowRequester receives together with the
     * completed review-request task.
     */
    @Override
    public final void onComplete(Task task) {
        GooglePlayReviewFlowRequester.invokeOnRequestMade((Function0) this.target, task);
    }
}
