/*
 * Abstract base fragment that builds a screen from a Group. A subclass supplies the group and
 * closing icon through handleArguments, which onCreate calls before it creates the tracker.
 * onViewCreated then sets the toolbar icon and title, hands the group's fields and alerts to
 * addComponents, and tracks the view. addComponents stacks the alerts first and then the fields
 * into one vertical container, giving alerts margins and fields padding, and routes each component
 * action to handleAction.
 */
package au.com.welberia.customerapp.feature.policy.applink.view

import au.com.welberia.customerapp.util.setMargins
import app.cache.views.LastDividerView
import app.cache.views.MessageItemView
import app.form.binding.InsetsApplier
import au.com.welberia.customerapp.common.view.mapper.DynamicScreenType
import au.com.welberia.customerapp.common.view.mapper.createAlertBox
import au.com.welberia.customerapp.common.view.mapper.createField
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.databinding.FragmentAppLinkBinding
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.ui.ClosingIcon
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.setClosingIcon
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import nz.co.state.R

/**
 * Displays a screen containing `Field`s and/or `Alert`s. Reads fields and
 * alerts from `Group`.
 */
abstract class AppLinkFragment : AppFragment() {

    val binding by viewBinding(FragmentAppLinkBinding::bind)
    /**
     * group and closingIcon are never assigned in this class, so a subclass must set them before
     * onViewCreated runs, normally in handleArguments; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var group: Group
    lateinit var closingIcon: ClosingIcon
    lateinit var tracker: TrackingHandler

    override val trackingHandler: TrackingHandler get() {
        return tracker
    }

    abstract fun handleArguments()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleArguments()
        // The tracker is created after handleArguments, so handleArguments must not read
        // trackingHandler or tracker.
        tracker = TrackingHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(
            R.layout.fragment_app_link,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setClosingIcon(this@AppLinkFragment, closingIcon)
            toolbar.title = group.display_name

            val fields = group.fields
            val container = appLinkContainer

            addComponents(fields, container, group.alerts)

            // Runs on every onViewCreated, so the view is tracked again each time the fragment's
            // view is recreated.
            tracker.handleView(group)
        }
    }

    /**
     * Creates views for the given alerts and fields and adds them to the container.
     *
     * @param fields a list of field components.
     * @param container a linear layout container to place components.
     * @param alerts optional alerts shown above the fields.
     */
    fun addComponents(
        fields: List<Field>,
        container: LinearLayoutCompat,
        alerts: List<Alert>? = null,
    ) {
        val dynamicScreenType = DynamicScreenType.APP_LINK

        val context = container.context
        // 16dp converted to pixels for the current density; at density 2.0 this is 32 px.
        val sidePadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        ).toInt()
        // Starts at 0 px and is raised to 32dp only when the last field is reached. It is never
        // reset, so only fields from that point on get the extra bottom padding.
        var extraBottomPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0f,
            context.resources.displayMetrics
        ).toInt()

        alerts?.forEachIndexed { index, alert ->
            val alertComponent = createAlertBox(
                alert,
                context = context,
                onAction = { handleAction(it) }
            )
            if (alertComponent != null) {
                // With three alerts, the first gets alertbox_topMargin above and
                // alertbox_bottomMargin below, the second gets only the bottom margin, and the
                // third gets neither; a lone alert gets only the top margin. If createAlertBox
                // returns null for the last alert, the previous alert still keeps its bottom
                // margin.
                val bottomMargin = if (index == alerts.lastIndex) {
                    0
                } else {
                    context.resources.getDimension(
                        R.dimen.alertbox_bottomMargin
                    ).toInt()
                }
                alertComponent.setMargins(
                    top = if (index == 0) {
                        context.resources.getDimension(
                            R.dimen.alertbox_topMargin
                        ).toInt()
                    } else {
                        0
                    },
                    bottom = bottomMargin
                )

                // Alerts are added without padding, so their spacing comes only from the margins
                // set above.
                alertComponent.addToContainer(
                    container = container,
                    sidePadding = 0,
                    bottomPadding = 0,
                    addPadding = false
                )
            }
        }

        fields.forEachIndexed { index, field ->
            val component = createField(
                field,
                context = context,
                dynamicScreenType = dynamicScreenType,
                onAction = { handleAction(it) }
            )

            if (component != null) {
                // The last field is determined against the group's fields.
                val isLastField = index == group.fields.lastIndex

                removeDivider(component, isLastField)

                if (isLastField) {
                    extraBottomPadding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        32f,
                        context.resources.displayMetrics
                    ).toInt()
                }

                // A constrained InsetsApplier component gets no left and right padding; every
                // other field gets the 16dp side padding.
                val componentVerticalPadding =
                    if (component is InsetsApplier && component.isConstrained()) 0 else sidePadding

                component.addToContainer(
                    container = container,
                    sidePadding = componentVerticalPadding,
                    bottomPadding = extraBottomPadding
                )
            }
        }
    }

    /**
     * Null views are ignored. When addPadding is true, any existing padding is replaced and the
     * top padding is always 0.
     */
    private fun View?.addToContainer(
        container: LinearLayoutCompat,
        sidePadding: Int,
        bottomPadding: Int,
        addPadding: Boolean = true,
    ) {
        if (this != null) {
            if (addPadding) {
                this.setPadding(sidePadding, 0, sidePadding, bottomPadding)
            }
            container.addView(this)
        }
    }

    /**
     * A MessageItemView always loses its divider, a LastDividerView loses it only when it is the
     * last field, and any other view is left unchanged.
     */
    private fun removeDivider(currentView: View, isLastField: Boolean) {
        if (currentView is MessageItemView) {
            currentView.removeDivider()
        } else if (currentView is LastDividerView) {
            if (isLastField) {
                currentView.removeDivider()
            }
        }
    }
}
