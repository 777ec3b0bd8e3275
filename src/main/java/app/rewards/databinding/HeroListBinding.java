/*
 * Abstract data-binding class that keeps typed references to a layout's HeroPrimaryButton and
 * RecyclerView; the binding behaviour itself comes from subclasses.
 */
package app.rewards.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.button.HeroPrimaryButton;

public abstract class HeroListBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final HeroPrimaryButton primaryButton;
    public final RecyclerView recyclerView;

    public HeroListBinding(Object obj, View view, HeroPrimaryButton heroPrimaryButton, RecyclerView recyclerView) {
        // The final 0 is the count of observable local fields, so this binding registers none of
        // its own to watch.
        super(obj, view, 0);
        this.primaryButton = heroPrimaryButton;
        this.recyclerView = recyclerView;
    }
}
