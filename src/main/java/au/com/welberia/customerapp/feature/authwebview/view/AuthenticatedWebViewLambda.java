/*
 * Captures up to four values and a kind so that one Function1 type can carry three different
 * callbacks. Kind 0 hands a session result to AuthenticatedWebViewModel, and kind 1 applies an
 * experiment list result in ExperimentManager. Kind 2 or higher builds the rewards points info
 * content items. Each case casts the four slots and the argument back to the types its target
 * needs.
 */
package au.com.welberia.customerapp.feature.authwebview.view;

import F.x_2;

import androidx.lifecycle.LiveData;

import au.com.welberia.customerapp.core.datamodels.experiment.Experimental;
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo;
import au.com.welberia.customerapp.feature.experiments.data.ExperimentManager;
import au.com.welberia.customerapp.feature.rewards.points.info.RewardsPointsInfoRouteKt;
import au.com.welberia.customerapp.feature.rewards.points.info.navigation.OnRewardsPointsInfoAction;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import androidx.compose.ui.Modifier;

public final class AuthenticatedWebViewLambda implements Function1 {
    // Selects how the captured values are interpreted.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fills the slots for kind 1 in a different order from the general constructor: key goes to
     * second, data to third and experimental to fourth. That is the layout the kind-1 branch of
     * invoke reads.
     */
    public AuthenticatedWebViewLambda(ExperimentManager manager, LiveData data, Experimental experimental, String key) {
        this.kind = 1;
        this.first = manager;
        this.third = data;
        this.fourth = experimental;
        this.second = key;
    }

    public AuthenticatedWebViewLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                return AuthenticatedWebViewModel.onSessionResult((AuthenticatedWebViewModel) firstValue, (String) secondValue, (H3.a_2) thirdValue, (HashMap) fourthValue, (H3.a_2) arg);
            case 1:
                // The argument must be a String; it follows the manager, data, experiment and key
                // in the call.
                return ExperimentManager.applyExperimentListResult((ExperimentManager) firstValue, (LiveData) thirdValue, (Experimental) fourthValue, (String) secondValue, (String) arg);
            default:
                return RewardsPointsInfoRouteKt.buildContentItems((AemRewardsPointsInfo) firstValue, (Function1) secondValue, (Modifier) thirdValue, (OnRewardsPointsInfoAction) fourthValue, (x_2) arg);
        }
    }
}
