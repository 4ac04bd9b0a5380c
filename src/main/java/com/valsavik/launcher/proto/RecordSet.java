/*
 * Holds status and timing values, a repeated list of Item messages and an optional Coordinates
 * message as a protobuf nano message. The constructor calls reset, which sets every field to the
 * defaults that writeTo omits, so reset also readies an instance for reuse. mergeFrom appends
 * incoming Items to the existing array and merges a repeated location into the existing
 * Coordinates. writeTo and computeSerializedSize walk the same fields and skip null array entries.
 */
package com.valsavik.launcher.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class RecordSet extends MessageNano {
    public int status;
    public long startTime;
    public long endTime;
    public int errorCode;
    /**
     * Never null after reset, which installs Item's shared empty array. writeTo and
     * computeSerializedSize still guard against null and skip null elements.
     */
    public Item[] items;
    /**
     * Defaults to 1, not 0; only a value other than 1 is written.
     */
    public int version;
    public Coordinates location;

    public RecordSet() {
        this.reset();
    }

    @Override
    public final RecordSet mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.status = input.readInt32();
                    continue;
                case 16:
                    this.startTime = input.readInt64();
                    continue;
                case 24:
                    this.endTime = input.readInt64();
                    continue;
                case 32:
                    this.errorCode = input.readInt32();
                    continue;
                case 42: {
                    // repeated field: append the following entries to the existing array
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = (this.items == null) ? 0 : this.items.length;
                    Item[] items = new Item[length + i];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, items, 0, i);
                    }
                    // Each entry except the last is followed by reading its next tag, which is the
                    // tag 42 already counted. The last entry is read alone so the outer loop reads
                    // the tag that follows. Example: 2 existing items and 3 incoming give a 5-slot
                    // array; indexes 2 and 3 are read in the loop and index 4 after it.
                    for (; i < items.length - 1; ++i, input.readTag()) {
                        input.readMessage(items[i] = new Item());
                    }
                    input.readMessage(items[i] = new Item());
                    this.items = items;
                    continue;
                }
                case 48:
                    this.version = input.readInt32();
                    continue;
                case 58:
                    // A repeated field 7 merges into the existing Coordinates instead of replacing
                    // it.
                    if (this.location == null) {
                        this.location = new Coordinates();
                    }
                    input.readMessage(this.location);
                    continue;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    }
                    break;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, this.status);
        output.writeInt64(2, this.startTime);
        if (this.endTime != 0L) {
            output.writeInt64(3, this.endTime);
        }
        if (this.errorCode != 0) {
            output.writeInt32(4, this.errorCode);
        }
        // Each non-null item is written as its own field-5 message with tag 42.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                Item item;
                if ((item = this.items[i]) != null) {
                    output.writeMessage(5, item);
                }
            }
        }
        if (this.version != 1) {
            output.writeInt32(6, this.version);
        }
        if (this.location != null) {
            output.writeMessage(7, this.location);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // A fresh RecordSet sizes to 4 bytes: fields 1 and 2 at zero, with everything else
        // omitted.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.status) + CodedOutputByteBufferNano.computeInt64Size(2, this.startTime);
        if (this.endTime != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.endTime);
        }
        if (this.errorCode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.errorCode);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                Item item;
                if ((item = this.items[i]) != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, item);
                }
            }
        }
        if (this.version != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.version);
        }
        if (this.location != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.location);
        }
        return size;
    }

    /**
     * Also sets cachedSize back to -1, so a size computed before the reset is not taken as
     * current.
     */
    public final RecordSet reset() {
        this.status = 0;
        this.startTime = 0L;
        this.endTime = 0L;
        this.errorCode = 0;
        this.items = Item.emptyArray();
        this.version = 1;
        this.location = null;
        this.cachedSize = -1;
        return this;
    }
}
