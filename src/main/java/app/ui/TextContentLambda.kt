/*
 * Column content lambda that shows text in a Text composable, ignoring scope, composer and the
 * flags argument.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class TextContentLambda(
    private val text: String
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        Text(text = text)
    }
}
