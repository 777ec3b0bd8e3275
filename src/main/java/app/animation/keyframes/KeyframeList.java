/*
 * Keeps one list in two roles: animation keyframes for createAnimation and isStatic, and
 * context-id and timestamp entries that fromJson reads, toJson writes and keepLast and set rework
 * without touching this instance. parseNotation turns a notation string into a chain of Ga.e_2
 * nodes, one per consumed character, recursing on the rest while carrying the array or object mode
 * and the previous character.
 */
package app.animation.keyframes;

import F5.i_2;
import F5.m_2;

import Ha.g_2;
import Ha.h_2;
import Ha.j_2;
import Ha.k_2;
import Ha.l_2;

import L0.Q_2;

import kotlin.jvm.internal.Intrinsics;

import com.launchdarkly.sdk.android.ContextIndex.IndexEntry;
import com.launchdarkly.sdk.json.SerializationException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import sc.q_2;

public final class KeyframeList implements AnimatableValue {
    public final List keyframes;

    /**
     * An unescaped '[' enters array mode, '{' object mode, and ']' or '}' leaves both, each
     * consuming its character without a node; an unescaped backslash is consumed with modes kept,
     * so a bracket after it falls through and is handled as an ordinary character.
     */
    public final Ga.e_2 parseNotation(String notationSegment, boolean arraySegment, boolean objectSegment, Character lastChar) {
        try {
            // An empty segment ends the chain with an Ha.a_2 holding null.
            if (notationSegment.length() == 0) {
                return new Ha.a_2(null);
            }
            char first = q_2.c3(notationSegment);
            if (first == '[') {
                if (lastChar == null || '\\' != lastChar.charValue()) {
                    return parseNotation(q_2.a3(1, notationSegment), true, false, first);
                }
            } else if (first == '{') {
                if (lastChar == null || '\\' != lastChar.charValue()) {
                    return parseNotation(q_2.a3(1, notationSegment), false, true, first);
                }
            } else if (first == ']') {
                if (lastChar == null || '\\' != lastChar.charValue()) {
                    return parseNotation(q_2.a3(1, notationSegment), false, false, first);
                }
            } else if (first == '}') {
                if (lastChar == null || '\\' != lastChar.charValue()) {
                    return parseNotation(q_2.a3(1, notationSegment), false, false, first);
                }
            } else if (first == '\\' && (lastChar == null || '\\' != lastChar.charValue())) {
                return parseNotation(q_2.a3(1, notationSegment), arraySegment, objectSegment, first);
            }
            if (arraySegment) {
                // In array mode '0', 'A' and '_' wrap the rest in l_2 with k_2, j_2 and h_2, while
                // '9', 'a' and '-' use g_2 with Ha.f_2, Ha.e_2 and Ha.d_2.
                if (first == '0') {
                    Ga.e_2 next = parseNotation(q_2.a3(1, notationSegment), true, false, first);
                    return new l_2(next, new k_2());
                }
                if (first == 'A') {
                    Ga.e_2 next = parseNotation(q_2.a3(1, notationSegment), true, false, first);
                    return new l_2(next, new j_2());
                }
                if (first == '_') {
                    Ga.e_2 next = parseNotation(q_2.a3(1, notationSegment), true, false, first);
                    return new l_2(next, new h_2());
                }
                // The ellipsis stops recursion and reuses the previous character's class: after
                // '0' or '9' k_2, after 'A' or 'a' j_2, after '_', '-', an ellipsis or '[' h_2; so
                // [0… gives an l_2 with k_2 around a final l_2 built with k_2.
                if (first == '\u2026') {
                    R6.l_2 call;
                    if ((lastChar == null || lastChar.charValue() != '0')
                            && (lastChar == null || lastChar.charValue() != '9')) {
                        if ((lastChar == null || lastChar.charValue() != 'A')
                                && (lastChar == null || lastChar.charValue() != 'a')) {
                            if ((lastChar == null || lastChar.charValue() != '_')
                                    && (lastChar == null || lastChar.charValue() != '-')) {
                                if (lastChar == null || lastChar.charValue() != '\u2026') {
                                    if (lastChar == null || lastChar.charValue() != '[') {
                                        // Any other previous character, like any character outside
                                        // the array alphabet below, is looked up in the list, and
                                        // an empty list throws D7.o_2.
                                        Iterator iterator = ((Iterable) keyframes).iterator();
                                        if (iterator.hasNext()) {
                                            com.google.android.libraries.places.internal.a_2.E(iterator.next());
                                            throw null;
                                        }
                                        throw new D7.o_2();
                                    }
                                    call = new h_2();
                                } else {
                                    call = new h_2();
                                }
                            } else {
                                call = new h_2();
                            }
                        } else {
                            call = new j_2();
                        }
                    } else {
                        call = new k_2();
                    }
                    return new l_2(call);
                }
                if (first == '9') {
                    Ga.e_2 next = parseNotation(q_2.a3(1, notationSegment), true, false, first);
                    return new g_2(next, new Ha.f_2());
                }
                if (first == 'a') {
                    Ga.e_2 next = parseNotation(q_2.a3(1, notationSegment), true, false, first);
                    return new g_2(next, new Ha.e_2());
                }
                if (first == '-') {
                    Ga.e_2 next = parseNotation(q_2.a3(1, notationSegment), true, false, first);
                    return new g_2(next, new Ha.d_2());
                }
                Iterator iterator = keyframes.iterator();
                if (iterator.hasNext()) {
                    com.google.android.libraries.places.internal.a_2.E(iterator.next());
                    throw null;
                }
                throw new D7.o_2();
            }
            // Outside array mode each character becomes a literal node, Ha.b_2 in object mode and
            // Ha.c_2 otherwise.
            if (objectSegment) {
                Ga.e_2 next = parseNotation(q_2.a3(1, notationSegment), false, true, first);
                return new Ha.b_2(next, first);
            }
            Ga.e_2 next = parseNotation(q_2.a3(1, notationSegment), false, false, first);
            return new Ha.c_2(next, first);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public KeyframeList(int i) {
        // every kind starts with an empty list
        keyframes = new ArrayList<>();
    }

    /**
     * The kind is not stored and only sets null handling: kind 2 turns null into an empty
     * ArrayList, kind 3 rejects null via checkNotNullParameter, and other kinds keep the argument
     * as given.
     */
    public KeyframeList(int i, List list) {
        if (i != 2) {
            if (i != 3) {
                keyframes = list;
                return;
            }
            Intrinsics.checkNotNullParameter(list, "customNotations");
            keyframes = list;
            return;
        }
        keyframes = list == null ? new ArrayList<>() : list;
    }

    /**
     * Each inner group yields one entry when it holds a string then a long; further items are read
     * off by e0, a group without the long adds nothing, and any exception becomes
     * SerializationException.
     */
    public static KeyframeList fromJson(String jsonString) throws SerializationException {
        ArrayList arrayList = new ArrayList<>();
        z9.b_2 jsonReader = new z9.b_2(new StringReader(jsonString));
        try {
            jsonReader.a();
            while (jsonReader.A()) {
                jsonReader.a();
                if (jsonReader.A()) {
                    String s = jsonReader.e0();
                    if (jsonReader.A()) {
                        long longValue = jsonReader.Z();
                        arrayList.add(new IndexEntry(s, longValue));
                    }
                }
                while (jsonReader.A()) {
                    jsonReader.e0();
                }
                jsonReader.q();
            }
            jsonReader.q();
        } catch (Exception e) {
            throw new SerializationException(e);
        }
        return new KeyframeList(2, arrayList);
    }

    /**
     * Keeps the i entries that sort last under Q_2 and appends the context ids of the rest to the
     * caller's list in sorted order, e.g. 5 entries and i = 3 drop two; a negative i or a list of
     * i or fewer entries returns this with the caller's list untouched.
     */
    public final KeyframeList keepLast(int i, ArrayList arrayList) {
        if (keyframes.size() > i && i >= 0) {
            IndexEntry[] array = (IndexEntry[]) keyframes.toArray(new IndexEntry[keyframes.size()]);
            Arrays.sort(array, new Q_2(6, this));
            ArrayList arrayList2 = new ArrayList<>(Arrays.asList(array));
            int size = arrayList2.size() - i;
            // Each pass removes index 0, so get(0) always reads the next entry to drop.
            for (int i2 = 0; i2 < size; i2++) {
                arrayList.add(((IndexEntry) arrayList2.get(0)).contextId);
                arrayList2.remove(0);
            }
            return new KeyframeList(2, arrayList2);
        }
        return this;
    }

    /**
     * The result holds exactly one entry for key, placed last with the new value, after the other
     * entries in their old order.
     */
    public final KeyframeList set(long value, String key) {
        ArrayList arrayList = new ArrayList<>();
        for (IndexEntry entry : (List<IndexEntry>) keyframes) {
            if (!entry.contextId.equals(key)) {
                arrayList.add(entry);
            }
        }
        arrayList.add(new IndexEntry(key, value));
        return new KeyframeList(2, arrayList);
    }

    /**
     * Each entry is written as contextId then timestamp, the order fromJson reads; an IOException
     * becomes IllegalArgumentException.
     */
    public final String toJson() {
        StringWriter stringWriter = new StringWriter();
        try {
            z9.c_2 jsonWriter = new z9.c_2(stringWriter);
            jsonWriter.c();
            for (IndexEntry entry : (List<IndexEntry>) keyframes) {
                jsonWriter.c();
                jsonWriter.Y(entry.contextId);
                jsonWriter.P(entry.timestamp);
                jsonWriter.q();
            }
            jsonWriter.q();
            jsonWriter.flush();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return stringWriter.toString();
    }

    @Override
    public final F5.e_2 createAnimation() {
        // Only the first keyframe's c() decides: true gives i_2 with code 1, false m_2; an empty
        // list throws IndexOutOfBoundsException here.
        if (((Q5.a_2) keyframes.get(0)).c()) {
            return new i_2(1, keyframes);
        }
        return new m_2(keyframes);
    }

    @Override
    public final List getKeyframes() {
        return keyframes;
    }

    @Override
    public final boolean isStatic() {
        // An empty list yields false without reading any element.
        return keyframes.size() == 1 && ((Q5.a_2) keyframes.get(0)).c();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
