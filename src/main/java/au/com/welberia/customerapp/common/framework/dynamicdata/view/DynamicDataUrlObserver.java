/*
 * Receives LiveData updates through Observer.onChanged and forwards each value to one of six
 * static handlers on DynamicDataUrlFragment, chosen by the index fixed at construction. Each
 * observed stream needs its own instance with the right index, since the index, not the value's
 * type, decides which handler runs.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.service.api.Resource;

public final class DynamicDataUrlObserver implements Observer {
    public final DynamicDataUrlFragment fragment;
    // Selects which handler of the fragment is called.
    public final int index;

    public DynamicDataUrlObserver(DynamicDataUrlFragment dynamicDataUrlFragment, int i) {
        this.index = i;
        this.fragment = dynamicDataUrlFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        int i = this.index;
        DynamicDataUrlFragment dynamicDataUrlFragment = this.fragment;
        // Index 0 expects a Resource, and 1 to 4 expect a Boolean for the loading, error, toolbar
        // and close visibility handlers. Any other value expects an Action, and a value of another
        // type throws ClassCastException.
        switch (i) {
            case 0:
                DynamicDataUrlFragment.onContentResource(dynamicDataUrlFragment, (Resource) t);
                return;
            case 1:
                DynamicDataUrlFragment.onLoadingVisible(dynamicDataUrlFragment, (Boolean) t);
                return;
            case 2:
                DynamicDataUrlFragment.onErrorVisible(dynamicDataUrlFragment, (Boolean) t);
                return;
            case 3:
                DynamicDataUrlFragment.onToolbarVisible(dynamicDataUrlFragment, (Boolean) t);
                return;
            case 4:
                DynamicDataUrlFragment.onCloseVisible(dynamicDataUrlFragment, (Boolean) t);
                return;
            default:
                DynamicDataUrlFragment.onActionSelected(dynamicDataUrlFragment, (Action) t);
                return;
        }
    }
}
