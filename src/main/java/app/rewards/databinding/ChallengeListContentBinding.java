/*
 * Holds direct references to the seven views of the challenge list's content section so screen
 * code can reach them without lookups. The class does no lookup or inflation itself: a caller
 * passes views it has already found to the constructor, which stores each one unchanged, and
 * getRoot hands back the LinearLayoutCompat that contains them.
 */
package app.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.welberia.android.components.button.TextLinkButton;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;

/**
 * View binding for the content section of the challenge list screen; ChallengeListScreenBinding
 * finds its views and builds it.
 */
public final class ChallengeListContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final ExtraSmallBodyTextView headerTextView;
    @NonNull
    public final TextLinkButton learnMoreTextLink;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ExtraSmallBodyTextView renewalMessageHeader;
    @NonNull
    public final TextLinkButton showMoreTextLink;
    @NonNull
    public final TextLinkButton viewNotificationsLink;

    public ChallengeListContentBinding(@NonNull LinearLayoutCompat rootView, @NonNull ExtraSmallBodyTextView headerTextView,
                                       @NonNull TextLinkButton learnMoreTextLink, @NonNull RecyclerView recyclerView,
                                       @NonNull ExtraSmallBodyTextView renewalMessageHeader,
                                       @NonNull TextLinkButton showMoreTextLink, @NonNull TextLinkButton viewNotificationsLink) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
        this.learnMoreTextLink = learnMoreTextLink;
        this.recyclerView = recyclerView;
        this.renewalMessageHeader = renewalMessageHeader;
        this.showMoreTextLink = showMoreTextLink;
        this.viewNotificationsLink = viewNotificationsLink;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same LinearLayoutCompat that rootView holds, returned as a plain View to meet the
        // ViewBinding contract.
        return rootView;
    }
}
