/*
 * Reads little-endian integers, floats, fixed-width strings and raw bytes in sequence from one
 * byte array, each read advancing the shared position pos.
 */
package com.fenvalio.maps.mapfile;

import java.io.UnsupportedEncodingException;

/**
 * 二进制 读取器
 */
public class BinaryReader {
    byte[] data;
    int pos; // 当前读取起始位置

    public BinaryReader(byte[] d) {
        data = d;
        pos = 0;
    }

    // 计算从当前位置开始的字符串长度（遇0结束，最多len）
    private int findStringLength(byte[] s, int len) {
        // Counts bytes up to the first zero, capped at len; e.g. the text 12.5 followed by a zero,
        // with len 32, gives 4.
        int strlen = 0;
        for (int i = 0; i < data.length && data[pos + i] != 0; i++) {
            if (++strlen >= len) {
                strlen = len;
                break;
            }
        }
        return strlen;
    }

    public String readString(int len) {
        String s = null;
        int strlen = findStringLength(data, len);
        try {
            s = new String(data, pos, strlen, "gb2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Advances by the full field width, not by the decoded length, so the next field starts
        // len bytes later.
        pos += len;
        return s;
    }

    public short readShort() {
        short val;
        // Little-endian: bytes 0x34, 0x12 give 0x1234; the cast turns values above 32767 negative.
        val = (short) ((data[pos] & 0xFF) + (data[pos + 1] & 0xFF) * 256);
        pos += 2;
        return val;
    }


    public void readBytes(byte[] b, int len) {
        for (int i = 0; i < len; i++)
            b[i] = data[pos++];
    }

    public byte readByte() {
        return data[pos++];
    }

    public String readChars(int len) {
        // Reads len bytes as len/2 sixteen-bit little-endian units; the unused second half of the
        // array stays zero, and trim removes those zero characters along with spaces.
        char c[] = new char[len];
        for (int i = 0, index = 0; i < len; i += 2, index++)
            c[index] = (char) readShort();
        String name = String.copyValueOf(c);
        return name.trim();
    }

    public int readInt() {
        int val = 0;
        val = (data[pos++] & 0xFF) + ((data[pos++] & 0xFF) << 8)
                + ((data[pos++] & 0xFF) << 16) + ((data[pos++] & 0xFF) << 24);
        return val;
    }

    public float readFloat() {
        float val;
        // Assembles the four bytes little-endian and reinterprets them as an IEEE 754 float bit
        // pattern.
        int i = ((data[pos + 3] & 0xFF) << 24) + ((data[pos + 2] & 0xFF) << 16)
                + ((data[pos + 1] & 0xFF) << 8) + (data[pos] & 0xFF);
        val = Float.intBitsToFloat(i);
        pos += 4;
        return val;
    }
}
