/*
 * Holds keyframes tagged with an int kind and builds either an interpolator or an animation from
 * them by switching on that kind; the list goes to the j_2 superclass, whose field M
 * createAnimation reads.
 */
package app.animation.keyframes;

import F5.i_2;
import F5.n_2;
import F5.q_2;

import J1.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import r6.k_2;
import r6.m_2;

public final class AnimatableKeyframeList extends j_2 {
    public final int kind;

    public AnimatableKeyframeList(int i) {
        kind = i;
        super(4);
    }

    public AnimatableKeyframeList(int i, List list) {
        kind = i;
        super(3, list);
    }

    /**
     * Fixes kind 1 and rewrites the caller's list in place, giving each keyframe whose two ends
     * have different position counts one shared set of positions.
     */
    public AnimatableKeyframeList(ArrayList arrayList) {
        kind = 1;
        for (int i = 0; i < arrayList.size(); i++) {
            Q5.a_2 keyframe = (Q5.a_2) arrayList.get(i);
            K5.c_2 start = (K5.c_2) keyframe.b;
            K5.c_2 end = (K5.c_2) keyframe.c;
            if (start != null && end != null) {
                float[] startPositions = start.a;
                int length = startPositions.length;
                float[] endPositions = end.a;
                if (length != endPositions.length) {
                    // merge both position arrays into one sorted array without duplicates
                    int total = startPositions.length + endPositions.length;
                    float[] merged = new float[total];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                    Arrays.sort(merged);
                    // NaN equals nothing, so the first sorted value is always kept: start {0, 0.5,
                    // 1} and end {0, 1} sort to {0, 0, 0.5, 1, 1} and compact to {0, 0.5, 1},
                    // count 3.
                    float last = Float.NaN;
                    int count = 0;
                    for (int j = 0; j < total; j++) {
                        float value = merged[j];
                        if (value != last) {
                            merged[count] = value;
                            count++;
                            last = merged[j];
                        }
                    }
                    float[] positions = Arrays.copyOfRange(merged, 0, count);
                    // Both ends are rebuilt by b over the same merged positions.
                    keyframe = new Q5.a_2(start.b(positions), end.b(positions));
                }
            }
            arrayList.set(i, keyframe);
        }
        super(3, arrayList);
    }

    /**
     * Kind 0 gives r6.b_2, kind 1 r6.f_2, any other kind m_2.
     */
    public k_2 createInterpolator() {
        int i = this.kind;
        if (i == 0) {
            return new r6.b_2(this);
        }
        if (i != 1) {
            return new m_2(this);
        }
        return new r6.f_2(this);
    }

    @Override
    public F5.e_2 createAnimation() {
        // Kinds 1, 3 and 4 share i_2 with codes 0, 1 and 2; kinds outside 0 to 5 fall to q_2.
        switch (this.kind) {
            case 0:
                return new F5.f_2((List) this.M);
            case 1:
                return new i_2(0, (List) this.M);
            case 2:
                return new F5.j_2((List) this.M);
            case 3:
                return new i_2(1, (List) this.M);
            case 4:
                return new i_2(2, (List) this.M);
            case 5:
                return new n_2((List) this.M);
            default:
                return new q_2((List) this.M);
        }
    }
}
