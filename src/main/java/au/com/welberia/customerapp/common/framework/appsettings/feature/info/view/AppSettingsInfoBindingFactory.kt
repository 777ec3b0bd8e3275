/*
 * Binds an inflated info-screen layout view to its generated binding, usable wherever a (View) ->
 * binding function is expected.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.info.view

import android.view.View
import au.com.welberia.customerapp.databinding.FragmentAppConfigInfoBinding

/**
 * Reads all bindable views for AppSettingsInfoFragment layout
 */
internal object AppSettingsInfoBindingFactory : (View) -> FragmentAppConfigInfoBinding {

    override fun invoke(view: View) = FragmentAppConfigInfoBinding.bind(view)
}
