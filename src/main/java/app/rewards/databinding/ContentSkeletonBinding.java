/*
 * Holds the placeholder views shown while a dashboard claim card has no data yet: an avatar, a
 * header block with two lines, a description line and five content lines. It only keeps
 * references: the constructor stores what its caller passes, and getRoot returns rootView. The
 * placeholders are ordinary image and text views, so showing, hiding or animating the skeleton is
 * done by the code that uses these fields.
 */
package app.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.typography.Caption1TextView;
import au.com.welberia.android.components.typography.SmallBodyTextView;

/**
 * View binding for the skeleton shown while a dashboard claim card loads; CardClaimBinding
 * finds its views and builds it.
 */
public final class ContentSkeletonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * skeletonRoot is a second ConstraintLayout taken apart from rootView; the constructor accepts
     * the two independently, so code using the binding should not assume they are the same view or
     * that one contains the other.
     */
    @NonNull
    public final ConstraintLayout skeletonRoot;
    @NonNull
    public final Guideline rightInnerGuideline;
    @NonNull
    public final Guideline topInnerGuideline;
    @NonNull
    public final AppCompatImageView avatarSkeleton;
    @NonNull
    public final SmallBodyTextView contentSkeleton1;
    @NonNull
    public final SmallBodyTextView contentSkeleton2;
    @NonNull
    public final SmallBodyTextView contentSkeleton3;
    @NonNull
    public final SmallBodyTextView contentSkeleton4;
    @NonNull
    public final SmallBodyTextView contentSkeleton5;
    @NonNull
    public final Caption1TextView descriptionSkeleton;
    /**
     * headerSkeleton is a ConstraintLayout of its own, separate from the two header line views
     * that follow; the binding records no link between them.
     */
    @NonNull
    public final ConstraintLayout headerSkeleton;
    @NonNull
    public final SmallBodyTextView headerSkeletonLineBottom;
    @NonNull
    public final SmallBodyTextView headerSkeletonLineTop;

    /**
     * Fourteen parameters, many of the same type: the five content lines, the two header lines and
     * the two guidelines must be passed in exactly this order, because a swap still compiles and
     * only misplaces a placeholder on screen.
     */
    public ContentSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout skeletonRoot,
                                  @NonNull Guideline rightInnerGuideline, @NonNull Guideline topInnerGuideline,
                                  @NonNull AppCompatImageView avatarSkeleton, @NonNull SmallBodyTextView contentSkeleton1,
                                  @NonNull SmallBodyTextView contentSkeleton2, @NonNull SmallBodyTextView contentSkeleton3,
                                  @NonNull SmallBodyTextView contentSkeleton4, @NonNull SmallBodyTextView contentSkeleton5,
                                  @NonNull Caption1TextView descriptionSkeleton, @NonNull ConstraintLayout headerSkeleton,
                                  @NonNull SmallBodyTextView headerSkeletonLineBottom,
                                  @NonNull SmallBodyTextView headerSkeletonLineTop) {
        this.rootView = rootView;
        this.skeletonRoot = skeletonRoot;
        this.rightInnerGuideline = rightInnerGuideline;
        this.topInnerGuideline = topInnerGuideline;
        this.avatarSkeleton = avatarSkeleton;
        this.contentSkeleton1 = contentSkeleton1;
        this.contentSkeleton2 = contentSkeleton2;
        this.contentSkeleton3 = contentSkeleton3;
        this.contentSkeleton4 = contentSkeleton4;
        this.contentSkeleton5 = contentSkeleton5;
        this.descriptionSkeleton = descriptionSkeleton;
        this.headerSkeleton = headerSkeleton;
        this.headerSkeletonLineBottom = headerSkeletonLineBottom;
        this.headerSkeletonLineTop = headerSkeletonLineTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
