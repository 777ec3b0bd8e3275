/*
 * Routes a compound button's checked change to one of three targets, chosen by the id fixed at
 * construction. The targets are a one-argument function given the new state, a two-argument
 * function given the button and state, or a chip. For a chip, its group delegate is updated first
 * and the chip's own listener runs afterwards.
 */
package app.cache.views;

import android.widget.CompoundButton;

import app.media.loader.TaggedDelegate;

import com.google.android.material.chip.Chip;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final int $r8$classId;
    public final Object f$0;

    /**
     * $r8$classId selects how f$0 is used. For 0 it must be an kotlin.jvm.functions.Function1, for 1 an kotlin.jvm.functions.Function2, and
     * otherwise a Chip. A mismatch fails with ClassCastException when the check changes.
     */
    public CheckedChangeAdapter(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.$r8$classId) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.f$0;
                function1.invoke(Boolean.valueOf(z));
                return;
            case 1:
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.f$0;
                function2.invoke(compoundButton, Boolean.valueOf(z));
                return;
            default:
                Chip chip = (Chip) this.f$0;
                // With a delegate present, checking calls a on its callback and unchecking calls k
                // with the callback's c; i is called only when that call returns true.
                C8.g_2 chipGroupDelegate = chip.U;
                if (chipGroupDelegate != null) {
                    // A delegate of any other type fails here with ClassCastException.
                    TaggedDelegate taggedDelegate = (TaggedDelegate) chipGroupDelegate;
                    C8.a_2 chipCallback = (C8.a_2) taggedDelegate.delegate;
                    boolean changed = z ? chipCallback.a(chip) : chipCallback.k(chip, chipCallback.c);
                    if (changed) {
                        ((C8.a_2) taggedDelegate.delegate).i();
                    }
                }
                // The listener kept in the chip's T field, if set, gets the same button and state,
                // after the group update.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.T;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
