/*
 * Groups small helpers: Compose renderers for a button progress indicator, dialog destinations,
 * text and footers; a config initialiser; recursive file deletion; Volley helpers that build a
 * cached 304 response, read a stream through a pooled buffer and log slow responses; a Bundle
 * lookup that differs by SDK level; load and save of one persisted events file; and a theme
 * attribute lookup. The dialog renderer first filters the navigator's back stack, then has
 * renderEntries keep that filtered list in step with each entry's lifecycle. It then shows one
 * Dialog per listed entry and marks finished transitions complete. loadPersistedEvents deletes the
 * file after reading, so saved events are read back only once.
 */
package app.events

import K6.l_2
import L6.g_2
import Y6.x_2
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfig
import buttons.ButtonSize
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Header
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import com.facebook.appevents.PersistedEvents
import components.AppText
import components.LinkText
import config.resolveConfigValue
import app.ui.content.FootnoteData
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.TreeSet
import textstyles.medium
import textstyles.regular
import theme.LocalDimensions
import theme.LocalThemeColors
import theme.LocalTypography

@Composable
fun renderButton(
    buttonSize: ButtonSize,
    modifier: Modifier = Modifier
) {
    // Both values come from LocalDimensions for the given size: the padding sets the indicator's
    // size and the height sets its stroke width.
    val verticalPadding = when (buttonSize) {
        ButtonSize.Default -> LocalDimensions.current.buttonDefaultVerticalPadding
        ButtonSize.Small -> LocalDimensions.current.buttonSmallVerticalPadding
    }

    val minHeight = when (buttonSize) {
        ButtonSize.Default -> LocalDimensions.current.buttonDefaultHeight
        ButtonSize.Small -> LocalDimensions.current.buttonSmallHeight
    }

    CircularProgressIndicator(
        modifier = modifier.size(verticalPadding),
        color = Color.White,
        strokeWidth = minHeight,
        trackColor = Color.Transparent,
    )
}


@Composable
fun renderDialogDestinations(navController: DialogNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val currentBackStack = navController.state.backStack.collectAsState()
    val currentBackStack2 = currentBackStack.value
    val isInspecting = LocalInspectionMode.current
    // Entries that are at least started, or all entries while inspecting
    val liveFiltered = remember(currentBackStack2) {
        mutableStateListOf<NavBackStackEntry>().also { list ->
            list.addAll(currentBackStack2.filter { entry ->
                isInspecting || entry.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0
            })
        }
    }
    // Passes every back stack entry, not only the filtered ones, so an entry that reaches STARTED
    // later can still join the visible list.
    renderEntries(liveFiltered, currentBackStack.value)
    val currentBackStack3 = navController.state.transitionsInProgress.collectAsState()
    val willBeRemoved = remember { mutableStateListOf<NavBackStackEntry>() }
    liveFiltered.forEach { entry ->
        val dialogDestination = entry.destination
        // The cast needs every entry on this navigator's stack to have a
        // DialogNavigator.Destination; any other destination type throws ClassCastException.
        val dialogNavigator = dialogDestination as DialogNavigator.Destination
        Dialog(
            onDismissRequest = { navController.dismiss(entry) },
            properties = dialogNavigator.dialogProperties,
        ) {
            // While the entry's dialog is composed, the entry stays in willBeRemoved, which keeps
            // the LaunchedEffect below from completing its transition early. Leaving composition
            // completes the transition and takes the entry out.
            DisposableEffect(entry) {
                willBeRemoved.add(entry)
                onDispose {
                    navController.state.markTransitionComplete(entry)
                    willBeRemoved.remove(entry)
                }
            }
            entry.LocalOwnersProvider(saveableStateHolder) {
                dialogNavigator.content(entry)
            }
        }
    }
    val currentBackStack4 = currentBackStack3.value
    // Completes transitions for entries that have left the back stack but never had a dialog
    // composed, for example an entry popped before it reached STARTED; entries with a live dialog
    // complete from their own onDispose.
    LaunchedEffect(currentBackStack4, willBeRemoved) {
        currentBackStack3.value.forEach { entry ->
            if (!navController.state.backStack.value.contains(entry) && !willBeRemoved.contains(entry)) {
                navController.state.markTransitionComplete(entry)
            }
        }
    }
}


@Composable
fun renderText(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration = TextDecoration.None,
) {
    val textStyle = LocalTypography.current.body.regular
    // Same as renderStyledText except that it uses the body regular style.
    AppText(text, modifier, textColor, textStyle, textAlign, textDecoration, maxLines, minLines)
}

