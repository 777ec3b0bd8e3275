/*
 * Base binding for the empty address-change layout. It holds the body text, heading, icon and
 * action button views handed over by the subclass, plus the uiData field that the subclass reads
 * when binding. The zero passed to ViewDataBinding is its local field count, so no observable
 * fields are tracked.
 */
package au.com.welberia.customerapp.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;


import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.Title2TextView;
import au.com.welberia.customerapp.feature.rewards.view.hail.addresschange.AddressChangeEmptyUiData;

public abstract class LayoutHailAddressChangeEmptyBinding extends ViewDataBinding {

    public final BodyTextView body;

    public final HeroPrimaryButton actionButton;

    public final AppCompatImageView icon;

    public final Title2TextView heading;

    public AddressChangeEmptyUiData uiData;

    public LayoutHailAddressChangeEmptyBinding(Object nowInViewsComponent, View root, BodyTextView body, AppCompatImageView icon, Title2TextView heading, HeroPrimaryButton actionButton) {
        super(nowInViewsComponent, root, 0);
        this.body = body;
        this.icon = icon;
        this.heading = heading;
        this.actionButton = actionButton;
    }
}
