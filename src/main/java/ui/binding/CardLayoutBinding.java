/*
 * Holds view references for four distinct card layouts in one set of fields, with variant naming
 * the constructor that filled them. Fields typed Object can hold either views or nested bindings
 * such as LoadingSkeletonBinding and ViewRootHolder, so their content type also depends on
 * variant. getRoot uses variant to pick which field is the root and which type to cast it to.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.databinding.ViewRootHolder;

import au.com.welberia.android.components.button.HeroPrimaryButton;
import au.com.welberia.android.components.navigationbar.NavigationBar;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView;
import au.com.welberia.android.components.typography.Title2TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
    /**
     * Always 0, 1, 2 or 3, fixed by the constructor; getRoot treats any value other than 0, 1 or 2
     * like 3.
     */
    public final int variant;
    /**
     * Holds the root ConstraintLayout for variants 1 and 2, an inner ConstraintLayout for variant
     * 0, and a LoadingSkeletonBinding rather than a view for variant 3.
     */
    public final Object layout;
    public final View primaryView;
    /**
     * Is the root for variants 0 and 3, holding a MaterialCardView and a NestedScrollView
     * respectively. For variants 1 and 2 it holds a nested ConstraintLayout or a BodyTextView that
     * getRoot never returns.
     */
    public final View frameView;
    public final Object detailView;
    public final Object startItem;
    public final Object middleItem;
    public final Object auxiliaryItem;
    public final Object extraItem;
    public final Object endItem;

    /**
     * Variant 0: the MaterialCardView is the root, and four guidelines go to primaryView,
     * startItem, middleItem and endItem. The bold text view lands in detailView.
     */
    public CardLayoutBinding(MaterialCardView materialCardView, Guideline guideline, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, Barrier barrier, Guideline guideline2, Guideline guideline3, ExtraSmallBodyBoldTextView extraSmallBodyBoldTextView, Guideline guideline4) {
        this.variant = 0;
        this.frameView = materialCardView;
        this.primaryView = guideline;
        this.layout = constraintLayout;
        this.auxiliaryItem = appCompatImageView;
        this.extraItem = barrier;
        this.startItem = guideline2;
        this.middleItem = guideline3;
        this.detailView = extraSmallBodyBoldTextView;
        this.endItem = guideline4;
    }

    /**
     * Variant 3: the NestedScrollView is the root and the card goes to primaryView. The remaining
     * slots take ViewRootHolder and LoadingSkeletonBinding objects, which is why those fields are
     * typed Object.
     */
    public CardLayoutBinding(NestedScrollView nestedScrollView, CardView cardView, ViewRootHolder viewRootHolder, LoadingSkeletonBinding loadingSkeletonBinding, LoadingSkeletonBinding loadingSkeletonBinding2, LoadingSkeletonBinding loadingSkeletonBinding3, ViewRootHolder viewRootHolder2, ViewRootHolder viewRootHolder3, LoadingSkeletonBinding loadingSkeletonBinding4) {
        this.variant = 3;
        this.frameView = nestedScrollView;
        this.primaryView = cardView;
        this.startItem = viewRootHolder;
        this.middleItem = loadingSkeletonBinding;
        this.endItem = loadingSkeletonBinding2;
        this.layout = loadingSkeletonBinding3;
        this.auxiliaryItem = viewRootHolder2;
        this.extraItem = viewRootHolder3;
        this.detailView = loadingSkeletonBinding4;
    }

    /**
     * Variant 1: the outer ConstraintLayout is the root, while the inner one is kept in frameView.
     */
    public CardLayoutBinding(ConstraintLayout constraintLayout, Guideline guideline, ConstraintLayout constraintLayout2, ExtraSmallBodyBoldTextView extraSmallBodyBoldTextView, Guideline guideline2, Guideline guideline3, LinearLayout linearLayout, ExtraSmallBodyBoldTextView extraSmallBodyBoldTextView2, Guideline guideline4) {
        this.variant = 1;
        this.layout = constraintLayout;
        this.primaryView = guideline;
        this.frameView = constraintLayout2;
        this.detailView = extraSmallBodyBoldTextView;
        this.startItem = guideline2;
        this.middleItem = guideline3;
        this.auxiliaryItem = linearLayout;
        this.extraItem = extraSmallBodyBoldTextView2;
        this.endItem = guideline4;
    }

    /**
     * Variant 2: the ConstraintLayout is the root, and the button, list, scroll view, title and
     * navigation bar fill the remaining slots.
     */
    public CardLayoutBinding(ConstraintLayout constraintLayout, BodyTextView bodyTextView, HeroPrimaryButton heroPrimaryButton, FrameLayout frameLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView, Title2TextView title2TextView, NavigationBar navigationBar, View view) {
        this.variant = 2;
        this.layout = constraintLayout;
        this.frameView = bodyTextView;
        this.primaryView = heroPrimaryButton;
        this.startItem = frameLayout;
        this.middleItem = recyclerView;
        this.endItem = nestedScrollView;
        this.auxiliaryItem = title2TextView;
        this.extraItem = navigationBar;
        this.detailView = view;
    }

    @Override
    public final View getRoot() {
        ConstraintLayout rootLayout;
        Object obj = this.layout;
        int i = this.variant;
        View view = this.frameView;
        switch (i) {
            case 0:
                return (MaterialCardView) view;
            case 1:
                // Both inner branches cast layout to ConstraintLayout, so variants 1 and 2 return
                // the same field with the same cast.
                switch (i) {
                    case 1:
                        rootLayout = (ConstraintLayout) obj;
                        break;
                    default:
                        rootLayout = (ConstraintLayout) obj;
                        break;
                }
                return rootLayout;
            case 2:
                switch (i) {
                    case 1:
                        rootLayout = (ConstraintLayout) obj;
                        break;
                    default:
                        rootLayout = (ConstraintLayout) obj;
                        break;
                }
                return rootLayout;
            default:
                return (NestedScrollView) view;
        }
    }
}
