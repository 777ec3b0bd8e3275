/*
 * Writes a PagerSavedState to a Parcel and reads it back under Robolectric. Checks that the
 * current page, the scroll state and a nested Bundle all survive the round trip.
 */
package viewpager.impl;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerSavedStateTest {
    @Test
    public void pageScrollStateAndNestedStateSurviveAParcel() {
        PagerSavedState state = new PagerSavedState(AbsSavedState.EMPTY_STATE);
        state.currentPage = 3;
        state.scrollState = 1;
        Bundle nested = new Bundle();
        nested.putString("key", "value");
        state.recyclerState = nested;

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds to the start, so reading begins where writeToParcel began.
        parcel.setDataPosition(0);
        // Reads back through the ClassLoaderCreator form of CREATOR, passing this test's class
        // loader.
        PagerSavedState restored = (PagerSavedState) ((android.os.Parcelable.ClassLoaderCreator<PagerSavedState>) PagerSavedState.CREATOR)
                .createFromParcel(parcel, PagerSavedStateTest.class.getClassLoader());
        parcel.recycle();

        assertEquals(3, restored.currentPage);
        assertEquals(1, restored.scrollState);
        assertEquals("value", ((Bundle) restored.recyclerState).getString("key"));
    }
}
