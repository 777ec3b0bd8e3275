/*
 * Holds one shared TypeFactory constant, built with the argument 19.
 */
package app.annotations;

import typing.TypeFactory;

public interface TypeFactories {

    TypeFactory typeFactory = new TypeFactory(19);
}
