/*
 * Passes the single argument given to invoke, together with two objects fixed at construction, to
 * one of seven static handlers chosen by caseIndex. These handlers span offer list, roadside
 * assist, splash, location, login and shared-preference code. The stored objects are untyped, so
 * each case index must be paired with objects of the types that case casts to. A mismatch is not
 * caught at construction; it surfaces only when invoke runs, as a ClassCastException.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist;

import android.app.Activity;
import android.content.SharedPreferences;
import android.location.Location;

import au.com.welberia.customerapp.core.datamodels.customer.DataCustomer;
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;
import au.com.welberia.customerapp.core.datamodels.user.AccessToken;
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem;
import au.com.welberia.customerapp.feature.roadsideassist.view.RoadsideAssistAddDetailsViewModel;
import au.com.welberia.customerapp.feature.splash.view.SplashActivity;
import au.com.welberia.customerapp.feature.splash.view.SplashState;
import au.com.welberia.customerapp.feature.splash.view.SplashViewModel;
import au.com.welberia.customerapp.service.location.LocationService;
import au.com.welberia.customerapp.service.login.LoginService;
import au.com.welberia.customerapp.service.shareprefrences.SharePreferencesHelper;

import kotlin.jvm.functions.Function1;

import java.util.Set;

/**
 * Class used to replace lambda arguments of several classes, each selected by its case index.
 */
public final class OfferListRouter implements Function1 {

    /**
     * The index case to redirect logic to.
     */
    public final int caseIndex;

    /**
     * The first instance provided for {@link #invoke(Object)}.
     */
    public final Object firstArg;

    /**
     * The second instance provided for {@link #invoke(Object)}.
     */
    public final Object secondArg;

    /**
     * Constructor.
     *
     * @param caseIndex the case to redirect to
     * @param firstArg the first arg
     * @param secondArg the second arg
     */
    public OfferListRouter(int caseIndex, Object firstArg, Object secondArg) {
        // Nothing is validated here, so a wrong index or wrongly typed argument is accepted now
        // and fails later.
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object param) {
        // Any index outside 0 to 5, including negatives such as -1 or larger values such as 9,
        // falls through to the default string-set case.
        switch (caseIndex) {
            case 0:
                return OfferListViewModel.handleDisclaimerClick((OfferListViewModel) firstArg, (IconRowItem) secondArg, (String) param);
            case 1:
                // Two AppException values reach the handler: the one captured at construction
                // first, then the one received at call time.
                return RoadsideAssistAddDetailsViewModel.onFailureResult(
                        ((AppException) firstArg),
                        (RoadsideAssistAddDetailsViewModel) secondArg,
                        (AppException) param
                );
            case 2:
                return SplashActivity.handleSplashState((SplashViewModel) firstArg, (SplashActivity) secondArg, (SplashState) param);
            case 3:
                return LocationService.onLocationFound((LocationService) firstArg, (Activity) secondArg, (Location) param);
            case 4:
                return LoginService.storeCustomerDetails((LoginService) firstArg, (AccessToken) secondArg, (DataCustomer) param);
            case 5:
                // Both preference cases take their two values from the captured pair and the
                // Editor from param, and they return the handler's result unchanged.
                return SharePreferencesHelper.putStringEdit(((String) firstArg), ((String) secondArg), (SharedPreferences.Editor) param);
            default:
                // The cast to Set<String> is unchecked, so the element types are not verified at
                // this point.
                return SharePreferencesHelper.putStringSetEdit(((String) firstArg), ((Set<String>) secondArg), (SharedPreferences.Editor) param);
        }
    }
}
