/*
 * Abstract data binding for the store list item layout: it holds the card, the name text, the logo
 * image and the root layout, plus a nullable store item that a subclass must accept through
 * setStoreItem. inflate builds it from the layout resource through DataBindingUtil, which returns
 * the generated concrete binding.
 */
package au.com.welberia.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nz.co.state.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.typography.SmallBodyBoldTextView;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem;

/**
 * Holds the views of a store item card. storeItem is set through setStoreItem, which marks it for the
 * next binding pass.
 */
public abstract class StoreListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final SmallBodyBoldTextView nameText;

    @NonNull
    public final ImageView logoImage;

    /**
     * Stays null until setStoreItem is called; a null item binds empty text and colour 0.
     */
    @Nullable
    public UIStoreItem storeItem;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public StoreListItemBinding(Object containingBinding,
                                View root,
                                ConstraintLayout rootLayout,
                                CardView cardView,
                                SmallBodyBoldTextView nameText,
                                ImageView logoImage) {
        // A local field count of 0: the binding watches no observable fields, so field changes
        // never trigger a rebind.
        super(containingBinding, root, 0);

        this.rootLayout = rootLayout;

        this.cardView = cardView;

        this.nameText = nameText;

        this.logoImage = logoImage;
    }

    public abstract void setStoreItem(@Nullable UIStoreItem storeItem);

    public static StoreListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.store_list_item, root, attachToRoot);
    }
}
