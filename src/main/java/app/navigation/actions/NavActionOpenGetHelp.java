/*
 * Holds a data path and a title as the arguments of the get-help action, and returns a fixed
 * action id kept in the actionId field. getArguments writes both strings into a new Bundle under
 * "dataPath" and "title", and equals compares them in that order.
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionOpenGetHelp implements NavDirections {
    public final String dataPath;
    public final String title;
    public final int actionId = R.id.nav_action_open_get_help;

    public NavActionOpenGetHelp(String dataPath, String title) {
        this.dataPath = dataPath;
        this.title = title;
    }

    @Override
    public final String toString() {
        return "NavActionOpenGetHelp(dataPath=" + this.dataPath + ", title=" + this.title + ')';
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced, so neither may be null when hashing. Example: "a" (97)
        // and "b" (98) give 97*31+98 = 3105.
        return (this.dataPath.hashCode() * 31) + this.title.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenGetHelp)) {
            return false;
        }
        NavActionOpenGetHelp navActionOpenGetHelp = (NavActionOpenGetHelp) obj;
        if (!Objects.equals(this.dataPath, navActionOpenGetHelp.dataPath)) {
            return false;
        }
        return Objects.equals(this.title, navActionOpenGetHelp.title);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("dataPath", this.dataPath);
        bundle.putString("title", this.title);
        return bundle;
    }
}
