/*
 * Builds a Material card with compat padding and corner-overlap prevention on, then takes
 * elevation, corner radius and background colour from one internal style, applying only those the
 * style defines.
 */
package au.com.welberia.android.components.theme

import android.content.Context
import android.util.AttributeSet
import au.com.welberia.android.components.R
import com.google.android.material.card.MaterialCardView
import androidx.cardview.R as CardViewR
import com.google.android.material.R as MaterialR

class AppCardView(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    init {
        useCompatPadding = true
        preventCornerOverlap = true

        // -1 marks a value that the style does not set
        this.context.obtainStyledAttributes(R.style.AppCardStyleInternal, MaterialR.styleable.CardView).also {
            it.getDimension(CardViewR.styleable.CardView_cardElevation, -1f).takeIf { it != -1f }?.run(::setElevation)
            it.getDimension(CardViewR.styleable.CardView_cardCornerRadius, -1f).takeIf { it != -1f }?.run(::setRadius)
            // Colour is checked with hasValue instead of a sentinel, since any int, including -1,
            // is a valid colour.
            if (it.hasValue(CardViewR.styleable.CardView_cardBackgroundColor)) setCardBackgroundColor(it.getColor(CardViewR.styleable.CardView_cardBackgroundColor, 0))
            it.recycle()
        }
    }
}
