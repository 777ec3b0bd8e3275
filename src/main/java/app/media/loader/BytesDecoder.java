/*
 * Converts raw bytes into an object and reports that object's class.
 */
package app.media.loader;

public interface BytesDecoder {
    Class getDataClass();

    Object decode(byte[] data);
}
