/*
 * Computes samples from a mass and a drag coefficient derived from screen density. logDragRatio
 * takes the log of scaled time over mass times drag, and stateAt turns that log into a value and a
 * whole-number time for a ProjectileSample.
 */
package app.physics;

import app.compose.animation.LookupTable;
import app.compose.animation.ProjectileSample;
import app.compose.animation.Units;

import app.unit.Density;

public final class Projectile {
    public float mass;
    public float drag;

    public Projectile(float mass, Density density) {
        this.mass = mass;
        // For density 2.0, drag becomes 2 × 386.0878 × 160 × 0.84, about 103780.
        float densityValue = density.getDensity();
        float exponent = Units.exponent;
        // 386.0878 is standard gravity expressed in inches per second squared
        this.drag = densityValue * 386.0878F * 160.0F * 0.84F;
    }

    /**
     * Only mass and drag are kept; gravity, v and mask are not stored.
     */
    public Projectile(float gravity, float v, float mass, float drag, int mask) {
        this.mass = mass;
        this.drag = drag;
    }

    public ProjectileSample stateAt(float time) {
        double logRatio = logDragRatio(time);
        double exponent = Units.exponent;
        double denom = exponent - 1.0;
        float v = (float) (Math.exp(exponent / denom * logRatio) * (mass * drag));
        // Both results exponentiate the same log ratio; the time is scaled by 1000 and truncated
        // to a long.
        long t = (long) (Math.exp(logRatio / denom) * 1000.0);
        return new ProjectileSample(time, v, t);
    }

    public double logDragRatio(float time) {
        float[] table = LookupTable.table;
        float product = mass * drag;
        // The sign of time is dropped; a time of 0 gives log(0), negative infinity, and a zero
        // mass or drag divides by zero.
        return Math.log((double) (Math.abs(time) * 0.35F) / product);
    }

    public Projectile() {}
}
