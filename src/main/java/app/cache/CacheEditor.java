/*
 * Packs several unrelated helpers into one class, and the constructor picks which one an instance
 * is: a Glide registry supplier, disk-cache editors, a registration holder, a cached
 * shared-preference string, a QR bit-matrix reader, a QR minimal-segment encoder and a
 * protobuf-style field writer. Each constructor records a role code in kind and reuses the same
 * slots (key, owner, value, flag) for different objects. Each instance method casts those slots,
 * so it works only on an instance built by the matching constructor. The QR reader caches format
 * and version in owner and value, and removeMask needs readFormatInformation to run first. The
 * encoder fills a table through addEdges and addEdge, and encode then picks the cheapest final
 * edge.
 */
package app.cache;

import lookup.Sink;
import lookup.Lookup;

import suppliers.Supplier;

import bindings.TextBindings;

import proto.DividerKt;
import proto.FieldType;
import proto.FieldLabel;
import proto.ToolbarBindingBase;
import proto.MessageSchema;
import proto.MessageDescriptorHolder;
import proto.FieldDescriptor;
import proto.MessageValue;

import core.EncodedSegment;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Trace;

import com.google.android.gms.internal.measurement.I2_2;

import services.ServiceContext;

import qr.CorrectionLevel;
import qr.FormatInfo;
import qr.Mode;
import qr.Version;

import qrencode.Alphanumeric;
import qrencode.ModuleBlock2;

import bits.BitMatrix;
import bits.ByteEncoder;

import errors.FormatException;

import writer.EncodingException;

import registry.Registration;

import callbacks.Callback;

import modules.ModuleConfig;

import enums.EnumOrdinals;

import maps.EntrySet;

import ui.DpConverter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import diskcache.DiskCache;
import diskcache.DiskCacheEntry;

public final class CacheEditor implements Supplier, Lookup {

    /**
     * Role code set by the constructor: 1 registry supplier, 2 disk editor, 3 registration, 4
     * preference, 5 QR reader, 6 QR encoder, 7 field writer; abort handles 0 apart from the rest.
     */
    public int kind;

    /**
     * Context object for the role: ServiceContext, DiskCache, Callback, ModuleConfig,
     * MessageDescriptorHolder or CorrectionLevel; for the QR reader it caches the decoded
     * FormatInfo and is null until that is read.
     */
    public Object owner;

    /**
     * Mutable per-role state: the module list, the per-file written flags, the registration, the
     * cached preference string, the cached Version, the ByteEncoder, or the next field entry still
     * to write.
     */
    public Object value;

    /**
     * Per-role boolean: recursion guard in get, closed marker in complete, preference-loaded
     * marker, transposed reads in copyBit, the gs1 option, or the message-set layout in
     * writeFieldsUntil.
     */
    public boolean flag;

    /**
     * Fixed identity of the role: the preference name, BitMatrix, Glide instance, input text,
     * Sink, field-entry iterator or cache entry.
     */
    public final Object key;

    /**
     * Delegates to the two-argument constructor to build the field writer.
     */
    public CacheEditor(MessageDescriptorHolder holder) {
        this(holder, 0);
    }

    /**
     * Delegates to the (DiskCache, DiskCacheEntry) constructor.
     */
    public CacheEditor(DiskCache diskCache, DiskCacheEntry entry, int i) {
        this(diskCache, entry);
    }

    public CacheEditor(ServiceContext context, String name) {
        this.kind = 4;
        this.owner = context;
        // Rejects an empty preference name before it becomes the key.
        TextBindings.checkNotEmpty(name);
        this.key = name;
    }

