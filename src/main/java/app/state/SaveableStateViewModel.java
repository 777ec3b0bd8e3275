/*
 * ViewModel that keeps a UUID key in its SavedStateHandle. When it is cleared, it asks the weakly
 * referenced SaveableStateHolder to drop the state stored under that key.
 */
package app.state;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SaveableStateViewModel extends ViewModel {
    public final UUID backStackEntryKey;
    public WeakReference saveableStateHolderRef;

    public SaveableStateViewModel(SavedStateHandle handle) {
        // Reusing the stored key means a ViewModel recreated from the same handle keeps the same
        // key. A random key is made and written back only when the handle has none.
        UUID uuid = (UUID) handle.get("SaveableStateHolder_BackStackEntryKey");
        if (uuid == null) {
            uuid = UUID.randomUUID();
            handle.set("SaveableStateHolder_BackStackEntryKey", uuid);
        }
        this.backStackEntryKey = uuid;
    }

    /**
     * saveableStateHolderRef must be assigned before clearing, or an
     * UninitializedPropertyAccessException is thrown. If the holder has already been garbage
     * collected, only the reference is cleared.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        Reference reference = this.saveableStateHolderRef;
        if (reference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
        SaveableStateHolder saveableStateHolder = (SaveableStateHolder) reference.get();
        if (saveableStateHolder != null) {
            saveableStateHolder.removeState(this.backStackEntryKey);
        }
        Reference reference2 = this.saveableStateHolderRef;
        if (reference2 != null) {
            reference2.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
    }
}
