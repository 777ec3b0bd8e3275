/*
 * Captures a click target and a callback so that a no-argument lambda can fire later. The first
 * constructor binds a help item (selector 0) and the second binds an app Action (selector 1).
 * invoke forwards both to the matching success-state handler.
 */
package au.com.welberia.customerapp.feature.gethelp;

import au.com.welberia.customerapp.core.domain.models.common.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GetHelpScreenSuccessAction implements Function0 {

	public final int selector;
	/**
	 * The two constructors take the callback in different positions; the selector each one sets
	 * decides how payload is cast in invoke.
	 */
	public GetHelpScreenSuccessAction(GetHelp.Group.Item sVar, Function1 function1) {
		this.selector = 0;
		this.payload = sVar;
		this.callback = function1;
	}

	public final Function1 callback;
	/**
	 * Typed as Object because it holds either a GetHelp.Group.Item or an Action.App, depending on
	 * which constructor ran.
	 */
	public final Object payload;

	public GetHelpScreenSuccessAction(Function1 function1, Action.App cVar) {
		this.selector = 1;
		this.callback = function1;
		this.payload = cVar;
	}

	@Override
	public final Object invoke() {
		final int i = this.selector;
		final Function1 callback = this.callback;
		final Object onClickAction = this.payload;
		switch (i) {
			case 0:
				return GetHelpScreenSuccessStateKt$GetHelpScreenSuccessState$1$1.onItemClick((GetHelp.Group.Item) onClickAction, callback);
			// Reached only by selector 1, since neither constructor sets any other value.
			default:
				return GetHelpScreenSuccessStateKt$GetHelpScreenSuccessState$1$1.onAppActionClick(callback, (Action.App) onClickAction);
		}
	}
}
