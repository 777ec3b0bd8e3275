package app.rewards.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.welberia.android.components.button.HeroPrimaryButton;

/**
 * A list with a primary button underneath. It declares no bound variables, and NO_FLAGS is zero.
 */
public abstract class HeroListBinding extends W1.k_2 {
    public static final int NO_FLAGS = 0;
    public final HeroPrimaryButton primaryButton;
    public final RecyclerView recyclerView;

    public HeroListBinding(Object obj, View view, HeroPrimaryButton heroPrimaryButton, RecyclerView recyclerView) {
        super(0, view, obj);
        this.primaryButton = heroPrimaryButton;
        this.recyclerView = recyclerView;
    }
}
