/*
 * Composable lambda that re-invokes ModifiedSurface with its captured arguments and the given
 * composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class ModifiedSurfaceBlock(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: Any,
    private val shape: Long,
    private val content: Long,
    private val tonalElevation: Long,
    private val shadowElevation: Float,
    private val flags: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, value: Int) {
        // The incoming value is ignored; flags with its lowest bit set goes through
        // updateChangedFlags, while defaults is passed unchanged.
        ModifiedSurface(modifier, enabled, colors, shape, content, tonalElevation, shadowElevation, composer, updateChangedFlags(flags or 1), defaults)
    }
}
