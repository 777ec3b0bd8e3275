/*
 * Maps one Kotlin single-argument callback carrying a Unit event to one of five navigation steps
 * on the hail onboarding activity. The step is chosen by a variant fixed at construction, and
 * whatever that navigation method returns is passed back.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/* Routes a navigation event to the activity handler selected by variant. */
public final class HailOnboardingStepHandler implements Function1 {
    public final int variant;
    public final HailOnboardingActivity activity;

    public HailOnboardingStepHandler(HailOnboardingActivity hailOnboardingActivity, int i) {
        this.variant = i;
        this.activity = hailOnboardingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        HailOnboardingActivity hailOnboardingActivity = this.activity;
        // Cast before the switch, so a non-Unit argument fails for every variant; null still
        // passes through.
        Unit unit = (Unit) obj;
        // 0 goes to select address, 1 to the policies list, 2 to select mobile, 3 to personal
        // details, and 4 or any other value to onboarding success.
        switch (i) {
            case 0:
                return HailOnboardingActivity.navigateToSelectAddress(hailOnboardingActivity, unit);
            case 1:
                return HailOnboardingActivity.navigateToPoliciesList(hailOnboardingActivity, unit);
            case 2:
                return HailOnboardingActivity.navigateToSelectMobile(hailOnboardingActivity, unit);
            case 3:
                return HailOnboardingActivity.navigateToPersonalDetails(hailOnboardingActivity, unit);
            default:
                return HailOnboardingActivity.navigateToOnboardingSuccess(hailOnboardingActivity, unit);
        }
    }
}
