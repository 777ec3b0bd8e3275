/*
 * Stateless singleton ViewModelProvider.Factory. It null-checks both arguments, ignores the
 * extras, and asks JvmViewModelProviders to build the view model from the Java class behind
 * modelClass. No constructor arguments are supplied here.
 */
package lifecycle;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return JvmViewModelProviders.INSTANCE.createViewModel(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }
}
