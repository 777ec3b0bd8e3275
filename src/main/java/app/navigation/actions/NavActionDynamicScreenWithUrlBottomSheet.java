/*
 * Packs a non-null title and URL into a navigation request for
 * nav_action_dynamic_screen_with_url_bottom_sheet. Both strings are checked in the constructor,
 * then written to the argument Bundle under "title" and "url". Equality and the hash use the same
 * two strings, in that order.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionDynamicScreenWithUrlBottomSheet implements NavDirections {
    public final int actionId = R.id.nav_action_dynamic_screen_with_url_bottom_sheet;
    public final String title;
    public final String url;

    public NavActionDynamicScreenWithUrlBottomSheet(String title, String url) {
        // A null title or url fails here with an exception before any field is set, which is what
        // lets hashCode dereference both without a null check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionDynamicScreenWithUrlBottomSheet)) {
            return false;
        }
        NavActionDynamicScreenWithUrlBottomSheet navActionDynamicScreenWithUrlBottomSheet = (NavActionDynamicScreenWithUrlBottomSheet) other;
        return Intrinsics.areEqual(this.title, navActionDynamicScreenWithUrlBottomSheet.title) && Intrinsics.areEqual(this.url, navActionDynamicScreenWithUrlBottomSheet.url);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Each call builds a fresh Bundle, so a caller that changes the returned Bundle does not
        // affect later calls.
        result.putString("title", this.title);
        result.putString("url", this.url);
        return result;
    }

    @Override
    public final int hashCode() {
        return (this.title.hashCode() * 31) + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "NavActionDynamicScreenWithUrlBottomSheet(title=" + this.title + ", url=" + this.url + ")";
    }
}
