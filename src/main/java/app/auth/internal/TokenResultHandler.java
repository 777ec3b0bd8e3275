/*
 * Handles the outcome of the custom token request as a callback bound to an AuthViewModel. Kind 0
 * receives the CustomTokenResponse, stores its token and posts a SUCCESS Resource of combined
 * SessionTokens. Every other kind receives a Throwable and posts an API error instead.
 */
package app.auth.internal;

import androidx.lifecycle.MutableLiveData;

import app.auth.tabs.Resource;
import app.auth.tabs.ResourceStatus;
import app.maps.util.MapsUtils;
import app.sdk.error.ClpSdkException;
import app.sdk.error.ErrorCategory;
import app.sdk.error.ErrorCode;

import authflow.Token;

import kotlin.Unit;

import credentials.CustomTokenResponse;
import credentials.SessionTokens;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResultHandler implements Function1 {
    public final int kind;
    public final AuthViewModel viewModel;

    public TokenResultHandler(AuthViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AuthViewModel authViewModel = this.viewModel;
        switch (i) {
            case 0:
                CustomTokenResponse customToken = (CustomTokenResponse) obj;
                Intrinsics.checkNotNullParameter(authViewModel, "this$0");
                Intrinsics.checkNotNullParameter(customToken, "customToken");
                // The token is saved before authState is checked, so it stays stored even when the
                // check below throws.
                authViewModel.tokenStore.save(customToken.token);
                Token token = authViewModel.authState;
                if (token == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authState");
                    throw null;
                }
                // Merges the earlier auth state with the custom token response into the
                // credentials that the kind 1 AuthObserver passes to the login success callback.
                SessionTokens credentialsWithTokens = MapsUtils.toCredentialsWithTokens(token, customToken);
                MutableLiveData liveData = authViewModel.authResultLiveData;
                liveData.postValue(new Resource(ResourceStatus.SUCCESS, credentialsWithTokens, null));
                return unit;
            default:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(authViewModel, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "it");
                ErrorCode customJwtTokenApiCallFailed = ErrorCode.CUSTOM_JWT_TOKEN_API_CALL_FAILED;
                // The throwable's details are dropped; observers see only the fixed category and
                // code.
                authViewModel.postError(new ClpSdkException(ErrorCategory.API, customJwtTokenApiCallFailed));
                return unit;
        }
    }
}
