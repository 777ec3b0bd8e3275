/*
 * Checks that the HTTP loader claims only http and https URIs, and that the resource loader claims
 * only content and android.resource URIs.
 */
package app.media.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriLoadersTest {
    @Test
    public void eachLoaderTakesOnlyItsOwnSchemes() {
        // The constructor argument is null; only handles is called here.
        HttpUriLoader http = new HttpUriLoader(null);
        ResourceUriLoader resource = new ResourceUriLoader(null);

        assertTrue(http.handles(Uri.parse("https://example.org/a.png")));
        assertTrue(http.handles(Uri.parse("http://example.org/a.png")));
        assertFalse(http.handles(Uri.parse("file:///sdcard/a.png")));

        assertTrue(resource.handles(Uri.parse("content://media/1")));
        assertTrue(resource.handles(Uri.parse("android.resource://pkg/1")));
        assertFalse(resource.handles(Uri.parse("https://example.org/a.png")));
        // A string with no scheme is rejected by handles rather than making it throw.
        assertFalse(resource.handles(Uri.parse("no-scheme")));
    }
}
