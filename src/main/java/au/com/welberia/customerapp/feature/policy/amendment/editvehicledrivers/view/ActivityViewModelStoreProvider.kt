/*
 * Supplies the host activity's view model store, which that activity's fragments share.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
   override fun invoke(): ViewModelStore {
      // requireActivity throws if the fragment is detached, so invoke only while attached.
      val activity: FragmentActivity = this.fragment.requireActivity();
      return activity.viewModelStore;
   }
}
