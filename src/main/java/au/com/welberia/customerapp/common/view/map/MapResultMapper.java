/*
 * Forwards a single result, together with the stored callback, to a static handler chosen by kind.
 * The handlers span the map, form mapping, authentication and offers code. The result is cast per
 * branch, so each kind must be paired with a result of the matching type.
 */
package au.com.welberia.customerapp.common.view.map;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.common.view.mapper.FieldGroupMapper;
import au.com.welberia.customerapp.feature.login.ciamauth.data.CLPSdkCiamRepository;
import au.com.welberia.customerapp.feature.login.ciamauth.data.CiamTokenRepository;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter.OffersDisclaimerViewHolder;
import au.com.welberia.customerapp.ui.viewmodel.TokenWebViewViewModel;

import auth.AuthResult;

import app.sdk.error.ClpSdkException;

import functions.OneArgFunction;

import java.util.List;

/**
 * Forwards a result to the handler selected by {@code kind}.
 */
public final class MapResultMapper implements OneArgFunction {

    public final int               kind;
    public final OneArgFunction callback;

    public MapResultMapper(final int kind, final OneArgFunction callback){
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object result) {
        // The switch expression returns the handler's value directly. Kinds 0 through 6 are
        // explicit, and kind 7 or any other value is treated as a ClpSdkException error.
        return switch (kind) {
            // Here, and for kind 5, the result comes before the callback. Every other branch
            // passes the callback first.
            case 0 -> MapFragment.onListResult((List) result, callback);
            case 1 -> FieldGroupMapper.dispatchAction(callback, (AppAction)result);
            case 2 -> CLPSdkCiamRepository.adaptSuccessCallback(callback, (AuthResult)result);
            case 3 -> CLPSdkCiamRepository.adaptFailureCallback(callback, (ClpSdkException)result);
            // The result only needs to be a Throwable, so any exception type is accepted.
            case 4 -> CiamTokenRepository.onAccessTokenFailed(callback, (Throwable)result);
            case 5 -> OffersDisclaimerViewHolder.onDisclaimerUrlClicked((String)result,callback);
            case 6 -> TokenWebViewViewModel.onTokenResult(callback,(AuthResult)result);
            default -> TokenWebViewViewModel.onTokenError(callback,(ClpSdkException)result);
        };
    }
}
