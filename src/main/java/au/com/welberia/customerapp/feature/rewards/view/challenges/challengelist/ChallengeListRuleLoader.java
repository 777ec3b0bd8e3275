/*
 * Serves two callbacks over one shared list: e forwards an item selection to
 * ChallengeListParentFragment.selectItem, and d turns a binary file into a b_2 and registers it
 * once for each d_2 in the list. The file holds a 4-byte little-endian header length, then a JSON
 * header mapping names to shape arrays, then little-endian 32-bit floats packed one array after
 * another in key order. Parsed arrays are renamed through the b_2.m table before the b_2 is built.
 * A failed parse, a null alias or a failing constructor leaves rule null, and then nothing is
 * registered.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist;

import actions.ActionRegistry;

import units.DpConverter;

import M8.f_2;
import M8.i_2;

import Sa.q_2;

import U6.b_2;
import U6.d_2;
import U6.g_2;

import refresh.SwipeRefreshCallback;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChallengeListRuleLoader implements i_2, T6.i_2 {
    /**
     * Shared by both callbacks; d reads its elements as d_2 tasks.
     */
    public final List slaves;

    public ChallengeListRuleLoader(List list) {
        this.slaves = list;
    }

    @Override
    public final void e(f_2 challengeListItem, int i) {
        ChallengeListParentFragment.selectItem(this.slaves, challengeListItem, i);
    }

    @Override
    public final void d(File file) {
        List<d_2> list = this.slaves;
        HashMap hashMap = b_2.m;
        HashMap<String, U6.a_2> weights = null;
        // File layout: little-endian header length, JSON header mapping names to shapes, then the float data
        if (!d7.a_2.b(g_2.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // The buffer size comes from available(), and every bound check below compares
                // against that count.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // With fewer than 4 bytes there is no length field, so weights stays null.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    // Data starts after the 4-byte length and the header; for example, a header
                    // length of 20 puts the first float at byte 24.
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        String headerText = new String(bytes, 4, headerLength, sc.a_2.a);
                        JSONObject header = new JSONObject(headerText);
                        JSONArray names = header.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int k = 0; k < length; k++) {
                            keys[k] = names.getString(k);
                        }
                        // q_2.J2 runs on the key array before the loop, and the loop order fixes
                        // which bytes each name receives, because every array consumes the bytes
                        // that follow the previous one.
                        q_2.J2(keys);
                        HashMap<String, U6.a_2> parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            // A null key is skipped without consuming any bytes.
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            int count = 1;
                            // count is the product of the dimensions: shape [3, 4] gives 12 floats
                            // and 48 bytes, while an empty shape gives 1 float.
                            for (int k = 0; k < dimensions; k++) {
                                shape[k] = shapeArray.getInt(k);
                                count *= shape[k];
                            }
                            int byteCount = count * 4;
                            int end = offset + byteCount;
                            // If one array runs past the end of the file, the whole result is
                            // dropped, not only that array.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            U6.a_2 tensor = new U6.a_2(shape);
                            // Copies exactly count floats into tensor.c, starting at index 0.
                            dataBuffer.asFloatBuffer().get(tensor.c, 0, count);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                d7.a_2.a(g_2.class, e);
            }
        }
        HashMap<String, Object> make = null;
        if (weights != null) {
            make = new HashMap<>();
            HashMap aliasTable = b_2.m;
            Map aliases;
            if (!d7.a_2.b(b_2.class)) {
                try {
                    aliases = b_2.m;
                } catch (Throwable e) {
                    d7.a_2.a(b_2.class, e);
                    aliases = null;
                }
            } else {
                aliases = null;
            }
            for (Map.Entry<String, U6.a_2> entry : weights.entrySet()) {
                String key = entry.getKey();
                // A key found in the alias table is replaced by its mapped name, and a null
                // mapping discards the whole map. Keys without an entry keep their own name.
                if (aliases.containsKey(entry.getKey())) {
                    key = (String) aliases.get(entry.getKey());
                    if (key == null) {
                        make = null;
                        break;
                    }
                }
                make.put(key, entry.getValue());
            }
        }
        b_2 rule;
        if (make != null) {
            try {
                rule = new b_2(make);
            } catch (Exception e) {
                rule = null;
            }
        } else {
            rule = null;
        }
        if (rule != null) {
            for (d_2 fileTask : list) {
                // The path joins fileTask.a, an underscore, fileTask.d and the suffix "_rule".
                String rulePath = DpConverter.appendAndBuild(new StringBuilder().append(fileTask.a).append('_'), fileTask.d, "_rule");
                // Each task gets its own callback holding that task, but all callbacks share one
                // rule instance.
                SwipeRefreshCallback callback = new SwipeRefreshCallback(28, fileTask, rule);
                // Registration is keyed by the task's c field together with the rule path.
                ActionRegistry.register(fileTask.c, rulePath, callback);
            }
        }
    }
}
