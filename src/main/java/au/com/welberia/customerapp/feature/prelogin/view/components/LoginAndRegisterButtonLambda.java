package au.com.welberia.customerapp.feature.prelogin.view.components;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of the two singleton lambdas of LoginAndRegisterButtonKt.
 *
 * idx 0: lambda0Unit
 * any other idx: lambda1Unit
 */
public final class LoginAndRegisterButtonLambda implements Function0 {

    /**
     * Only 0 is distinguished; 1 and any other value both return lambda1Unit.
     */
    public final int idx;

    public LoginAndRegisterButtonLambda(int idx) {
        this.idx = idx;
    }

    @Override
    public Object invoke() {
        return switch (idx) {
            case 0 -> ComposableSingletons$LoginAndRegisterButtonKt$1.lambda0Unit();
            default -> ComposableSingletons$LoginAndRegisterButtonKt$1.lambda1Unit();
        };
    }
}
