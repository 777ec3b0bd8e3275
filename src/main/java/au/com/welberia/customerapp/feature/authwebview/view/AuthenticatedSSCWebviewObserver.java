/*
 * LiveData observer that routes each emitted value to a static handler on
 * AuthenticatedSSCWebviewActivity. Kind 0 treats the value as the session cookie list, and any
 * other kind treats it as a ServiceErrorType.
 */
package au.com.welberia.customerapp.feature.authwebview.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.service.exception.ServiceErrorType;

import java.util.List;

public final class AuthenticatedSSCWebviewObserver implements Observer {
    public final int kind;
    public final AuthenticatedSSCWebviewActivity activity;

    public AuthenticatedSSCWebviewObserver(AuthenticatedSSCWebviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                AuthenticatedSSCWebviewActivity.onSessionCookiesChanged(this.activity, (List) value);
                return;
            default:
                AuthenticatedSSCWebviewActivity.onServiceError(this.activity, (ServiceErrorType) value);
                return;
        }
    }
}
