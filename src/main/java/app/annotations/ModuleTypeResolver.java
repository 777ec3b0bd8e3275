/*
 * Resolves, for a given module, the type of a named parameter on the module's built-in
 * annotation-target class. When the parameter or its type is absent, it returns an error type of
 * kind UNMAPPED_ANNOTATION_TARGET_TYPE instead of null.
 */
package app.annotations;

import builtins.BuiltInsDefs;
import descriptors.Module;
import descriptors.ParameterInfo;
import errortypes.ErrorKind;
import errortypes.ErrorTypes;
import kotlin.jvm.functions.Function1;
import helpers.BrandLookup;
import impl.TypedParameter;
import types.TypeInfo;

import java.util.Map;

public final class ModuleTypeResolver implements Function1 {
    public static final ModuleTypeResolver INSTANCE = new ModuleTypeResolver();

    @Override
    public final Object invoke(Object argument) {
        Module module = (Module) argument;
        Map map = TargetMappings.map;
        // The lookup uses ModuleBlock.parameterName on the class found through
        // BuiltInsDefs.annotationTarget, and a null result sends control to the error-type
        // fallback.
        ParameterInfo parameter = BrandLookup.findParameter(ModuleBlock.parameterName, module.getBuiltIns().getBuiltInClass(BuiltInsDefs.annotationTarget));
        if (parameter != null) {
            // The cast assumes every parameter found here is a TypedParameter and throws
            // ClassCastException otherwise.
            TypeInfo type = ((TypedParameter) parameter).getType();
            if (type != null) {
                return type;
            }
        }
        return ErrorTypes.create(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
    }
}
