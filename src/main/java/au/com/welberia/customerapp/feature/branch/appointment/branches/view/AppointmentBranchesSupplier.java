/*
 * Produces values for AppointmentBranchesFragment on demand: the view model parameters, a branch
 * finder or the close button action, chosen by id. The result is computed on each invoke call, and
 * nothing is cached in this class.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view;

// The id picks which fragment factory or action is invoked.
public final class AppointmentBranchesSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final au.com.welberia.customerapp.feature.branch.appointment.branches.view.AppointmentBranchesFragment fragment;

    public AppointmentBranchesSupplier(AppointmentBranchesFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            return AppointmentBranchesFragment.createViewModelParameters(this.fragment);
        } else if (id == 1) {
            return AppointmentBranchesFragment.createBranchFinder(this.fragment);
        } else {
            return AppointmentBranchesFragment$onCreateView$1$1.closeButtonAction(this.fragment);
        }
    }
}
