/*
 * Routes a single-argument call to one of seven targets chosen by selector. Selector 0 supplies
 * the top app bar actions for a ScreenScope, and 1 to 4 fill a Koin Module with the UI, data,
 * domain and feature declarations. Selector 5 handles an item Action, and any other value handles
 * a group Action. The expected argument type depends on the selector, so a mismatched pairing
 * fails on the cast.
 */
package au.com.welberia.customerapp.feature.gethelp;

import org.koin.core.module.Module;
import ui.ScreenScope;

import au.com.welberia.customerapp.core.domain.models.common.Action;

import kotlin.jvm.functions.Function1;

public final class GetHelpFunction implements Function1 {

	public final int selector;

	public GetHelpFunction(int i) {
		this.selector = i;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.selector) {
			case 0:
				ScreenScope $this$CustomTopAppBar = (ScreenScope) obj;
				return GetHelpTopAppBarKt$GetHelpTopAppBar$1.topAppBarActions($this$CustomTopAppBar);
			case 1:
				return DependencyProviderKt.declareGetHelpUiModule((Module) obj);
			case 2:
				return DependencyProviderKt.declareGetHelpDataModule((Module) obj);
			case 3:
				return DependencyProviderKt.declareGetHelpDomainModule((Module) obj);
			case 4:
				return DependencyProviderKt.declareGetHelpFeatureModule((Module) obj);
			case 5:
				Action it2 = (Action) obj;
				return GetHelpBuildersKt.defaultOnItemAction(it2);
			// Covers 6 and any other value not listed, including negatives.
			default:
				Action it = (Action) obj;
				return GetHelpBuildersKt.defaultOnGroupAction(it);
		}
	}
}
