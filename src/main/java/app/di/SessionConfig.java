/*
 * Creates settings once at class load, as a KoinModule(false) filled by
 * ScreenConfigurer(24).invoke.
 */
package app.di;

import app.injection.KoinModule;

public abstract class SessionConfig {

    public static final KoinModule settings;

    static {
        KoinModule module;
        ScreenConfigurer anon = new ScreenConfigurer(24);
        module = new KoinModule(false);
        anon.invoke(module);
        settings = module;
    }
}
