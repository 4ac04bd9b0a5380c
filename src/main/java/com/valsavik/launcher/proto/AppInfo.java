/*
 * Carries twenty scalar, string and byte fields, numbered 1 to 20, as a protobuf nano message and
 * converts them to and from the protobuf wire format. mergeFrom reads one tag at a time from a
 * CodedInputByteBufferNano and overwrites the matching field. writeTo emits the fields in
 * ascending field-number order, and computeSerializedSize adds up exactly the bytes writeTo
 * produces. The constructor defaults are the values writeTo leaves out, so a round trip through
 * the wire gives them back. Fields 1 and 2 are the exception and are written even at zero.
 */
package com.valsavik.launcher.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

public final class AppInfo extends MessageNano {
    /**
     * Field 1, int64; written even when zero, unlike most fields here.
     */
    public long createdTime;
    public int flags;
    public String packageName;
    public int versionCode;
    public int targetSdk;
    public int minSdk;
    public int maxSdk;
    public int userId;
    public int sizeBytes;
    public int installTime;
    public int updateTime;
    public String label;
    public String iconUrl;
    public String description;
    public int priority;
    public String category;
    public String source;
    /**
     * Field 18; an empty array counts as unset. Arrays.equals compares by content, so any
     * zero-length array is left out, not only the shared EMPTY_BYTES instance.
     */
    public byte[] signature;
    /**
     * Field 19; mergeFrom stores only the values 0 to 6.
     */
    public int installLocation;
    public int state;

    public AppInfo() {
        this.createdTime = 0L;
        this.flags = 0;
        this.packageName = "";
        this.versionCode = 0;
        this.targetSdk = 0;
        this.minSdk = 0;
        this.maxSdk = 0;
        this.userId = 0;
        this.sizeBytes = 0;
        this.installTime = 0;
        this.updateTime = 0;
        this.label = "";
        this.iconUrl = "";
        this.description = "";
        this.priority = 0;
        this.category = "";
        this.source = "";
        this.signature = WireFormatNano.EMPTY_BYTES;
        this.installLocation = 0;
        this.state = 0;
        // -1 means no serialized size has been computed yet; the nano base class stores the result
        // of computeSerializedSize here.
        this.cachedSize = -1;
    }

