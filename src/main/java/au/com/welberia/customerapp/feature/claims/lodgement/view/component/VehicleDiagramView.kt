/*
 * Shows a car damage diagram as a local HTML page in a WebView, with a button that switches
 * between the driver-side and passenger-side pages. JavaScript in the page calls back through an
 * interface registered under VEHICLE_DIAGRAM, which adds or removes a part in carParts each time
 * one is tapped. The page can also read the current selection from that interface as JSON. For
 * form binding, the view exposes the selection as a comma-joined string. Validation requires at
 * least one part unless setOptional(true) was called, and a failure shows the message set by
 * setError in the error caption.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout

import au.com.welberia.customerapp.service.tracking.EventName

import app.form.binding.ErrorMessageSource
import app.form.binding.ValidatorHost
import app.form.binding.ValueHolder
import au.com.welberia.customerapp.databinding.VehicleDiagramViewBinding

import com.google.gson.Gson

import nz.co.state.R

@SuppressLint("SetJavaScriptEnabled")
class VehicleDiagramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ValueHolder<String>, ValidatorHost {

    companion object {
        const val VEHICLE_DIAGRAM = "VehicleDiagram"
        const val DRIVER_URL = "file:///android_asset/vehiclediagram/car_driver.html"
        const val PASSENGER_URL = "file:///android_asset/vehiclediagram/car_passenger.html"
    }

    /**
     * Selected part identifiers in the order they were added; loadListOfDamageParts replaces the
     * whole list and the JavaScript bridge toggles single entries.
     */
    private var carParts: MutableList<String> = mutableListOf()

    /**
     * Inflates without attaching, then adds the root itself so the binding is built from the
     * already-added ConstraintLayout.
     */
    private val binding: VehicleDiagramViewBinding =
        LayoutInflater.from(context).inflate(R.layout.vehicle_diagram_view, this, false).apply {
            addView(this)
        }.let { VehicleDiagramViewBinding.bind(it as ConstraintLayout) }

    private var errorMessage: String? = null

    private var trackingEventListener: ((EventName) -> Unit)? = null

    private var isOptional: Boolean = false

    private fun buildRequiredValidator(): ErrorMessageSource =
        object : ErrorMessageSource {
            // Passes when the field is optional or at least one part is selected; an empty
            // selection on a required field fails.
            override fun validate(): Boolean = isOptional || getListOfDamageParts().isNotEmpty()
            override fun getErrorMessage(): String = this@VehicleDiagramView.errorMessage.orEmpty()
        }

    override fun getValidators(): List<ErrorMessageSource> = listOf(
        buildRequiredValidator()
    )

    override fun getCurrentValue(): String = getListOfDamageParts().joinToString(",")
    /**
     * Splits on commas, trims and drops blanks, so " door, ,bonnet" loads ["door", "bonnet"] and
     * null loads an empty list; getCurrentValue would then give "door,bonnet".
     */
    override fun setCurrentValue(value: String?) = loadListOfDamageParts(value?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList())

    init {
        setup()
    }

    private fun setup() {
        setupWebView(binding.vehicleDiagramWebview, DRIVER_URL)
        // isOnSetup suppresses tracking; unless the layout's initial label already equals the
        // driver-side string, the else branch selects the driver side.
        toggleVehicleDiagram(isOnSetup = true)
        binding.toggleButton.setOnClickListener {
            toggleVehicleDiagram()
        }
    }

    private fun setupWebView(view: WebView, url: String) {
        with(view) {
            loadUrl(url)
            webChromeClient = WebChromeClient()
            // Pages call back into Kotlin through the object exposed under VEHICLE_DIAGRAM.
            addJavascriptInterface(
                VehicleDiagramJavascriptInterface(),
                VEHICLE_DIAGRAM
            )
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptCanOpenWindowsAutomatically = true
        }
    }

    private fun toggleVehicleDiagram(isOnSetup: Boolean = false) {
        with(binding) {
            // The displayed label is the only record of which side is showing, and the button text
            // names the other side.
            when (displayText.text) {
                resources.getString(R.string.vehicle_diagram_driver_side) -> {
                    displayText.text = resources.getString(R.string.vehicle_diagram_passenger_side)
                    toggleButton.text =
                        String.format(
                            resources.getString(R.string.vehicle_diagram_switch_button),
                            resources.getString(R.string.vehicle_diagram_driver_side)
                        )
                    vehicleDiagramWebview.loadUrl(PASSENGER_URL)
                    if (!isOnSetup) {
                        trackingEventListener?.invoke(EventName.SELECT_LOCATION_CLAIM_LODGEMENT_DAMAGE_SWITCH_TO_PASSENGER)
                    }
                }
                else -> {
                    displayText.text = resources.getString(R.string.vehicle_diagram_driver_side)
                    toggleButton.text =
                        String.format(
                            resources.getString(R.string.vehicle_diagram_switch_button),
                            resources.getString(R.string.vehicle_diagram_passenger_side)
                        )
                    vehicleDiagramWebview.loadUrl(DRIVER_URL)
                    if (!isOnSetup) {
                        trackingEventListener?.invoke(EventName.SELECT_LOCATION_CLAIM_LODGEMENT_DAMAGE_SWITCH_TO_DRIVER)
                    }
                }
            }
        }
    }

    private fun updateCarPartsList(part: String) {
        // Toggles membership: ["door"] plus "door" gives [], while ["door"] plus "bonnet" gives
        // ["door", "bonnet"]; remove drops only the first match.
        if (carParts.contains(part)) { // Part already in the list, remove it
            carParts.remove(part)
        } else { // Part not in the list yet, add it
            carParts.add(part)
        }
    }

    fun displayErrorText(displayError: Boolean) {
        binding.errorCaption.visibility =
            if (displayError) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Returns a copy so callers can't change the selection.
     */
    fun getListOfDamageParts() = carParts.toList()

    fun loadListOfDamageParts(preLoadedList: List<String>) {
        carParts = preLoadedList.toMutableList()
        VehicleDiagramJavascriptInterface().loadDamagedParts()
    }

    fun setError(errorText: String?) {
        errorMessage = errorText
    }

    fun setOptional(optional: Boolean) {
        isOptional = optional
    }

    fun setTrackingEventListener(diagramEventListener: ((EventName) -> Unit)) {
        trackingEventListener = diagramEventListener
    }

    override fun validate(): Boolean {
        // Stops at the first failing validator and shows its message in the caption; each
        // validator that passes hides the caption.
        for (validator in validators) {
            if (!validator.validate()) {
                binding.errorCaption.text = validator.errorMessage
                displayErrorText(true)
                return false
            }

            displayErrorText(false)
        }

        return true
    }

    inner class VehicleDiagramJavascriptInterface {
        /**
         * Called from page JavaScript rather than on the UI thread, so the list change is posted
         * to the view's main-thread queue.
         */
        @JavascriptInterface
        @Suppress("UNUSED")
        fun getDamagedPart(carPart: String) {
            post { updateCarPartsList(carPart) }
        }

        @JavascriptInterface
        @Suppress("UNUSED")
        fun loadDamagedParts(): String {
            return Gson().toJson(
                carParts.toList()
            )
        }
    }
}
