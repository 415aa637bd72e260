/*
 * The fields are final, but the getters hand out the stored arrays themselves, so writing into a
 * returned array changes this object. Any null array makes getQrCodeCmdByteLength and that array's
 * own length getter throw NullPointerException. Nothing here checks the lengths of the parts.
 */
package com.evmero.protocol.model;

/**
 * A QR code for the G15 watch: type, content, name, group and number bytes. The command built
 * from it is the 3-byte header plus a tag and length byte and the bytes of each of the four parts.
 */
public class G15QRCode {
    /**
     * Stored and returned as given; nothing here limits its range.
     */
    private final int qrType;
    private final byte[] qrContentBytes;
    private final byte[] qrNameBytes;
    private final byte[] qrGroupBytes;
    private final byte[] qrNumberBytes;

    public G15QRCode(int qrType, byte[] qrContentBytes, byte[] qrNameBytes, byte[] qrGroupBytes, byte[] qrNumberBytes) {
        this.qrType = qrType;
        this.qrContentBytes = qrContentBytes;
        this.qrNameBytes = qrNameBytes;
        this.qrGroupBytes = qrGroupBytes;
        this.qrNumberBytes = qrNumberBytes;
    }

    public int getQrType() {
        return qrType;
    }

    /**
     * 11 is the 3-byte header plus a tag byte and a length byte for each of the four parts (3 + 4
     * × 2). For example, 20 content, 4 name, 2 group and 11 number bytes give 11 + 37 = 48.
     */
    public int getQrCodeCmdByteLength() {
        return 11 + qrContentBytes.length + qrNameBytes.length + qrGroupBytes.length + qrNumberBytes.length;
    }

    public byte[] getQrContentBytes() {
        return qrContentBytes;
    }

    public int getQrContentByteLength() {
        return qrContentBytes.length;
    }

    public byte[] getQrNameBytes() {
        return qrNameBytes;
    }

    public int getQrNameByteLength() {
        return qrNameBytes.length;
    }

    public byte[] getQrGroupBytes() {
        return qrGroupBytes;
    }

    public int getQrGroupByteLength() {
        return qrGroupBytes.length;
    }

    public byte[] getQrNumberBytes() {
        return qrNumberBytes;
    }

    public int getQrNumberByteLength() {
        return qrNumberBytes.length;
    }
}
