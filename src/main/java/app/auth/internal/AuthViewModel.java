/*
 * Holds the state of one sign-in for the auth screen and exposes outcomes through LiveData. The
 * injected client, config, token store and logger are fixed at construction. The flow, config and
 * auth state fields are filled in later and read by callbacks such as TokenResultHandler. Results
 * reach observers as Resource objects on authResultLiveData.
 */
package app.auth.internal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.tabs.Resource;
import app.auth.tabs.ResourceStatus;
import app.auth.tabs.SdkLogger;
import app.sdk.error.ClpSdkException;

import authflow.AuthFlow;
import authflow.LoginConfig;
import authflow.Token;
import authflow.ToolbarBindingBase;

import data.ConfigProvider;
import data.RequestSource;
import data.TokenStore;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;

import org.koin.core.context.GlobalContext;

import session.SessionStore;

public final class AuthViewModel extends ViewModel implements KoinComponent {
    public AuthFlow authFlow;
    public LoginConfig loginConfig;
    public SessionStore sessionStore;
    public ToolbarBindingBase authConfig;
    /**
     * Must be assigned before a custom token arrives, because TokenResultHandler throws if it is
     * still null.
     */
    public Token authState;
    public final MutableLiveData authResultLiveData;
    public final MutableLiveData eventLiveData;
    public final RequestSource apiClient;
    public final ConfigProvider configProvider;
    public final TokenStore tokenStore;
    public final SdkLogger logger;
    public String customToken;

    public AuthViewModel(RequestSource apiClient, ConfigProvider configProvider,
            TokenStore tokenStore, SdkLogger logger) {
        this.apiClient = apiClient;
        this.configProvider = configProvider;
        this.tokenStore = tokenStore;
        this.logger = logger;
        this.authResultLiveData = new MutableLiveData();
        this.eventLiveData = new MutableLiveData();
    }

    // Posts an error resource to the auth result LiveData
    public final void postError(ClpSdkException error) {
        MutableLiveData liveData = this.authResultLiveData;
        // postValue lets callers on background threads report errors. The data slot of an ERROR
        // resource stays null.
        liveData.postValue(new Resource(ResourceStatus.ERROR, null, error));
    }

    @Override
    public final Koin getKoin() {
        KoinApplication koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        // Throws if Koin has not been started, since then there is no global application to
        // resolve from.
        Intrinsics.checkNotNull(koinApplication);
        return koinApplication.koin;
    }
}
