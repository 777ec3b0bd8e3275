/*
 * Acts as a Koin definition lambda. Given the resolving Scope and the call's ParametersHolder,
 * selector 0 builds the help repository and any other value builds the help view model.
 */
package au.com.welberia.customerapp.feature.gethelp;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class GetHelpDependencyFunction implements Function2 {

	public final int selector;

	public GetHelpDependencyFunction(int i) {
		this.selector = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		final int i = this.selector;
		// The casts throw ClassCastException if the caller passes anything other than a Scope and
		// a ParametersHolder.
		final Scope single = (Scope) obj;
		final ParametersHolder it = (ParametersHolder) obj2;
		switch (i) {
			case 0:
				return DependencyProviderKt.provideGetHelpRepository(single, it);
			default:
				return DependencyProviderKt.provideGetHelpViewModel(single, it);
		}
	}
}
