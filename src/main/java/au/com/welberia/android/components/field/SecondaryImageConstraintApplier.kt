package au.com.welberia.android.components.field

import androidx.constraintlayout.widget.ConstraintSet
import au.com.welberia.android.components.R

/**
 * The constraint step that places a field's secondary icon (written from its caller): it sits just
 * before the primary icon, centred on it. [kind] 1 is the only kind the callers use.
 */
class SecondaryImageConstraintApplier(private val kind: Int) : (ConstraintSet) -> ConstraintSet {

    override fun invoke(set: ConstraintSet): ConstraintSet {
        val secondary = R.id.general_field_secondary_image_view
        val primary = R.id.general_field_primary_image_view
        set.connect(secondary, ConstraintSet.RIGHT, primary, ConstraintSet.LEFT)
        set.connect(secondary, ConstraintSet.TOP, primary, ConstraintSet.TOP)
        set.connect(secondary, ConstraintSet.BOTTOM, primary, ConstraintSet.BOTTOM)
        return set
    }
}
