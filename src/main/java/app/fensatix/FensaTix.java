/*
 * Keeps a global on/off switch and a weakly held set of objects that have failed. reportCrash
 * marks an object and, when reporting is on, passes the exception along and stores a report.
 * isShielded lets callers check whether an object has already been marked.
 */
package app.fensatix;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.instrument.ExceptionAnalyzer;

import core.SdkSettings;
import core.SdkState;

import features.Feature;

import reports.DesignTheme;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class FensaTix {

    public static boolean enabled;

    /**
     * Backed by a WeakHashMap, so a marked object drops out of the set once it is
     * garbage-collected, and membership is tested with equals.
     */
    public static final Set shieldedObjects = Collections.newSetFromMap(new WeakHashMap<>());

    public static final void reportCrash(Object o, Throwable exception) {
        Intrinsics.checkNotNullParameter(o, "o");
        if (!enabled) {
            return;
        }
        // The object is marked whenever the switch is on, even when the reporting check below
        // turns out false.
        shieldedObjects.add(o);
        SdkState instance = SdkState.INSTANCE;
        if (SdkSettings.isReportingEnabled()) {
            // Forwards the error first, then saves a local report tagged FensaTix.
            ExceptionAnalyzer.execute(exception);
            DesignTheme.create(exception, Feature.FensaTix).save();
        }
    }

    public static final boolean isShielded(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "o");
        return shieldedObjects.contains(obj);
    }
}
