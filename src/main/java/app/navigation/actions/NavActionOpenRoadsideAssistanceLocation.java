/*
 * Carries the selected policy, vehicle colour and issue type to the roadside assistance location
 * action. The constructor, toString, equals, hashCode and getArguments all handle the three
 * strings in that order, and each string may be null. getActionId returns a fixed resource id.
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionOpenRoadsideAssistanceLocation implements NavDirections {
    public final String issueType;
    public final String selectedPolicy;
    public final String vehicleColour;

    public NavActionOpenRoadsideAssistanceLocation(String selectedPolicy, String vehicleColour, String issueType) {
        this.selectedPolicy = selectedPolicy;
        this.vehicleColour = vehicleColour;
        this.issueType = issueType;
    }

    @Override
    public final String toString() {
        return "NavActionOpenRoadsideAssistanceLocation(selectedPolicy=" + this.selectedPolicy + ", vehicleColour=" + this.vehicleColour + ", issueType=" + this.issueType + ')';
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.selectedPolicy;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // Each field is folded in by multiplying the running total by 31 and adding the field's
        // hash, with null counting as 0. The local i is reused for the colour. Example: "a", "b",
        // "c" (97, 98, 99) give (97*31+98)*31+99 = 3105*31+99 = 96354.
        int i3 = i * 31;
        String str2 = this.vehicleColour;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        int i5 = (i3 + i) * 31;
        String str3 = this.issueType;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return i5 + i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenRoadsideAssistanceLocation)) {
            return false;
        }
        NavActionOpenRoadsideAssistanceLocation navActionOpenRoadsideAssistanceLocation = (NavActionOpenRoadsideAssistanceLocation) obj;
        if (!Objects.equals(this.selectedPolicy, navActionOpenRoadsideAssistanceLocation.selectedPolicy)) {
            return false;
        }
        if (!Objects.equals(this.vehicleColour, navActionOpenRoadsideAssistanceLocation.vehicleColour)) {
            return false;
        }
        return Objects.equals(this.issueType, navActionOpenRoadsideAssistanceLocation.issueType);
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_open_roadside_assistance_location;
    }

    @Override
    public final Bundle getArguments() {
        // The keys are the field names, so code that reads the values back from the Bundle must
        // use these same three names.
        Bundle bundle = new Bundle();
        bundle.putString("selectedPolicy", this.selectedPolicy);
        bundle.putString("vehicleColour", this.vehicleColour);
        bundle.putString("issueType", this.issueType);
        return bundle;
    }
}
