package stubserver;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A device with Google Play services on it (Robolectric's has none, so GoogleApiAvailability answers SERVICE_MISSING):
 * where the app asks whether Play services are there (PushNotificationManager), it is told they are. Every run takes it
 * from src/test/resources/robolectric.properties ({@code shadows} and {@code instrumentedPackages}).
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesOnTheDevice {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
