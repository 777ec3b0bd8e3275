/*
 * Captures the arguments of one of eight composable calls so that Compose can re-run the call with
 * a new Composer and changed-flags integer. The calls come from several screens: environment
 * settings, error content, header card, promotion tile, get-help and rewards points info. Each
 * constructor writes its inputs into five untyped slots, first through fourth plus modifier, and
 * invoke casts them back according to kind. Slot order differs between constructors, so a
 * constructor and its invoke case must agree on which slot holds which argument. A swap still
 * compiles but fails with ClassCastException or passes wrong values at recomposition.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view;

import E.n0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.pointsinfo.AemRewardsPointsInfo;
import au.com.welberia.customerapp.core.ui.ErrorContentKt;
import au.com.welberia.customerapp.core.ui.HeaderCardKt;
import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionTileCardKt;
import au.com.welberia.customerapp.feature.gethelp.GetHelpBuildersKt;
import au.com.welberia.customerapp.feature.gethelp.GetHelpScreenState;
import au.com.welberia.customerapp.feature.rewards.points.info.RewardsPointsInfoRouteKt;
import au.com.welberia.customerapp.feature.rewards.points.info.RewardsPointsInfoUiState;
import au.com.welberia.customerapp.feature.rewards.points.info.navigation.OnRewardsPointsInfoAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import androidx.compose.ui.Modifier;

// Restart lambda for composables; kind selects which composable is re-invoked and how the slots are read.
public final class EnvironmentConfigRouteContent implements Function2 {
    /**
     * Kinds 1, 2 and 4 are fixed by their constructors. The two eight-argument constructors take
     * kind from the caller and are used for the remaining cases.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed Object rather than Modifier because kinds 3 and 5 reuse this slot for a String and a
     * Function0.
     */
    public final Object modifier;
    public final int changed;
    public final int defaultMask;

    /**
     * Kind 1 stores the first Function0 in fourth and the second string in second, matching the
     * order in which case 1 reads them.
     */
    public EnvironmentConfigRouteContent(Modifier modifier, String str, Function0 function0, String str2, Function0 function02, int changed, int defaultMask) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = str;
        this.fourth = function0;
        this.second = str2;
        this.third = function02;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Kind 2 fills first to fourth with the four strings in parameter order.
     */
    public EnvironmentConfigRouteContent(Modifier modifier, String str, String str2, String str3, String str4, int changed, int defaultMask) {
        this.kind = 2;
        this.modifier = modifier;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Used for kind 0, kind 6 and the default case. The Function1 goes to third, the fourth
     * argument goes to fourth, and a real Modifier goes to modifier.
     */
    public EnvironmentConfigRouteContent(Object o, Object o2, Function1 callback, Object o3, Modifier modifier, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
        this.third = callback;
        this.fourth = o3;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Used for kinds 3 and 5. The third argument lands in fourth and the Function1 in third. The
     * fifth argument is an untyped value kept in modifier, which kind 3 reads as a String and kind
     * 5 as a Function0.
     */
    public EnvironmentConfigRouteContent(Object o, Object o2, Object o3, Function1 callback, Object o4, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
        this.fourth = o3;
        this.third = callback;
        this.modifier = o4;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Kind 4 puts its two Function0 values in fourth and second, so case 4 passes them back in
     * constructor order.
     */
    public EnvironmentConfigRouteContent(Modifier modifier, GetHelpScreenState getHelpScreenState, Function0 function0, Function1 callback, Function0 function02, int changed, int defaultMask) {
        this.kind = 4;
        this.modifier = modifier;
        this.first = getHelpScreenState;
        this.fourth = function0;
        this.third = callback;
        this.second = function02;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Each case unpacks the Composer and changed-flags integer that Compose passes, then forwards
     * the stored slots plus changed and defaultMask to the target. For example, kind 3 reads
     * first, second, fourth, third and modifier as String, String, Action, Function1 and String.
     */
    @Override public final Object invoke(Object o, Object o2) {
        Object result;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = ((Integer) o2).intValue();
                result = EnvironmentConfigScreenKt.runLocalMockIpSection((State) this.first, (State) this.second, (Function1) this.third, (Function0) this.fourth, (Modifier) this.modifier, this.changed, this.defaultMask, composer, intValue);
                break;
            }
            case 1: {
                Composer composer2 = (Composer) o;
                int intValue2 = ((Integer) o2).intValue();
                result = ErrorContentKt.invokeErrorContent((Modifier) this.modifier, (String) this.first, (Function0) this.fourth, (String) this.second, (Function0) this.third, this.changed, this.defaultMask, composer2, intValue2);
                break;
            }
            case 2: {
                Composer composer3 = (Composer) o;
                int intValue3 = ((Integer) o2).intValue();
                result = HeaderCardKt.callHeaderCard((Modifier) this.modifier, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.changed, this.defaultMask, composer3, intValue3);
                break;
            }
            case 3: {
                Composer composer4 = (Composer) o;
                int intValue4 = ((Integer) o2).intValue();
                result = PromotionTileCardKt.promotionTileCardRestart((String) this.first, (String) this.second, (Action) this.fourth, (Function1) this.third, (String) this.modifier, this.changed, this.defaultMask, composer4, intValue4);
                break;
            }
            case 4: {
                Composer composer5 = (Composer) o;
                int intValue5 = ((Integer) o2).intValue();
                result = GetHelpBuildersKt.invokeGetHelpScreen((Modifier) this.modifier, (GetHelpScreenState) this.first, (Function0) this.fourth, (Function1) this.third, (Function0) this.second, this.changed, this.defaultMask, composer5, intValue5);
                break;
            }
            case 5: {
                Composer composer6 = (Composer) o;
                int intValue6 = ((Integer) o2).intValue();
                result = GetHelpBuildersKt.invokeSuccessState((List) this.first, (String) this.second, (Function0) this.fourth, (Function1) this.third, (Function0) this.modifier, this.changed, this.defaultMask, composer6, intValue6);
                break;
            }
            case 6: {
                Composer composer7 = (Composer) o;
                int intValue7 = ((Integer) o2).intValue();
                result = RewardsPointsInfoRouteKt.invokeRewardsPointsInfoContent((OnRewardsPointsInfoAction) this.first, (AemRewardsPointsInfo) this.second, (Function1) this.third, (n0_2) this.fourth, (Modifier) this.modifier, this.changed, this.defaultMask, composer7, intValue7);
                break;
            }
            default: {
                Composer composer8 = (Composer) o;
                int intValue8 = ((Integer) o2).intValue();
                // Reached for any kind other than 0 through 6, so an unexpected kind is sent to
                // the rewards points info screen instead of failing early.
                result = RewardsPointsInfoRouteKt.invokeRewardsPointsInfoScreen((OnRewardsPointsInfoAction) this.first, (RewardsPointsInfoUiState) this.second, (Function0) this.fourth, (Function1) this.third, (Modifier) this.modifier, this.changed, this.defaultMask, composer8, intValue8);
                break;
            }
        }
        return result;
    }
}
