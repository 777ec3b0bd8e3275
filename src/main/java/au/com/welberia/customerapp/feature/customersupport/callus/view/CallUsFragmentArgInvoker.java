/*
 * Adapts three static CallUsFragment handlers to the Kotlin Function1 interface, so one class can
 * serve as a permission-result, branch-details or phone-number callback. The index given at
 * construction fixes which handler each invoke call reaches, and the stored fragment is always
 * passed first.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.BranchFinderDetails;

import kotlin.jvm.functions.Function1;

// Runs one of the fragment's one-argument callbacks, picked by index.
public final class CallUsFragmentArgInvoker implements Function1 {
    public final int index;
    public final CallUsFragment fragment;

    public CallUsFragmentArgInvoker(CallUsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Index 0 casts the argument to Boolean and index 1 to BranchFinderDetails. Every other
        // index, not only 2, treats it as a String, so an argument that does not match its index
        // throws ClassCastException.
        switch (index) {
            case 0:
                return CallUsFragment.onPermissionResult(fragment, (Boolean) arg);
            case 1:
                return CallUsFragment.onBranchFinderDetailsLoaded(fragment, (BranchFinderDetails) arg);
            default:
                return CallUsFragment.onPhoneNumberClicked(fragment, (String) arg);
        }
    }
}
