package lifecycle;

import Y6.x_2;

import androidx.lifecycle.w0_2;
import androidx.lifecycle.z0_2;

import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Stateless singleton factory; it ignores extras and builds the model from its class alone.
 */
public final class ViewModelFactory implements z0_2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override // androidx.lifecycle.z0_2
    public final w0_2 create(KClass modelClass, g2.c_2 extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return JvmViewModelProviders.INSTANCE.createViewModel(x_2.A(modelClass));
    }
}
