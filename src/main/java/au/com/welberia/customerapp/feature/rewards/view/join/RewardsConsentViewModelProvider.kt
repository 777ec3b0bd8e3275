/*
 * Creates or fetches the RewardsConsentsViewModel for a fragment through Koin when invoked. It
 * takes the ViewModelStore from the supplied owner, the creation extras from the optional producer
 * or the fragment's defaults, and the fragment's Koin scope. It then passes all of these to
 * resolveViewModel.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel

internal class RewardsConsentViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: Function0<ViewModelStoreOwner>,
  private val extrasProducer: Function0<CreationExtras?>?,
  private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {
  @OptIn(KoinInternalApi::class)
  public override operator fun invoke(): ViewModel {
    val viewModelStore = ownerProducer().viewModelStore
    // Both a missing producer and a producer that returns null fall back to the fragment's default
    // creation extras.
    val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(RewardsConsentsViewModel::class, viewModelStore, null, creationExtras,
        qualifier, scope, parameters)
  }
}
