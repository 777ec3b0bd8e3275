package components.forminput;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptListener implements View.OnTouchListener {
    public final int type;

    public TouchInterceptListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 0:
                // Keep the parent from intercepting the gesture until an up-type action arrives
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // The masked action must be an up or cancel before the parent may
                // intercept again.
                if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false lets the view still handle the touch itself.
                return false;
            default:
                // A cover that consumes every touch (the security-code screen).
                return true;
        }
    }
}