@Composable
fun renderEntries(visibleEntries: MutableList<NavBackStackEntry>, entries: Collection<NavBackStackEntry>) {
    val onDismiss = LocalInspectionMode.current
    // Each entry gets its own observer, keyed on its lifecycle, so the observer is removed when
    // the entry leaves composition.
    entries.forEach { backStackEntry ->
        val route = backStackEntry.lifecycle
        DisposableEffect(route) {
            // A newly added lifecycle observer receives catch-up events up to the current state,
            // so an entry already STARTED gets ON_START at once and is added. In inspection mode
            // any event adds the entry. The contains checks keep duplicates out.
            val observer = LifecycleEventObserver { _, event ->
                if (onDismiss && !visibleEntries.contains(backStackEntry)) {
                    visibleEntries.add(backStackEntry)
                }
                if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(backStackEntry)) {
                    visibleEntries.add(backStackEntry)
                }
                // ON_STOP removes the entry, so its dialog stops rendering once the destination is
                // stopped.
                if (event == Lifecycle.Event.ON_STOP) {
                    visibleEntries.remove(backStackEntry)
                }
            }
            route.addObserver(observer)
            onDispose {
                route.removeObserver(observer)
            }
        }
    }
}


@Composable
fun renderFooter(
    footer: FootnoteData,
    modifier: Modifier = Modifier,
    directLink: Boolean = false,
) {
    val footerColors = LocalThemeColors.current.footerColors()
    // The background is applied through thenIf with directLink, and the caller's modifier goes on
    // the inner Column, not on the Box.
    Box(modifier = Modifier.thenIf(directLink) { background(footerColors.background) }) {
        Column(modifier = modifier) {
            val text = footer.text
            text?.let {
                renderText(
                    text = it,
                    modifier = Modifier.fillMaxWidth().testTag("footer_body"),
                    textColor = footerColors.bodyText,
                )
            }
            // Without body text the link has no top padding, so it sits at the top of the column
            // instead of below an empty gap.
            val linkTopPadding = if (text == null) 0.dp else LocalDimensions.current.verticalSpacing
            val link = footer.link
            // The link text doubles as its accessibility description; clicks call
            // footer.onLinkClick and the link wraps to at most two lines.
            link?.let { linkTextValue ->
                LinkText(
                    linkTextValue,
                    Modifier
                        .padding(top = linkTopPadding)
                        .clickable { footer.onLinkClick() }
                        .semantics { contentDescription = linkTextValue }
                        .testTag("footer_link"),
                    footerColors.link,
                    maxLines = 2,
                )
            }
        }
    }
}


@Composable
fun renderStyledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
    textDecoration: TextDecoration = TextDecoration.None,
) {
    // Same as renderText except that it uses the title medium style.
    val textStyle = LocalTypography.current.title.medium
    AppText(text, modifier, color, textStyle, textAlign, textDecoration, maxLines, minLines)
}


/**
 * Sets the Salesforce configuration values.
 */
fun EnvironmentConfig.applySalesforceDefaults() {
    salesforceClientId = resolveConfigValue("")
    salesforceAuthUrl = resolveConfigValue("")
    salesforceTokenUrl = resolveConfigValue("")
    salesforceRedirectUrl = resolveConfigValue("")
    salesforceEndSessionUrl = resolveConfigValue("")
    salesforceEndSessionEnv = resolveConfigValue("")
    salesforceOauthProviderJwtEndpoint = resolveConfigValue("")
    salesforceOauthProviderEndSessionWebUrl = resolveConfigValue("")
}


/**
 * Deletes a file, or the contents of a directory recursively.
 */
fun deleteRecursively(file: File): Boolean {
    // An empty directory returns true but is not itself deleted; only its children are removed.
    if (file.isDirectory) {
        // listFiles returns null when the directory cannot be listed, which counts as a failure.
        val children = file.listFiles() ?: return false
        var success = true

        // The recursive call comes first in the && so every child is still attempted after an
        // earlier failure; the result is false if any deletion failed.
        children.forEach { child ->
            success = deleteRecursively(child) && success
        }

        return success
    }

    return file.delete()
}


@Composable
fun getDisabledContentAlpha(): Float = ContentAlpha.disabled


fun mergeCacheHeaders(request: Request<*>, requestTime: Long, responseHeaders: List<Header>) : NetworkResponse {
    // If there's an entry in the cache, merge the caching headers into this response and return it
    val cacheEntry = request.getCacheEntry() ?: return NetworkResponse(
        HttpURLConnection.HTTP_NOT_MODIFIED, null,
        true, requestTime, responseHeaders
    )

    val combinedHeaders = ArrayList<Header>(responseHeaders)
    // Names are compared without regard to case, so a response "ETag" hides a cached "etag".
    val headerNames = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)

    // Collect the names of the network response's headers.
    if (responseHeaders.isNotEmpty()) {
        for (header in responseHeaders) {
            headerNames.add(header.name)
        }
    }

    // Add the cache headers only if they are not present in the response.
    if (cacheEntry.allResponseHeaders != null) {
        if (!cacheEntry.allResponseHeaders.isNullOrEmpty()) {
            for (header in cacheEntry.allResponseHeaders) {
                if (!headerNames.contains(header.name)) {
                    combinedHeaders.add(header)
                }
            }
        }
    } else if (cacheEntry.responseHeaders.isNotEmpty()) {
        for (entry in cacheEntry.responseHeaders.entries) {
            if (!headerNames.contains(entry.key)) {
                combinedHeaders.add(Header(entry.key, entry.value))
            }
        }
    }

    // The cached body is returned with the merged headers under status 304.
    return NetworkResponse(HttpURLConnection.HTTP_NOT_MODIFIED, cacheEntry.data, true, requestTime, combinedHeaders)
}

