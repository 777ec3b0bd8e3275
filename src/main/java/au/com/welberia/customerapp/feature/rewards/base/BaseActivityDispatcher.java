/*
 * Binds a BaseBindingActivity to one of three static delegate helpers. On each call, invoke passes
 * that stored activity to the helper chosen by the stored index and returns what it produces.
 */
package au.com.welberia.customerapp.feature.rewards.base;

import kotlin.jvm.functions.Function0;

public final class BaseActivityDispatcher implements Function0 {
    public final BaseBindingActivity activity;
    /**
     * 0 selects the toolbar lookup helper, 1 the input manager helper, and every other value the
     * insets controller helper.
     */
    public final int switching_field;

    public BaseActivityDispatcher(BaseBindingActivity baseBindingActivity, int index) {
        this.switching_field = index;
        this.activity = baseBindingActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.switching_field;
        BaseBindingActivity baseBindingActivity = this.activity;
        switch (index) {
            case 0:
                return BaseBindingActivity.toolbarLookup_delegate$lambda$1$lambda$0(baseBindingActivity);
            case 1:
                return BaseBindingActivity.inputManager_delegate$lambda$1(baseBindingActivity);
            default:
                return BaseBindingActivity.insetsController_delegate$lambda$1(baseBindingActivity);
        }
    }
}
