package stubserver;

import android.content.Context;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import placesstandin.PlacesStandIn;

/**
 * Where the app asks Places for its client (PlacesManagerImpl: {@code Places.createClient}), a run gets the Places
 * stand-in answering from its own stand-in server's data; the rest of Places (initialising it) runs as served.
 * Every run takes it from src/test/resources/robolectric.properties ({@code shadows} and {@code instrumentedPackages}).
 */
@Implements(Places.class)
public class PlacesClientOfTheRun {
    @Implementation
    protected static PlacesClient createClient(Context context) {
        return PlacesStandIn.INSTANCE.create(StandIns.INSTANCE.getServer().getStore());
    }
}
