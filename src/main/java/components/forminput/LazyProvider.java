/*
 * Supplies one lazily computed value per instance, chosen by the integer type fixed at
 * construction, for callers that take a Kotlin Function0. Types 0 and 1 look up a TextInputLayout
 * member by reflection, 2 to 14 return Unit, 15 and 16 throw with a fixed message, 17 to 22 build
 * brand-based theme defaults, and 23 to 28 return stock callbacks or values. Any other type
 * returns a no-op action. Each invoke repeats the work, since nothing is cached here.
 */
package components.forminput;

import helpers.TextBindings;
import app.events.ViewFinder;

import kotlin.Unit;

import composition.CompositionLocalKey;

import resolvers.BrandResolver;
import lookups.BrandLookup;
import brands.BrandId;
import kotlin.jvm.functions.Function0;
import theme.ThemeLocals;
import selection.DefaultSelectionState;

import au.com.welberia.customerapp.common.component.view.MessageView;
import au.com.welberia.customerapp.common.util.RefreshHandler;
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest;
import au.com.welberia.customerapp.core.domain.models.common.exceptions.ExceptionsKt;
import au.com.welberia.customerapp.core.ui.composables.common.EmptyStateCardKt;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class LazyProvider implements Function0 {
    public final int type;

    public LazyProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;

        switch (type) {
            case 0:
                // Reflective access to an internal TextInputLayout member; null when unavailable
                try {
                    // setAccessible is required before a private member can be read reflectively;
                    // the prepared Field itself is handed back to the caller.
                    Field declaredField = TextInputLayout.class.getDeclaredField("H0");
                    declaredField.setAccessible(true);
                    return declaredField;
                } catch (Exception unused) {
                    return null;
                }
            case 1:
                try {
                    // Follows the same pattern for a declared method taking no arguments; any
                    // failure, such as NoSuchMethodException or a SecurityException, yields null.
                    Method declaredMethod = TextInputLayout.class.getDeclaredMethod("b");
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Exception unused2) {
                    return null;
                }
            // These types carry no value and only return Unit.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return unit;
            case 15:
                // Types 15 and 16 never return, so the exception surfaces only when the lazy value
                // is actually requested.
                throw new IllegalArgumentException("stepsCount needs to be more than 0");
            case 16:
                throw new IllegalArgumentException("selectedStep cannot be less than 0");
            case 17: {
                // Reading ThemeLocals.themeLocal first makes sure ThemeLocals is initialized
                // before the lookup. Cases 17 to 22 all pass the same fixed BrandId.
                CompositionLocalKey themeLocal = ThemeLocals.themeLocal;
                return BrandLookup.lookupBrand(BrandId.NRMA, false);
            }
            case 18: {
                CompositionLocalKey themeLocal = ThemeLocals.themeLocal;
                return TextBindings.primaryForBrand(BrandId.NRMA);
            }
            case 19: {
                CompositionLocalKey themeLocal = ThemeLocals.themeLocal;
                return new DefaultSelectionState();
            }
            case 20: {
                CompositionLocalKey themeLocal = ThemeLocals.themeLocal;
                return BrandResolver.resolveBrand(BrandId.NRMA);
            }
            case 21: {
                CompositionLocalKey themeLocal = ThemeLocals.themeLocal;
                return ViewFinder.brandDefaults(BrandId.NRMA);
            }
            case 22: {
                CompositionLocalKey themeLocal = ThemeLocals.themeLocal;
                return TextBindings.secondaryForBrand(BrandId.NRMA);
            }
            case 23:
                return MessageView.defaultListener();
            case 24:
                return RefreshHandler.createRefreshSet();
            case 25:
            case 26:
                // Types 25 and 26 share this result.
                return AppPermissionRequest.defaultOnPermissionGranted();
            case 27:
                return AppPermissionRequest.Builder.defaultOnPermissionGranted();
            case 28:
                return ExceptionsKt.defaultException();
            // Reached by any type outside 0 to 28, including negative ones.
            default:
                return EmptyStateCardKt.noOpAction();
        }
    }
}
