/*
 * Wraps one deferred action as a Runnable that applies an int value to target, with the action
 * chosen by kind. The kinds scroll a RecyclerView or a MaterialCalendar's list, update
 * ProgressColors, or apply a ModuleBlock. Any other kind hands the value to a DelayedHandler after
 * a random pause. target must be of the type its kind casts to, or run throws ClassCastException.
 */
package viewpager.impl;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import handler.DelayedHandler;
import modules.ModuleBlock;
import progress.ProgressColors;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The argument order is value first, then kind, then target.
     */
    public TaskRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    // RecyclerView smooth scroll (kind 0)
    public TaskRunnable(RecyclerView target, int position) {
        this.kind = 0;
        this.value = position;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskValue = value;
        Object target = this.target;
        switch (kind) {
            case 0: {
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.smoothScrollToPosition(taskValue);
                break;
            }
            case 1: {
                ProgressColors drawable = (ProgressColors) target;
                drawable.update(taskValue);
                break;
            }
            case 2: {
                MaterialCalendar anim = (MaterialCalendar) target;
                anim.recyclerView.smoothScrollToPosition(taskValue);
                break;
            }
            case 3: {
                ModuleBlock anim = (ModuleBlock) target;
                int[] viewIds = ModuleBlock.VIEW_IDS;
                anim.apply(taskValue);
                break;
            }
            default: {
                try {
                    // Blocks the running thread for 500 to just under 1000 ms, since Math.random
                    // returns a value in [0, 1). An interrupt cuts the pause short and is ignored.
                    Thread.sleep((long) (Math.random() * 500.0 + 500.0));
                } catch (InterruptedException ignored) {
                }
                DelayedHandler handler = (DelayedHandler) target;
                handler.handle(taskValue);
            }
        }
    }
}
