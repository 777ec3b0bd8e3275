/*
 * Returns one of eight default callbacks chosen by selector. Values 0 to 5 come from the help
 * builders, in the order click, retry, back, call, chat and email. Value 6 returns the error
 * state's retry default, and any other value returns the screen's back default. The builders and
 * the error state or screen each have their own retry and back defaults, so the selector also
 * decides which of the two runs.
 */
package au.com.welberia.customerapp.feature.gethelp;

import kotlin.jvm.functions.Function0;

public final class GetHelpSupplier implements Function0 {

	public final int selector;

	public GetHelpSupplier(int i) {
		this.selector = i;
	}

	@Override
	public final Object invoke() {
		switch (this.selector) {
			case 0:
				return GetHelpBuildersKt.defaultOnClick();
			case 1:
				return GetHelpBuildersKt.defaultOnRetry();
			case 2:
				return GetHelpBuildersKt.defaultOnBack();
			case 3:
				return GetHelpBuildersKt.defaultOnCall();
			case 4:
				return GetHelpBuildersKt.defaultOnChat();
			case 5:
				return GetHelpBuildersKt.defaultOnEmail();
			case 6:
				return GetHelpScreenErrorStateKt.defaultOnRetry();
			default:
				return GetHelpScreenKt.defaultOnBack();
		}
	}
}
