package styles

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * An icon and the colour attribute that paints its background layer.
 */
class IconStyle(@DrawableRes val iconRes: Int, @AttrRes val colorRes: Int)
