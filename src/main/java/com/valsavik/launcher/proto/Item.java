/*
 * Holds a kind code, a name, a size and a modified time as a protobuf nano message, and supplies a
 * shared zero-length Item array for classes that hold repeated Item fields. mergeFrom keeps kind
 * only within 1 to 4. writeTo always writes kind and skips the other fields at their defaults, and
 * computeSerializedSize counts the same fields.
 */
package com.valsavik.launcher.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Item extends MessageNano {
    /**
     * Created lazily and shared. It is volatile so that a thread seeing a non-null value also sees
     * the finished array.
     */
    private static volatile Item[] cache;
    public int kind;
    public String name;
    public long size;
    public long modifiedTime;

    public Item() {
        // The default kind is 1, not 0; 0 is also outside the values mergeFrom accepts.
        this.kind = 1;
        this.name = "";
        this.size = 0L;
        this.modifiedTime = 0L;
        this.cachedSize = -1;
    }

    /**
     * Uses double-checked locking on the library's shared lock. The first check avoids locking
     * once the array is set, and the second stops two threads that both saw null from each
     * creating an array. Every caller then gets the same instance.
     */
    public static Item[] emptyArray() {
        if (Item.cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (Item.cache == null) {
                    Item.cache = new Item[0];
                }
            }
        }
        return Item.cache;
    }

    @Override
    public final Item mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 8: {
                    // only values 1..4 are accepted, others are ignored
                    int value = input.readInt32();
                    // A value outside 1 to 4 leaves kind as it was, which for a new Item is 1.
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = value;
                            continue;
                        default:
                            continue;
                    }
                }
                case 18:
                    this.name = input.readString();
                    continue;
                case 24:
                    this.size = input.readInt64();
                    continue;
                case 32:
                    this.modifiedTime = input.readInt64();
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
        // Kind is written even at its default of 1, so a default Item serializes to 2 bytes.
        output.writeInt32(1, this.kind);
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (this.size != 0L) {
            output.writeInt64(3, this.size);
        }
        if (this.modifiedTime != 0L) {
            output.writeInt64(4, this.modifiedTime);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int total = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        if (!this.name.equals("")) {
            total += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.size != 0L) {
            total += CodedOutputByteBufferNano.computeInt64Size(3, this.size);
        }
        if (this.modifiedTime != 0L) {
            total += CodedOutputByteBufferNano.computeInt64Size(4, this.modifiedTime);
        }
        return total;
    }
}
