package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view;

import au.com.welberia.customerapp.common.view.compose.UiRadioGroupItemData;

import kotlin.jvm.functions.Function1;

/**
 * kind 0 selects an environment from a String, and kind 1 sets the override from a Boolean. Any
 * other kind forwards a radio item to the Function1 held in target.
 */
public final class AemConfigEventHandler implements Function1 {
    public final int kind;
    public final Object target;

    public AemConfigEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // target must be an AemConfigViewModel for kinds 0 and 1.
                return AemConfigScreenKt.selectEnvironment((AemConfigViewModel) target, (String) value);
            case 1:
                return AemConfigScreenKt.setEnvironmentOverride((AemConfigViewModel) target, (Boolean) value);
            default:
                return AemConfigScreenKt$AemConfigScreen$1.selectItem((Function1) target, (UiRadioGroupItemData) value);
        }
    }
}
