/*
 * Wraps HeaderCardKt.applyHeaderSemantics as a Function1 on a SemanticsPropertyReceiver, casting
 * the argument, applying the header semantics and returning Unit.
 */
package au.com.welberia.customerapp.core.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HeaderCardLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) receiver;
        HeaderCardKt.applyHeaderSemantics(scope);
        return Unit.INSTANCE;
    }
}