    /**
     * A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 26 is field 3 as
     * length-delimited (wire type 2). When a field appears again it overwrites the earlier value.
     * Merging into an already filled object therefore changes only the fields present in the
     * input.
     */
    @Override
    public final AppInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which breaks out of the switch and
                // returns this.
                case 0:
                    break;
                case 8:
                    this.createdTime = input.readInt64();
                    continue;
                case 16:
                    this.flags = input.readInt32();
                    continue;
                case 26:
                    this.packageName = input.readString();
                    continue;
                case 32:
                    this.versionCode = input.readInt32();
                    continue;
                case 40:
                    this.targetSdk = input.readInt32();
                    continue;
                case 48:
                    this.minSdk = input.readInt32();
                    continue;
                case 56:
                    this.maxSdk = input.readInt32();
                    continue;
                case 64:
                    this.userId = input.readInt32();
                    continue;
                case 72:
                    this.sizeBytes = input.readInt32();
                    continue;
                case 80:
                    this.installTime = input.readInt32();
                    continue;
                case 88:
                    this.updateTime = input.readInt32();
                    continue;
                case 98:
                    this.label = input.readString();
                    continue;
                case 106:
                    this.iconUrl = input.readString();
                    continue;
                case 114:
                    this.description = input.readString();
                    continue;
                case 120:
                    this.priority = input.readInt32();
                    continue;
                // Field numbers from 16 up need a two-byte tag: 16 << 3 | 2 = 130.
                case 130:
                    this.category = input.readString();
                    continue;
                case 138:
                    this.source = input.readString();
                    continue;
                case 146:
                    this.signature = input.readBytes();
                    continue;
                case 152: {
                    // only values 0..6 are accepted, others are ignored
                    int value = input.readInt32();
                    // An out-of-range value leaves installLocation at whatever it already held
                    // rather than resetting it to 0.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.installLocation = value;
                            continue;
                        default:
                            continue;
                    }
                }
                case 160:
                    this.state = input.readInt32();
                    continue;
                // parseUnknownField skips fields this class does not know. When it returns false,
                // as on an end-group tag, parsing stops and the object is returned as filled so
                // far.
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    break;
            }
            return this;
        }
    }

    /**
     * Each field skipped at its default matches the constructor value, so a reader that misses the
     * field still ends up with the same value. Any change here must be made in
     * computeSerializedSize as well: the library uses that size as the length prefix when this
     * message is nested, and a mismatch corrupts the enclosing message.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt64(1, this.createdTime);
        output.writeInt32(2, this.flags);
        if (!this.packageName.equals("")) {
            output.writeString(3, this.packageName);
        }
        if (this.versionCode != 0) {
            output.writeInt32(4, this.versionCode);
        }
        if (this.targetSdk != 0) {
            output.writeInt32(5, this.targetSdk);
        }
        if (this.minSdk != 0) {
            output.writeInt32(6, this.minSdk);
        }
        if (this.maxSdk != 0) {
            output.writeInt32(7, this.maxSdk);
        }
        if (this.userId != 0) {
            output.writeInt32(8, this.userId);
        }
        if (this.sizeBytes != 0) {
            output.writeInt32(9, this.sizeBytes);
        }
        if (this.installTime != 0) {
            output.writeInt32(10, this.installTime);
        }
        if (this.updateTime != 0) {
            output.writeInt32(11, this.updateTime);
        }
        if (!this.label.equals("")) {
            output.writeString(12, this.label);
        }
        if (!this.iconUrl.equals("")) {
            output.writeString(13, this.iconUrl);
        }
        if (!this.description.equals("")) {
            output.writeString(14, this.description);
        }
        if (this.priority != 0) {
            output.writeInt32(15, this.priority);
        }
        if (!this.category.equals("")) {
            output.writeString(16, this.category);
        }
        if (!this.source.equals("")) {
            output.writeString(17, this.source);
        }
        if (!Arrays.equals(this.signature, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(18, this.signature);
        }
        if (this.installLocation != 0) {
            output.writeInt32(19, this.installLocation);
        }
        if (this.state != 0) {
            output.writeInt32(20, this.state);
        }
        // Emits whatever the base class writes after the declared fields; computeSerializedSize
        // counts the same bytes through its own super call.
        super.writeTo(output);
    }

    /**
     * Mirrors writeTo condition for condition. For a fresh object only fields 1 and 2 count, each
     * as a one-byte tag plus a one-byte zero varint, so the result is 4.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.createdTime) + CodedOutputByteBufferNano.computeInt32Size(2, this.flags);
        if (!this.packageName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.packageName);
        }
        if (this.versionCode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.versionCode);
        }
        if (this.targetSdk != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.targetSdk);
        }
        if (this.minSdk != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.minSdk);
        }
        if (this.maxSdk != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.maxSdk);
        }
        if (this.userId != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.userId);
        }
        if (this.sizeBytes != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.sizeBytes);
        }
        if (this.installTime != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.installTime);
        }
        if (this.updateTime != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.updateTime);
        }
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.label);
        }
        if (!this.iconUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.iconUrl);
        }
        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(14, this.description);
        }
        if (this.priority != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(15, this.priority);
        }
        if (!this.category.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.category);
        }
        if (!this.source.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(17, this.source);
        }
        if (!Arrays.equals(this.signature, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(18, this.signature);
        }
        if (this.installLocation != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(19, this.installLocation);
        }
        // Negative int32 values are sign-extended to ten varint bytes, so state = -1 adds 2 tag
        // bytes plus 10 value bytes, 12 in all.
        return (this.state != 0) ? (size + CodedOutputByteBufferNano.computeInt32Size(20, this.state)) : size;
    }
}
