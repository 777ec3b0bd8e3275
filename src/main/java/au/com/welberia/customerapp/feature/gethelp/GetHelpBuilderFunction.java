/*
 * Wraps one of two Compose recomposition entry points as a two-argument function. Selector 0
 * re-runs the help item builder, and any other value re-runs the error state screen. Both receive
 * the stored label, provider and two ints, plus the Composer and int supplied at call time.
 */
package au.com.welberia.customerapp.feature.gethelp;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GetHelpBuilderFunction implements Function2 {

	public final int selector;
	public final String label;
	public final Function0 provider;
	public final int firstValue;
	public final int secondValue;

	/**
	 * The selector is the last argument but is stored first; i and i2 become firstValue and
	 * secondValue.
	 */
	public GetHelpBuilderFunction(String str, Function0 function0, int i, int i2, int i3) {
		this.selector = i3;
		this.label = str;
		this.provider = function0;
		this.firstValue = i;
		this.secondValue = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.selector) {
			case 0:
				// obj2 must be a boxed Integer; null or any other type throws on the cast or the
				// unboxing.
				Composer composer = (Composer) obj; int nullableComposerStartMarker = ((Integer) obj2).intValue();
				return GetHelpBuildersKt.recomposeGetHelpItem(this.label, this.provider, this.firstValue, this.secondValue, composer, nullableComposerStartMarker);
			// Every selector other than 0 lands here, for example 1 or -5.
			default:
				Composer composer2 = (Composer) obj; int nullableComposerStartMarker2 = ((Integer) obj2).intValue();
				return GetHelpScreenErrorStateKt.recomposeGetHelpScreenErrorState(this.label, this.provider, this.firstValue, this.secondValue, composer2, nullableComposerStartMarker2);
		}
	}
}
