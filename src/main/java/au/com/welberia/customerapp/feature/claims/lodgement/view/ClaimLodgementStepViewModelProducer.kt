/*
 * Resolves the step's ClaimLodgementStepViewModel through Koin. It uses the view model store of
 * the owner returned by the producer, which decides whose lifetime the instance shares, and the
 * fragment's Koin scope.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ClaimLodgementStepViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: ()-> ViewModelStoreOwner,
    private val extrasProducer: (()-> CreationExtras)?,
    private val parameters: (()-> ParametersHolder)?
) : Function0<ViewModel> {
    /**
     * The opt-in is needed because resolveViewModel is marked as internal Koin API. Creation
     * extras come from the extras producer when one is given, else from the fragment's defaults.
     * The key is passed as null, and the qualifier and parameters are passed through unchanged.
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke() =
        resolveViewModel(
            ClaimLodgementStepViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke()?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
}
