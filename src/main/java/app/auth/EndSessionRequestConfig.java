/*
 * Holds the end-session settings: a required URL and header map plus an optional web URL.
 * Field-by-field equals, hashCode and toString let configs be compared by content.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;


import java.util.Map;

public final class EndSessionRequestConfig {
    public final Map<String, String> endSessionHeaders;
    public final String endSessionUrl;
    public final String endSessionWebUrl;

    /**
     * The URL and the headers are null-checked and throw at construction, while endSessionWebUrl
     * may be null. The map is stored exactly as the caller passed it, so if the caller changes it
     * later, equals and hashCode see the change.
     */
    public EndSessionRequestConfig(String endSessionUrl, String endSessionWebUrl, Map<String, String> endSessionHeaders) {
        Intrinsics.checkNotNullParameter(endSessionUrl, "endSessionUrl");
        Intrinsics.checkNotNullParameter(endSessionHeaders, "endSessionHeaders");
        this.endSessionUrl = endSessionUrl;
        this.endSessionHeaders = endSessionHeaders;
        this.endSessionWebUrl = endSessionWebUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndSessionRequestConfig)) {
            return false;
        }
        EndSessionRequestConfig endSessionRequestConfig = (EndSessionRequestConfig) obj;
        if (!Intrinsics.areEqual(this.endSessionUrl, endSessionRequestConfig.endSessionUrl)) {
            return false;
        }
        if (Intrinsics.areEqual(this.endSessionHeaders, endSessionRequestConfig.endSessionHeaders)) {
            return Intrinsics.areEqual(this.endSessionWebUrl, endSessionRequestConfig.endSessionWebUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (URL hash × 31 + headers hash) × 31 + web URL hash, with a null web URL adding
        // 0. A map's hash is built from its entries, so header maps with equal entries hash alike.
        int hashCode = (this.endSessionHeaders.hashCode() + (this.endSessionUrl.hashCode() * 31)) * 31;
        String webUrl = this.endSessionWebUrl;
        return hashCode + (webUrl == null ? 0 : webUrl.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EndSessionRequestConfig(endSessionUrl=");
        sb.append(this.endSessionUrl);
        sb.append(", endSessionHeaders=");
        sb.append(this.endSessionHeaders);
        sb.append(", endSessionWebUrl=");
        return sb.append(this.endSessionWebUrl).append(")").toString();
    }
}
