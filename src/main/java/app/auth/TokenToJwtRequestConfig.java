/*
 * Wraps one base URL for the access-token-to-JWT endpoint as a value object. equals compares that
 * string null-safely, and hashCode returns the string's own hash, which AuthConfig's hashCode
 * reproduces by hashing the same string.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;


public final class TokenToJwtRequestConfig {
    public final String accessTokenToJwtEndpointBaseUrl;

    public TokenToJwtRequestConfig(String accessTokenToJwtEndpointBaseUrl) {
        this.accessTokenToJwtEndpointBaseUrl = accessTokenToJwtEndpointBaseUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not this type, including null, is unequal.
        if (obj instanceof TokenToJwtRequestConfig) {
            return Intrinsics.areEqual(this.accessTokenToJwtEndpointBaseUrl, ((TokenToJwtRequestConfig) obj).accessTokenToJwtEndpointBaseUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.accessTokenToJwtEndpointBaseUrl.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("TokenToJwtRequestConfig(accessTokenToJwtEndpointBaseUrl=").append(this.accessTokenToJwtEndpointBaseUrl).append(")").toString();
    }
}
