package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 expects target to be an Function0 and runs it as the save action. Any other kind saves through
 * an AemConfigViewModel.
 */
public final class AemConfigProvider implements Function0 {
    public final int kind;
    public final Object target;

    public AemConfigProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return AemConfigScreenKt$AemConfigScreen$1.invokeSaveAction((Function0) target);
            default:
                return AemConfigScreenKt.saveEnvironmentConfig((AemConfigViewModel) target);
        }
    }
}
