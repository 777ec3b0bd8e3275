/*
 * Creates settings once at class load, as a KoinModule(false) filled by
 * ScreenConfigurer(25).invoke.
 */
package app.di;

import app.injection.KoinModule;

public abstract class ConnectionConfig {

    public static final KoinModule settings;

    static {
        KoinModule module;
        ScreenConfigurer anon = new ScreenConfigurer(25);
        module = new KoinModule(false);
        anon.invoke(module);
        settings = module;
    }
}
