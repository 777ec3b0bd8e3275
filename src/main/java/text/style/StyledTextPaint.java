/*
 * Extends TextPaint with setters that remember the last brush, draw style, shadow and decoration
 * applied, so repeated calls with equal values return before touching the platform paint. Null
 * arguments to the style setters are ignored, while a null brush clears shader state. Shader
 * brushes get their shader from a derived state keyed on brush and size, rebuilt only when either
 * changes; solid colors and setColorValue drop that cached shader.
 */
package text.style;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import decoration.TextDecoration;

import snapshot.StateFactory;

import runtime.actions.AdvanceTimeAction;

import color.ColorMath;

import geometry.OffsetKt;
import geometry.ShaderSize;

import graphics.Brush;
import graphics.ComposeScopeHolder;
import graphics.PaintDelegate;
import graphics.Shadow;
import graphics.ShaderBrush;
import graphics.SolidColor;

import drawing.DrawStyle;
import drawing.FillStyle;
import drawing.StrokeStyle;

public final class StyledTextPaint extends TextPaint {
    public Brush brush;

    public DrawStyle drawStyle;

    public ShaderSize shaderSize;

    public PaintDelegate paintDelegate;

    public TextDecoration textDecoration;

    public Shadow shadow;

    public int textColor;

    /**
     * Derived state producing the shader for the cached brush and size; null when no shader brush
     * is applied.
     */
    public State shaderState;

    public final PaintDelegate getPaintDelegate() {
        PaintDelegate paintDelegate = this.paintDelegate;
        return paintDelegate == null ? (this.paintDelegate = new PaintDelegate(this)) : paintDelegate;
    }

    public final void setTextColor(int requested) {
        // When matches reports the requested value equals the stored one, the delegate is not
        // called and the stored value stays.
        if (ComposeScopeHolder.matches(requested, this.textColor)) {
            return;
        }
        getPaintDelegate().setMode(requested);
        this.textColor = requested;
    }

    public final void setBrush(Brush bruhh, long sz, float alpha) {
        if (bruhh == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader(null);
            return;
        }

        if (bruhh instanceof SolidColor) {
            // Solid colors fold the alpha into the color value and clear any shader through
            // setColorValue.
            this.setColorValue(ColorMath.withAlpha(alpha, ((SolidColor) bruhh).value));
            return;
        }

        if (bruhh instanceof ShaderBrush) {
            // A rebuild is needed when the brush differs by equals, no size is cached yet, or the
            // cached packed size differs from sz.
            boolean changed = !Intrinsics.areEqual(this.brush, bruhh) || this.shaderSize == null || !ShaderSize.sameSize(this.shaderSize.packedValue, sz);

            // the shader is only rebuilt for a new brush or size, never for this sentinel size
            if (changed && sz != 9205357640488583168L) {
                this.brush = bruhh;
                this.shaderSize = new ShaderSize(sz);
                this.shaderState = StateFactory.derivedState(new AdvanceTimeAction(bruhh, sz, 2));
            }

            // The shader is applied on every call even without a rebuild; if the first shader
            // brush arrives with the sentinel size, no state exists and the shader is set to null.
            // Brushes that are neither solid nor shader brushes change nothing.
            PaintDelegate paintDelegate = this.getPaintDelegate();
            State state = this.shaderState;
            paintDelegate.setShader(state != null ? (Shader) state.getValue() : null);
            com.bumptech.glide.c_2.Q(((TextPaint) this), alpha);
        }
    }

    public final void setColorValue(long argb) {
        // A value of 16 returns early, leaving the color and any shader as they are.
        if (argb == 16L) {
            return;
        }
        ((TextPaint) this).setColor(androidx.compose.ui.graphics.a_2.y(argb));
        this.shaderState = null;
        this.brush = null;
        this.shaderSize = null;
        this.setShader(null);
    }

    public final void setDrawStyle(DrawStyle drawStyle) {
        if (drawStyle == null) {
            return;
        }
        if (Intrinsics.areEqual(this.drawStyle, drawStyle)) {
            return;
        }
        this.drawStyle = drawStyle;
        // Draw styles other than fill and stroke are recorded but leave the paint as it was.
        if (Intrinsics.areEqual(drawStyle, FillStyle.INSTANCE)) {
            ((TextPaint) this).setStyle(Paint.Style.FILL);
        }
        else if ((drawStyle instanceof StrokeStyle)) {
            this.getPaintDelegate().setStyle(1);
            PaintDelegate paintParams = this.getPaintDelegate();
            paintParams.setStrokeWidth(((StrokeStyle) drawStyle).width);
            paintParams.paint.setStrokeMiter(((StrokeStyle) drawStyle).miter);
            paintParams.setStrokeJoin(((StrokeStyle) drawStyle).join);
            paintParams.setStrokeCap(((StrokeStyle) drawStyle).cap);
            paintParams.paint.setPathEffect(null);
        }
    }

    public final void setShadow(Shadow shadow) {
        if (shadow == null) {
            return;
        }
        if (Intrinsics.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (Intrinsics.areEqual(shadow, Shadow.NONE)) {
            ((TextPaint) this).clearShadowLayer();
        }
        else {
            // Android's setShadowLayer removes the shadow for radius 0, so a zero blur is raised
            // to Float.MIN_VALUE to keep a sharp offset shadow.
            float radius = this.shadow.blurRadius == 0f ? Float.MIN_VALUE : this.shadow.blurRadius;
            ((TextPaint) this).setShadowLayer(radius, OffsetKt.getX(this.shadow.offset), OffsetKt.getY(this.shadow.offset), androidx.compose.ui.graphics.a_2.y(this.shadow.color));
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration) {
        if (textDecoration == null) {
            return;
        }
        if (Intrinsics.areEqual(this.textDecoration, textDecoration)) {
            return;
        }
        // Underline and strike-through are each set from whether the decoration contains them, so
        // flags not in it are turned off.
        this.textDecoration = textDecoration;
        ((TextPaint) this).setUnderlineText(textDecoration.contains(TextDecoration.UNDERLINE));
        ((TextPaint) this).setStrikeThruText(this.textDecoration.contains(TextDecoration.LINE_THROUGH));
    }

    public StyledTextPaint(int flags) {
        super(flags);
    }
}
