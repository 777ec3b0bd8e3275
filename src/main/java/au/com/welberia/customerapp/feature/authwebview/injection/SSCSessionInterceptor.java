/*
 * OkHttp interceptor that passes each request chain, together with the cookie list given at
 * construction, to SSCSessionModuleKt.interceptWithStoredCookies and returns its response.
 */
package au.com.welberia.customerapp.feature.authwebview.injection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class SSCSessionInterceptor implements Interceptor {
    public final List cookies;

    /**
     * The field keeps a reference to the list, so later changes to that list are seen by later
     * intercepts.
     */
    public SSCSessionInterceptor(ArrayList cookies) {
        this.cookies = cookies;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return SSCSessionModuleKt.interceptWithStoredCookies(this.cookies, chain);
    }
}
