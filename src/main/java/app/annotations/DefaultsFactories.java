/*
 * Holds one shared DefaultsFactory constant, built with the argument 18.
 */
package app.annotations;

import defaults.DefaultsFactory;

public interface DefaultsFactories {

    DefaultsFactory defaultsFactory = new DefaultsFactory(18);
}