fun getParcelableCompat(bundle: Bundle, key: String): Any? =
    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // From UPSIDE_DOWN_CAKE onward, the typed lookup is delegated to G1.b_2.a along with the
        // expected class.
        G1.b_2.a(bundle, key, h.a_2::class.java)
    }
    else {
        @Suppress("DEPRECATION")
        val parcelable = bundle.getParcelable<Parcelable>(key)
        // isInstance is false for null, so a missing key or a value of another type both give
        // null.
        if (h.a_2::class.java.isInstance(parcelable)) {
            parcelable
        } else {
            null
        }
    }

/**
 * Reads the contents of an InputStream into a byte[].
 */
@Throws(IOException::class)
fun readStreamToBytes(inputStream: InputStream, contentLength: Int, mPool: ByteArrayPool): ByteArray {
    // contentLength only sizes the output stream at the start; reading stops at end of stream, not
    // at that count.
    val bytes2 = PoolingByteArrayOutputStream(mPool, contentLength)
    var bytes: ByteArray? = null
    try {
        // Reads in chunks through a 1024-byte buffer borrowed from the pool; only the count bytes
        // actually read are copied out.
        bytes = mPool.getBuf(1024)
        while (true) {
            var count: Int = inputStream.read(bytes)
            if (count == -1) {
                // The bytes are copied out here, before the finally block closes the output stream
                // and returns the buffer to the pool.
                return bytes2.toByteArray()
            }
            bytes2.write(bytes, 0, count)
        }
    } finally {
        try {
            // A failure while closing is only logged, so the data already read is still returned.
            inputStream.close()
        } catch (e2: IOException) {
            VolleyLog.d("Error occurred when closing InputStream")
        }
        mPool.returnBuf(bytes)
        bytes2.close()
    }
}

fun logHttpResponse(requestLifetime: Long, request: Request<*>, responseContents: ByteArray?, statusCode: Int) {
    // Logs in debug mode or when a request took longer than 3000 ms; 3500 logs even without debug,
    // while exactly 3000 does not.
    if (VolleyLog.DEBUG || requestLifetime > 3000L) {
        VolleyLog.b(
            "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
            request, requestLifetime,
            if (responseContents != null) responseContents.size else "null",
            statusCode, (request.getRetryPolicy() as DefaultRetryPolicy).b
        )
    }
}


private const val TAG = "L6.h"
/**
 * File name in app-private storage, shared by load and save.
 */
private const val PERSISTED_EVENTS_FILENAME = "AppEventsLogger.persistedevents"

/**
 * Synchronized, so only one thread at a time runs the load.
 */
@Synchronized
fun loadPersistedEvents(): PersistedEvents {
    val context = l_2.a()
    var ois: ObjectInputStream? = null;
    var persistedEvents: PersistedEvents? = null
    try {
        var inStream: InputStream = context.openFileInput(PERSISTED_EVENTS_FILENAME)
        inStream = BufferedInputStream(inStream)
        ois = g_2(inStream)
        persistedEvents = ois.readObject() as PersistedEvents
    } catch (fex: FileNotFoundException) {
        // No persisted events file
    } catch (ex: Exception) {
        Log.w(TAG, "Got unexpected exception while reading events: ", ex)
    } finally {
        x_2.c(ois)
        try {
            // Runs whether or not the read worked, so a stored batch is consumed once and a broken
            // file is not read again.
            context.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
        } catch (e: Exception) {
            Log.w(TAG, "Got unexpected exception when removing events file: ", e)
        }
    }
    return persistedEvents ?: PersistedEvents()
}

fun savePersistedEvents(eventsToPersist: PersistedEvents) {
    val context = l_2.a()
    var oos: ObjectOutputStream? = null
    try {
        val outputStream = ObjectOutputStream(
            BufferedOutputStream(
                context.openFileOutput(PERSISTED_EVENTS_FILENAME, Context.MODE_PRIVATE)
            )
        )
        oos = outputStream
        oos.writeObject(eventsToPersist)
    } catch (ex: Throwable) {
        Log.w(TAG, "Got unexpected exception while persisting events: ", ex)
        try {
            context.getFileStreamPath(PERSISTED_EVENTS_FILENAME).delete()
        } catch (e: Exception) {
            //No-OP
        }
    } finally {
        x_2.c(oos)
    }
}

fun getResourceIdFromAttr(
    attr: Int, context: Context
): Int {
    val attrs = intArrayOf(attr)
    // Resolves the attribute against the platform Animation_Activity style; index 0 matches the
    // single attribute passed in.
    val ta = context.obtainStyledAttributes(
        android.R.style.Animation_Activity, attrs
    )
    // -1 comes back when that style does not define the attribute; the array is recycled only
    // after the value has been read.
    val value = ta.getResourceId(0, -1)
    ta.recycle()
    return value
}