    public CacheEditor(BitMatrix bitMatrix) {
        try {
            this.kind = 5;
            int dimension = bitMatrix.height;
            // QR symbols are 17 + 4v modules wide, so a valid height is at least 21 and leaves
            // remainder 1 mod 4. For example, 25 passes, while 23 (23 & 3 = 3) and 17 fail.
            if (dimension < 21 || (dimension & 3) != 1) {
                throw FormatException.getInstance();
            }
            this.key = bitMatrix;
        } catch (Throwable thrown) {
            // Passes the thrown object on unchanged rather than wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public CacheEditor(com.bumptech.glide.b_2 glide, ArrayList list, ModuleConfig moduleConfig) {
        this.kind = 1;
        this.key = glide;
        this.value = list;
        this.owner = moduleConfig;
    }

    /**
     * Sets up the minimal encoder: key is the text, value is the ByteEncoder consulted for
     * byte-mode charsets, owner is the correction level and flag is the gs1 option.
     */
    public CacheEditor(String content, Charset charset, boolean gs1, CorrectionLevel correctionLevel) {
        this.kind = 6;
        this.key = content;
        this.flag = gs1;
        this.value = new ByteEncoder(content, charset, -1);
        this.owner = correctionLevel;
    }

    public CacheEditor(Registration registration, Sink sink) {
        this.kind = 3;
        // The Callback receives this editor while value and key are still unset.
        this.owner = new Callback(1, this);
        this.value = registration;
        this.key = sink;
    }

    public CacheEditor(MessageDescriptorHolder holder, int i) {
        this.kind = 7;
        this.owner = holder;
        MessageSchema schema = holder.schema;
        boolean hasLazyField = schema.hasLazyField;
        DividerKt fieldMap = schema.fieldMap;
        // When the schema has a lazy field, the entry iterator is wrapped in I2_2 first; either
        // way key holds the iterator.
        this.key = hasLazyField ? new I2_2(((EntrySet) fieldMap.entries()).iterator(), 1) : ((EntrySet) fieldMap.entries()).iterator();
        Iterator iterator = (Iterator) this.key;
        // Primes value with the first entry, so writeFieldsUntil can see the next field number
        // before consuming it; an empty map leaves value null and nothing is written.
        if (iterator.hasNext()) {
            this.value = (Map.Entry) iterator.next();
        }
        this.flag = false;
    }

    public CacheEditor(DiskCache diskCache, DiskCacheEntry entry) {
        this.kind = 2;
        this.owner = diskCache;
        this.key = entry;
        // Written flags, one per value file, exist only while the entry is not yet readable;
        // getFile sets flag 0, and a readable entry keeps value null.
        this.value = entry.readable ? null : new boolean[diskCache.valueCount];
    }

    /**
     * For the position where the edge ends (position + characterLength), its charset and its mode
     * slot, keeps only the cheapest edge. A new edge replaces the stored one only when its
     * totalSize is strictly smaller, so the first of several equal-cost edges stays. Mode ordinals
     * 1, 2 and 4 go to slots 2, 1 and 3; ordinal 6 and a null mode use slot 0; any other mode
     * throws.
     */
    public static void addEdge(ModuleBlock2[][][] edges, int position, ModuleBlock2 edge) {
        ModuleBlock2[] slots = edges[position + edge.characterLength][edge.charsetIndex];
        Mode mode = edge.mode;
        int slot = 0;
        if (mode != null) {
            int ordinal = mode.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 6) {
                            throw new IllegalStateException("Illegal mode " + mode);
                        }
                    } else {
                        slot = 3;
                    }
                } else {
                    slot = 1;
                }
            } else {
                slot = 2;
            }
        }
        ModuleBlock2 existing = slots[slot];
        if (existing == null || existing.totalSize > edge.totalSize) {
            slots[slot] = edge;
        }
    }

    /**
     * Ordinal 1 accepts only '0' to '9'. Ordinal 2 accepts characters below '`' whose codeTable
     * entry is not -1 and rejects the rest. Ordinal 4 accepts any character, ordinal 6 asks
     * Alphanumeric.isKanji, and any other mode returns false.
     */
    public static boolean canEncode(Mode mode, char c) {
        int ordinal = mode.ordinal();
        boolean result = false;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 4) {
                    if (ordinal != 6) {
                        return false;
                    }
                    return Alphanumeric.isKanji(String.valueOf(c));
                }
                return true;
            }
            if (c < '`') {
                if (Alphanumeric.codeTable[c] != -1) {
                    result = true;
                }
                return result;
            }
            int[] table = Alphanumeric.codeTable;
            return false;
        }
        if (c >= '0' && c <= '9') {
            result = true;
        }
        return result;
    }

    /**
     * Maps the size class's ordinal to a version: 0 gives 9, 1 gives 26, anything else gives 40.
     */
    public static Version versionForSize(int size) {
        int ordinal = EnumOrdinals.ordinalOf(size);
        if (ordinal != 0) {
            if (ordinal != 1) {
                return Version.forNumber(40);
            }
            return Version.forNumber(26);
        }
        return Version.forNumber(9);
    }

    /**
     * Kind 0 closes through complete, which refuses a second close; every other kind casts owner
     * to DiskCache, so abort fits only editors built from a DiskCache.
     */
    public final void abort() throws IOException {
        switch (this.kind) {
            case 0:
                complete(false);
                return;
            default:
                DiskCache.completeEdit((DiskCache) this.owner, this, false);
                return;
        }
    }

    /**
     * Adds each edge that can start at position, each chained to previous and filed by addEdge.
     * These are one-character byte edges per usable charset, one kanji character, one or two
     * alphanumeric characters, and one to three digits.
     */
    public final void addEdges(Version version, ModuleBlock2[][][] edges, int position, ModuleBlock2 previous) {
        ByteEncoder byteEncoder = (ByteEncoder) this.value;
        int length = byteEncoder.encoders.length;
        int start = byteEncoder.priorityIndex;
        // A set priorityIndex whose encoder can take this character narrows the byte loop to that
        // single charset; otherwise every charset from 0 is tried.
        if (start < 0 || !byteEncoder.canEncodeAt(((String) this.key).charAt(position), start)) {
            start = 0;
        } else {
            length = start + 1;
        }
        for (int index = start; index < length; index++) {
            if (((ByteEncoder) this.value).canEncodeAt(((String) this.key).charAt(position), index)) {
                addEdge(edges, position, new ModuleBlock2(this, Mode.BYTE, position, index, 1, previous, version));
            }
        }
        String str = (String) this.key;
        Mode kanji = Mode.KANJI;
        if (canEncode(kanji, str.charAt(position))) {
            addEdge(edges, position, new ModuleBlock2(this, kanji, position, 0, 1, previous, version));
        }
        int inputLength = str.length();
        Mode alphanumeric = Mode.ALPHANUMERIC;
        if (canEncode(alphanumeric, str.charAt(position))) {
            int next = position + 1;
            // Takes two characters when the next one is also alphanumeric, since alphanumeric mode
            // packs pairs; at the last character the count stays 1.
            int count = next < inputLength && canEncode(alphanumeric, str.charAt(next)) ? 2 : 1;
            addEdge(edges, position, new ModuleBlock2(this, alphanumeric, position, 0, count, previous, version));
        }
        Mode numeric = Mode.NUMERIC;
        // Groups up to three digits: for "12A" at position 0 the checks see '1' and '2' and then
        // 'A', giving a count of 2, while "123" gives 3.
        if (canEncode(numeric, str.charAt(position))) {
            int next = position + 1;
            int count = 1;
            if (next < inputLength && canEncode(numeric, str.charAt(next))) {
                int afterNext = position + 2;
                if (afterNext < inputLength && canEncode(numeric, str.charAt(afterNext))) {
                    count = 3;
                } else {
                    count = 2;
                }
            }
            addEdge(edges, position, new ModuleBlock2(this, numeric, position, 0, count, previous, version));
        }
    }

    /**
     * Closes a kind 0 editor under the cache's lock. A second call throws, and the edit is
     * completed only if the entry still names this editor, yet flag is set either way.
     */
    public final void complete(boolean success) {
        DiskLruCache cache = (DiskLruCache) this.owner;
        synchronized (cache) {
            if (this.flag) {
                throw new IllegalStateException("editor is closed".toString());
            }
            if (Intrinsics.areEqual(((CacheEntry) this.key).currentEditor, this)) {
                DiskLruCache.completeEdit(cache, this, success);
            }
            this.flag = true;
        }
    }

    /**
     * Shifts bits left and appends the module at (i, j), or at (j, i) when flag is set; for
     * example, bits 0b101 with a set module become 0b1011.
     */
    public final int copyBit(int i, int j, int bits) {
        boolean mirrored = this.flag;
        BitMatrix bitMatrix = (BitMatrix) this.key;
        if (mirrored ? bitMatrix.get(j, i) : bitMatrix.get(i, j)) {
            return (bits << 1) | 1;
        }
        return bits << 1;
    }

    /**
     * Finds the cheapest segmentation by dynamic programming over edges[position][charset][mode
     * slot]. Edges are filed by end position, and positions are extended in increasing order. The
     * answer is the cheapest edge ending at length; ties keep the lowest charset and then the
     * lowest slot.
     */
    public final EncodedSegment encode(Version version) throws EncodingException {
        int[] dimensions = new int[3];
        String str = (String) this.key;
        int length = str.length();
        // Uses length + 1 rows, so that index length can hold edges that end after the last
        // character.
        dimensions[0] = length + 1;
        dimensions[1] = ((ByteEncoder) this.value).encoders.length;
        dimensions[2] = 4;
        ModuleBlock2[][][] edges = (ModuleBlock2[][][]) Array.newInstance(ModuleBlock2.class, dimensions);
        int charset = 0;
        addEdges(version, edges, 0, null);
        for (int position = 1; position <= length; position++) {
            for (int encoder = 0; encoder < ((ByteEncoder) this.value).encoders.length; encoder++) {
                for (int slot = 0; slot < 4; slot++) {
                    ModuleBlock2 edge = edges[position][encoder][slot];
                    // Edges ending at length cover the whole text and are not extended.
                    if (edge != null && position < length) {
                        addEdges(version, edges, position, edge);
                    }
                }
            }
        }
        int bestSlot = -1;
        int minimalSize = Integer.MAX_VALUE;
        int bestCharset = -1;
        while (charset < ((ByteEncoder) this.value).encoders.length) {
            for (int slot = 0; slot < 4; slot++) {
                ModuleBlock2 edge = edges[length][charset][slot];
                if (edge != null) {
                    int size = edge.totalSize;
                    if (size < minimalSize) {
                        bestCharset = charset;
                        bestSlot = slot;
                        minimalSize = size;
                    }
                }
            }
            charset++;
        }
        if (bestCharset >= 0) {
            return new EncodedSegment(this, version, edges[length][bestCharset][bestSlot]);
        }
        // Reached only if no edge covers the whole text.
        throw new EncodingException(DpConverter.appendAndBuild(new StringBuilder("Internal error: failed to encode \""), str, "\""), 1);
    }

    /**
     * Builds the registry from the Glide instance and module list. flag stays set during the build
     * so a nested call throws, and the finally block clears it and ends the trace section even
     * when building fails.
     */
    @Override
    public final Object get() {
        if (!this.flag) {
            Trace.beginSection("Glide registry");
            this.flag = true;
            try {
                return TextBindings.createRegistry((com.bumptech.glide.b_2) this.key, (List) this.value);
            } finally {
                this.flag = false;
                Trace.endSection();
            }
        } else {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
    }

    /**
     * Only the entry's current editor may get a file, and all of this runs under the cache's lock.
     * For an entry not yet readable it marks file 0 as written, then creates the cache directory
     * and returns dirty file 0.
     */
    public final File getFile() {
        File file;
        synchronized ((DiskCache) this.owner) {
            if (((DiskCacheEntry) this.key).currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!((DiskCacheEntry) this.key).readable) {
                ((boolean[]) this.value)[0] = true;
            }
            file = ((DiskCacheEntry) this.key).dirtyFiles[0];
            ((DiskCache) this.owner).directory.mkdirs();
        }
        return file;
    }

    /**
     * Transposes the matrix in place. j starts above i, so each off-diagonal pair is visited once,
     * and the two flips swap modules only where they differ, leaving the diagonal as it is.
     */
    public final void mirror() {
        int i = 0;
        while (true) {
            BitMatrix bitMatrix = (BitMatrix) this.key;
            if (i >= bitMatrix.width) {
                return;
            }
            for (int j = i + 1; j < ((BitMatrix) this.key).height; j++) {
                if (((BitMatrix) this.key).get(i, j) != ((BitMatrix) this.key).get(j, i)) {
                    ((BitMatrix) this.key).flip(j, i);
                    ((BitMatrix) this.key).flip(i, j);
                }
            }
            i++;
        }
    }

    /**
     * Reads the 15 format bits twice: once from modules beside index 8 near the origin (6 + 3 +
     * 6), and once from those near the far end of each axis (7 + 8). It decodes the two readings
     * together and caches the result in owner; bits that decode neither way throw FormatException.
     */
    public final FormatInfo readFormatInformation() {
        try {
            FormatInfo formatInfo = (FormatInfo) this.owner;
            if (formatInfo != null) {
                return formatInfo;
            }
            int secondBits = 0;
            int firstBits = 0;
            for (int i = 0; i < 6; i++) {
                firstBits = copyBit(i, 8, firstBits);
            }
            firstBits = copyBit(8, 7, copyBit(8, 8, copyBit(7, 8, firstBits)));
            for (int j = 5; j >= 0; j--) {
                firstBits = copyBit(8, j, firstBits);
            }
            int dimension = ((BitMatrix) this.key).height;
            int jMin = dimension - 7;
            for (int j = dimension - 1; j >= jMin; j--) {
                secondBits = copyBit(8, j, secondBits);
            }
            for (int i = dimension - 8; i < dimension; i++) {
                secondBits = copyBit(i, 8, secondBits);
            }
            FormatInfo decoded = FormatInfo.decode(firstBits, secondBits);
            if (decoded == null) {
                // Retry with the format mask bits flipped
                decoded = FormatInfo.decode(firstBits ^ 21522, secondBits ^ 21522);
            }
            // A null result is stored too, so a later call reads the bits again.
            this.owner = decoded;
            if (decoded != null) {
                return decoded;
            }
            throw FormatException.getInstance();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the cached version, or derives it from the height: (dimension - 17) / 4, e.g. 45
     * gives 7. Versions up to 6 carry no version bits and are returned without caching. Larger
     * ones read an 18-bit block (6 by 3 modules) and accept a decode only if number * 4 + 17
     * equals the height, trying the transposed copy before throwing FormatException.
     */
    public final Version readVersion() {
        try {
            Version version = (Version) this.value;
            if (version != null) {
                return version;
            }
            int dimension = ((BitMatrix) this.key).height;
            int provisionalVersion = (dimension - 17) / 4;
            if (provisionalVersion <= 6) {
                return Version.forNumber(provisionalVersion);
            }
            int minIndex = dimension - 11;
            int versionBits = 0;
            for (int j = 5; j >= 0; j--) {
                for (int i = dimension - 9; i >= minIndex; i--) {
                    versionBits = copyBit(i, j, versionBits);
                }
            }
            Version first = Version.decode(versionBits);
            if (first != null && first.number * 4 + 17 == dimension) {
                this.value = first;
                return first;
            }
            int otherBits = 0;
            for (int i = 5; i >= 0; i--) {
                for (int j = dimension - 9; j >= minIndex; j--) {
                    otherBits = copyBit(i, j, otherBits);
                }
            }
            Version second = Version.decode(otherBits);
            if (second == null || second.number * 4 + 17 != dimension) {
                throw FormatException.getInstance();
            }
            this.value = second;
            return second;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing until readFormatInformation has cached a FormatInfo; otherwise it flips every
     * module the mask predicate selects, so calling it twice restores the matrix.
     */
    public final void removeMask() {
        if (((FormatInfo) this.owner) == null) {
            return;
        }
        // The mask predicate is chosen by the dataMask value read with the format information.
        int mask = EnumOrdinals.valuesOf(8)[((FormatInfo) this.owner).dataMask];
        BitMatrix bitMatrix = (BitMatrix) this.key;
        int dimension = bitMatrix.height;
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                if (com.google.android.libraries.places.internal.a_2.a(mask, i, j)) {
                    bitMatrix.flip(j, i);
                }
            }
        }
    }

    /**
     * Writes pending fields in iterator order until the next field number is at least number or
     * the entries run out, leaving that entry in value for the next call. Because it stops at the
     * first such entry, fields are split correctly only if the iterator yields ascending numbers.
     */
    public final void writeFieldsUntil(int number, ToolbarBindingBase output) {
        while (true) {
            Map.Entry entry = (Map.Entry) this.value;
            if (entry == null || ((FieldDescriptor) entry.getKey()).number >= number) {
                return;
            }
            FieldDescriptor descriptor = (FieldDescriptor) ((Map.Entry) this.value).getKey();
            // With flag set, a singular message field uses the message-set item layout: group
            // start on field 1, the type id on field 2 as a varint, the message on field 3, then
            // group end on field 1.
            if (this.flag && descriptor.type.javaType == FieldLabel.MESSAGE && !descriptor.repeated) {
                MessageValue messageValue = (MessageValue) ((Map.Entry) this.value).getValue();
                output.writeTag(1, 3);
                output.writeTag(2, 0);
                output.writeRawVarint(descriptor.number);
                output.writeMessage(3, messageValue);
                output.writeTag(1, 4);
            } else {
                Object fieldValue = ((Map.Entry) this.value).getValue();
                MessageSchema messageSchema = MessageSchema.EMPTY;
                FieldType fieldType = descriptor.type;
                if (descriptor.repeated) {
                    List list = (List) fieldValue;
                    if (!descriptor.packed) {
                        for (Object obj : list) {
                            MessageSchema.writeElement(output, fieldType, descriptor.number, obj);
                        }
                    } else {
                        // Packed form: one length-delimited tag, then the summed byte size of all
                        // elements, then the elements without tags. The size pass must finish
                        // before any element is written.
                        output.writeTag(descriptor.number, 2);
                        Iterator it = list.iterator();
                        int dataSize = 0;
                        while (it.hasNext()) {
                            dataSize += MessageSchema.computeElementSizeNoTag(fieldType, it.next());
                        }
                        output.writeRawVarint(dataSize);
                        for (Object element : list) {
                            MessageSchema.writeElementNoTag(output, fieldType, element);
                        }
                    }
                } else {
                    MessageSchema.writeElement(output, fieldType, descriptor.number, fieldValue);
                }
            }
            // Advances to the next entry, or to null at the end, which ends this loop and makes
            // later calls write nothing.
            Iterator iterator = (Iterator) this.key;
            if (iterator.hasNext()) {
                this.value = (Map.Entry) iterator.next();
            } else {
                this.value = null;
            }
        }
    }

    /**
     * Reads the preference once and caches it, even when it is missing (null); flag records that
     * the read happened.
     */
    public final String getString() {
        if (!this.flag) {
            this.flag = true;
            this.value = ((ServiceContext) this.owner).getPreferences().getString((String) this.key, null);
        }
        return (String) this.value;
    }

    /**
     * Saves with apply, which writes to disk in the background but updates the preferences in
     * memory at once, and refreshes the cached value, so getString returns newValue.
     */
    public final void putString(String newValue) {
        SharedPreferences.Editor editor = ((ServiceContext) this.owner).getPreferences().edit();
        editor.putString((String) this.key, newValue);
        editor.apply();
        this.value = newValue;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
