package app.auth2;

import Z7.o_2;

import common.DpConverter;

import java.util.Map;

/**
 * Logout endpoint settings; endSessionUrl and the headers map are required, and the web URL may be
 * null.
 */
public final class EndSessionRequestConfig {
    public final Map<String, String> endSessionHeaders;
    public final String endSessionUrl;
    public final String endSessionWebUrl;

    public EndSessionRequestConfig(String endSessionUrl, String endSessionWebUrl, Map<String, String> endSessionHeaders) {
        o_2.i(endSessionUrl, "endSessionUrl");
        o_2.i(endSessionHeaders, "endSessionHeaders");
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
        if (!o_2.c(this.endSessionUrl, endSessionRequestConfig.endSessionUrl)) {
            return false;
        }
        // Map equality compares entries, so two different map instances holding the same headers
        // count as equal.
        if (o_2.c(this.endSessionHeaders, endSessionRequestConfig.endSessionHeaders)) {
            return o_2.c(this.endSessionWebUrl, endSessionRequestConfig.endSessionWebUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combined as ((url * 31) + headers) * 31 + webUrl, with 0 for a null webUrl.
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
        return DpConverter.appendClosing(sb, this.endSessionWebUrl, ")");
    }
}
