/*
 * Supplies, through a shared singleton, a one-element collection that pairs the module's message
 * name with the string value "Deprecated in Java".
 */
package app.annotations;

import collections.CollectionFactory;

import constants.StringValue;

import kotlin.jvm.functions.Function0;

import reflection.PropertyRef;

import tuples.IdTokenContext;
import names.Name;

public final class JavaDeprecatedAnnotations implements Function0 {
    public static final JavaDeprecatedAnnotations INSTANCE = new JavaDeprecatedAnnotations();

    @Override
    public final Object invoke() {
        PropertyRef[] fields = AnnotationProperties.properties;
        Name token = ModuleBlock.messageName;
        StringValue description = new StringValue((Object) "Deprecated in Java");
        // A fresh StringValue and pair are built on each call, so callers never share the returned
        // collection's contents.
        return CollectionFactory.single((IdTokenContext) new IdTokenContext(token, description));
    }
}
