package stubserver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import mapsstandin.ReadyGoogleMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Where the app's map fragments ask for their map (common/view/map/MapFragment: SupportMapFragment's getMapAsync), a
 * run gets the map stand-in (mapsstandin.ReadyGoogleMap) on the main thread, as Play services hands a ready map: one
 * map per fragment, in the fragment's own view, which the stand-in doesn't draw (without Play services the served
 * fragment shows only its "won't run without Google Play services" message there). Every run takes it from
 * src/test/resources/robolectric.properties ({@code shadows} and {@code instrumentedPackages}).
 */
@Implements(SupportMapFragment.class)
public class MapOfTheRun {
    @RealObject private SupportMapFragment fragment;
    private GoogleMap map;

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // Handed over once the fragment's view is there (at once when it already is), as Play services does.
        new Handler(Looper.getMainLooper()).post(() -> fragment.getViewLifecycleOwnerLiveData().observeForever(new Observer<LifecycleOwner>() {
            @Override
            public void onChanged(LifecycleOwner owner) {
                if (owner == null) return;
                fragment.getViewLifecycleOwnerLiveData().removeObserver(this);
                if (map == null) map = ReadyGoogleMap.INSTANCE.create(new LatLng(0.0, 0.0), 10f, fragment::getView);
                callback.onMapReady(map);
            }
        }));
    }
}
