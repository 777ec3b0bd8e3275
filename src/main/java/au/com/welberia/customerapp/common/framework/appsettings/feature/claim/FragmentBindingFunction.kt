package au.com.welberia.customerapp.common.framework.appsettings.feature.claim

import android.view.View

import au.com.welberia.customerapp.databinding.FragmentAppConfigClaimBinding

// Binds the claim settings fragment's root view to its generated view binding.
internal object FragmentBindingFunction : (View) -> FragmentAppConfigClaimBinding {
    /**
     * Expects the view inflated from the claim settings fragment layout.
     */
    override fun invoke(view: View): FragmentAppConfigClaimBinding = FragmentAppConfigClaimBinding.bind(view)
}
