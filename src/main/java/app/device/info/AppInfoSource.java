/*
 * Holds a context and a variant number, and uses them to build a browser-style user-agent string
 * from build fields and the locale, query the package manager, check whether the binder caller is
 * an instant app, fetch a tracker and start fingerprint authentication. The variant is fixed at
 * construction and decides which raw-resource type is reported, opened and closed, and which
 * loader createLoader returns. A resource opened by openResource must be closed through closeData
 * on an instance with the same variant, since both switch on it. The no-argument constructor sets
 * variant 2 and leaves context null.
 */
package app.device.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Binder;
import android.os.Build;
import android.os.CancellationSignal;

import app.service.f0_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import o.l1_2;

public final class AppInfoSource implements u6.y_2, u6.k_2 {

    /**
     * Null after the no-argument constructor; getLocaleTag copes with that by falling back to
     * Locale.US.
     */
    public Context context;

    public AppInfoSource() {
        this.variant = 2;
    }

    public final String buildUserAgent() {
        String androidVer = Build.VERSION.RELEASE;
        String androidPart = isBlank("Android " + androidVer)
                ? "unknown" : com.google.android.libraries.places.internal.a_2.F("Android ", androidVer);

        // A blank tag becomes "unknown", as do a blank model or build id below.
        String localeTag = getLocaleTag();
        String localePart = isBlank(localeTag) ? "unknown" : localeTag;

        String model = Build.MODEL;
        String modelPart = isBlank(model) ? "unknown" : model;

        String buildId = Build.ID;
        String buildPart = !isBlank(buildId) ? buildId : "unknown";

        return o6.c_2.m(o6.c_2.q("Mozilla/5.0 (Linux; U; ",
                androidPart, "; ",
                localePart, "; "),
                modelPart, " Build/",
                buildPart, ")");
    }

    /**
     * Returns whether the given string is null or empty after trimming.
     *
     * @param str The value to check.
     * @return {@code true} if the string is null or blank.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * Returns a BCP-47 style locale tag such as "en-US" or "ja-JP".
     * <p>
     * Uses framework locale APIs only.
     */
    public final String getLocaleTag() {
        Locale locale = null;

        if (context != null) {
            Resources res = context.getResources();
            if (res != null) {
                Configuration cfg = res.getConfiguration();
                if (cfg != null) {
                    // Takes the first entry of the configuration's locale list, which is the
                    // primary user locale.
                    locale = cfg.getLocales().get(0);
                }
            }
        }

        if (locale == null) {
            locale = Locale.US;
        }

        String lang = locale.getLanguage();
        String country = locale.getCountry();
        // For example, language "ja" and country "JP" pass both parts and a dash to o6.c_2.j,
        // while a language-only locale such as "fr" with an empty country returns just "fr".
        if (!country.isEmpty()) {
            return o6.c_2.j(lang, "-", country);
        }
        return lang;
    }

    /**
     * Set only in constructors; 3, 4, 5 and 8 are the values given special handling, and every
     * other value takes the default branches.
     */
    public final int variant;

    // ----------------------------------------------------------------------
    // Shared resource load API
    // ----------------------------------------------------------------------

    @Override
    public final Class getDataClass() {
        // Variant 3 works with file descriptors, and every other variant works with streams.
        switch (variant) {
            case 3:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void closeData(Object data) throws IOException {
        // The cast must match the type openResource produced for this variant, or a
        // ClassCastException is thrown.
        switch (variant) {
            case 3:
                ((AssetFileDescriptor) data).close();
                return;
            default:
                ((InputStream) data).close();
                return;
        }
    }

    @Override
    public final Object openResource(Resources r, int resId, Resources.Theme theme) {
        switch (variant) {
            case 3:
                // openRawResourceFd only works for resources stored uncompressed in the package.
                return r.openRawResourceFd(resId);
            default:
                return r.openRawResource(resId);
        }
    }

    /**
     * For any variant other than 8, context must be non-null, because getApplicationContext is
     * called on it.
     */
    public AppInfoSource(int variant, Context context) {
        this.variant = variant;
        // Variant 8 keeps the given context; all others hold the application context.
        if (variant != 8) {
            this.context = context.getApplicationContext();
            return;
        }
        L6.j_2.u(context);
        this.context = context;
    }

    /**
     * Keeps the context exactly as given for every variant, unlike the constructor above.
     */
    public AppInfoSource(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    public final PackageInfo getPackageInfo2(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final ApplicationInfo getApplicationInfo2(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // A call from this process's own uid is answered by M7.a_2.y with this context instead of
        // a package lookup.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return M7.a_2.y(context);
        }
        String pkg = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // An unknown caller uid yields no name, and the method then reports false.
        if (pkg != null) {
            return context.getPackageManager().isInstantApp(pkg);
        }
        return false;
    }

    public final app.service.I_2 getTracker() {
        // Reads field T of the object returned by f0_2.b and passes it to f0_2.e before returning
        // it.
        app.service.I_2 tracker = f0_2.b(context, null, null).T;
        f0_2.e(tracker);
        return tracker;
    }

    @Override
    public final u6.x_2 createLoader(u6.C_2 multiFactory) {
        // Variants 3 and 4 pass this instance as the second argument, variant 5 passes the
        // multiFactory result for Integer and InputStream, and all other variants, including the
        // default 2, get u6.u_2 built with 1 and the context.
        switch (variant) {

            case 3:
                return new u6.l_2(context, this);

            case 4:
                return new u6.l_2(context, this);

            case 5:
                return new u6.l_2(context, multiFactory.b(Integer.class, InputStream.class));

            default:
                return new u6.u_2(1, context);
        }
    }

    public final void startFingerprintAuth(D1.c_2 fingerprintCrypto, l1_2 nativeSignal, n.q_2 onDone) {
        CancellationSignal cancellationSignal;
        if (nativeSignal != null) {
            Object signalObject;
            // Lazily create the framework signal, cancelling it at once if already cancelled.
            synchronized (nativeSignal) {
                // The check and creation run under the lock so that concurrent callers share one
                // signal.
                if (nativeSignal.d == null) {
                    CancellationSignal created = new CancellationSignal();
                    nativeSignal.d = created;
                    if (nativeSignal.a) {
                        created.cancel();
                    }
                }
                signalObject = nativeSignal.d;
            }
            cancellationSignal = (CancellationSignal) signalObject;
        } else {
            // With no signal passed in, authentication is started without a way to cancel it.
            cancellationSignal = null;
        }
        FingerprintManager manager = D1.b_2.c(context);
        // If no fingerprint manager is obtained, nothing is started, and onDone, which is only
        // handed on inside a new D1.a_2, is not called from here.
        if (manager != null) {
            D1.b_2.a(manager, D1.b_2.g(fingerprintCrypto), cancellationSignal, 0, new D1.a_2(onDone), null);
        }
    }
}
