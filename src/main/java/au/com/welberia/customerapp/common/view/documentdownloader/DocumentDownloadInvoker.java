/*
 * Defers one of three actions until invoke() is called, with kind selecting which one. The four
 * untyped slots are cast at invocation time. For kinds 0 and 1, the first slot is the receiver and
 * the others are three Strings. Any other kind packs them into a Parameters holder.
 */
package au.com.welberia.customerapp.common.view.documentdownloader;

import androidx.fragment.app.Fragment;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedSSCWebviewActivity;
import au.com.welberia.customerapp.util.TrackingHandler;

import kotlin.jvm.functions.Function0;

import au.com.welberia.customerapp.application.NavControllerProvider;

import params.Parameters;

/**
 * Dispatches a no-argument invocation to the handler selected by {@code kind}.
 */
public final class DocumentDownloadInvoker implements Function0 {

    /**
     * Each slot's meaning depends on kind, so the constructor arguments must be ordered to suit
     * the intended branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int    kind;

    /**
     * kind comes last here, unlike the other dispatchers in this package, which take it first or
     * second.
     */
    public DocumentDownloadInvoker(final Object first, final Object second, final Object third, final Object fourth, final int kind){
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke() {
        // invoke returns whatever the selected call returns, so callers get either a download
        // result or a Parameters instance.
        switch (kind) {
            case 0:
                return DocumentDownloader.startDownload((DocumentDownloader) first,(String) second, (String) third, (String) fourth);
            case 1:
                return AuthenticatedSSCWebviewActivity.startDownloadFromRequest((AuthenticatedSSCWebviewActivity) first, (String) second, (String) third, (String) fourth);
            default:
                // Bundles the fragment, navigation provider, action and tracker into one parameter holder
                return Parameters.of(
                        (Fragment) first,
                        (NavControllerProvider) second,
                        (AppAction)third,
                        (TrackingHandler) fourth
                );
        }
    }
}
