/*
 * Holds a set of OAuth client settings in final fields: the provider, branding text and color, the
 * auth, token and redirect URLs, the client credentials, and optional end-session and token-to-JWT
 * request configs. The constructor fills every field once and null-checks only the required ones.
 * It sets the three flags itself, so callers cannot choose them. equals compares all thirteen
 * fields, hashCode mixes the same thirteen in a base-31 chain, and toString prints each of them.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;



public final class AuthConfig {
    public final String authUrl;
    public final String brandColorHex;
    public final String brandName;
    public final String clientId;
    public final String clientSecret;
    public final EndSessionRequestConfig endSessionRequestConfig;
    public final boolean enforceSecureHttp;
    public final boolean loggingEnabled;
    public final OAuthProvider oauthProvider;
    public final boolean outageOverrideEnabled;
    public final String redirectUrl;
    public final TokenToJwtRequestConfig tokenToJwtRequestConfig;
    public final String tokenUrl;

    /**
     * The provider, brand color, auth URL, client ID, token URL and redirect URL go through
     * Kotlin's null check, which throws here at construction. A null in any of them therefore
     * fails now rather than later. brandName, clientSecret and both request configs may be null
     * and are stored as given.
     */
    public AuthConfig(OAuthProvider oAuthProvider, String brandName, String brandColorHex, String authUrl, String clientId, String clientSecret, String tokenUrl, String redirectUrl, EndSessionRequestConfig endSessionRequestConfig, TokenToJwtRequestConfig tokenToJwtRequestConfig) {
        Intrinsics.checkNotNullParameter(oAuthProvider, "oauthProvider");
        Intrinsics.checkNotNullParameter(brandColorHex, "brandColorHex");
        Intrinsics.checkNotNullParameter(authUrl, "authUrl");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(tokenUrl, "tokenUrl");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        this.oauthProvider = oAuthProvider;
        this.brandName = brandName;
        this.brandColorHex = brandColorHex;
        this.authUrl = authUrl;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.tokenUrl = tokenUrl;
        this.redirectUrl = redirectUrl;
        this.endSessionRequestConfig = endSessionRequestConfig;
        this.tokenToJwtRequestConfig = tokenToJwtRequestConfig;
        // The three flags are not parameters. Every instance built here has logging and outage
        // override off and secure HTTP enforced, and because the fields are final they cannot
        // change afterwards.
        this.loggingEnabled = false;
        this.outageOverrideEnabled = false;
        this.enforceSecureHttp = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthConfig)) {
            return false;
        }
        AuthConfig authConfig = (AuthConfig) obj;
        // The provider is compared by reference, not with equals. The string and config fields
        // below use a null-safe equals, so two nulls count as equal.
        if (this.oauthProvider != authConfig.oauthProvider) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandName, authConfig.brandName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandColorHex, authConfig.brandColorHex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authUrl, authConfig.authUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientId, authConfig.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientSecret, authConfig.clientSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenUrl, authConfig.tokenUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUrl, authConfig.redirectUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endSessionRequestConfig, authConfig.endSessionRequestConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenToJwtRequestConfig, authConfig.tokenToJwtRequestConfig)) {
            return false;
        }
        if (this.loggingEnabled != authConfig.loggingEnabled) {
            return false;
        }
        if (this.outageOverrideEnabled != authConfig.outageOverrideEnabled) {
            return false;
        }
        return this.enforceSecureHttp == authConfig.enforceSecureHttp;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, and a null
        // field adds 0. Every field that equals compares feeds in here, which keeps equal configs
        // hashing alike. A field added to equals needs a matching step here.
        int hash = this.oauthProvider.hashCode() * 31;
        hash = (hash + (this.brandName == null ? 0 : this.brandName.hashCode())) * 31;
        hash = (hash + this.brandColorHex.hashCode()) * 31;
        hash = (hash + this.authUrl.hashCode()) * 31;
        hash = (hash + this.clientId.hashCode()) * 31;
        String clientSecret = this.clientSecret;
        hash = (hash + (clientSecret == null ? 0 : clientSecret.hashCode())) * 31;
        hash = (hash + this.tokenUrl.hashCode()) * 31;
        hash = (hash + this.redirectUrl.hashCode()) * 31;
        // A null end-session config contributes 0, like the fields before and after it.
        hash = ((this.endSessionRequestConfig == null ? 0 : this.endSessionRequestConfig.hashCode()) + hash) * 31;
        TokenToJwtRequestConfig tokenToJwtRequestConfig = this.tokenToJwtRequestConfig;
        // Hashing the base URL directly gives the same number as the nested config's own hashCode,
        // which returns that string's hash.
        hash = (hash + (tokenToJwtRequestConfig != null ? tokenToJwtRequestConfig.accessTokenToJwtEndpointBaseUrl.hashCode() : 0)) * 31;
        hash = (hash + Boolean.hashCode(this.loggingEnabled)) * 31;
        hash = (hash + Boolean.hashCode(this.outageOverrideEnabled)) * 31;
        // The last flag is added after the final multiply. Boolean.hashCode gives 1231 for true
        // and 1237 for false. With the constructor's fixed flags, logging adds 1237, outage
        // override adds 1237 and this line adds 1231.
        return Boolean.hashCode(this.enforceSecureHttp) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CLPSdkConfig(oauthProvider=");
        sb.append(this.oauthProvider);
        sb.append(", brandName=");
        sb.append(this.brandName);
        sb.append(", brandColorHex=");
        sb.append(this.brandColorHex);
        sb.append(", authUrl=");
        sb.append(this.authUrl);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", clientSecret=");
        sb.append(this.clientSecret);
        sb.append(", tokenUrl=");
        sb.append(this.tokenUrl);
        sb.append(", redirectUrl=");
        sb.append(this.redirectUrl);
        sb.append(", endSessionRequestConfig=");
        sb.append(this.endSessionRequestConfig);
        sb.append(", tokenToJwtRequestConfig=");
        sb.append(this.tokenToJwtRequestConfig);
        sb.append(", loggingEnabled=");
        sb.append(this.loggingEnabled);
        sb.append(", outageOverrideEnabled=");
        sb.append(this.outageOverrideEnabled);
        sb.append(", enforceSecureHttp=");
        return sb.append(this.enforceSecureHttp).append(")").toString();
    }
}
