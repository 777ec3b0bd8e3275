/*
 * Routes clicks on a DateSelectionView's next and previous controls to that view's static
 * handlers, passing the clicked view along.
 */
package au.com.welberia.customerapp.feature.branch.appointment.datetime.view;

import android.view.View;

// The id picks which date selection click handler runs.
public final class DateSelectionClickListener implements View.OnClickListener {
    public final int id;
    public final au.com.welberia.customerapp.feature.branch.appointment.datetime.view.DateSelectionView dateSelectionView;

    public DateSelectionClickListener(DateSelectionView dateSelectionView, int id) {
        this.id = id;
        this.dateSelectionView = dateSelectionView;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        if (id == 0) {
            DateSelectionView.onNextButtonClick(this.dateSelectionView, view);
        } else {
            DateSelectionView.onPreviousButtonClick(this.dateSelectionView, view);
        }
    }
}
