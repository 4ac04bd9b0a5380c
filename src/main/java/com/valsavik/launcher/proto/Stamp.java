/*
 * Pairs an int64 timestamp (field 1) with an int32 count (field 2) as a protobuf nano message.
 * mergeFrom reads tags 8 and 16. writeTo always writes the timestamp but writes the count only
 * when it is non-zero, and computeSerializedSize counts the same bytes.
 */
package com.valsavik.launcher.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Stamp extends MessageNano {
    public long timestamp;
    public int count;

    public Stamp() {
        this.timestamp = 0L;
        this.count = 0;
        this.cachedSize = -1;
    }

    @Override
    public final Stamp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.timestamp = input.readInt64();
                    continue;
                case 16:
                    this.count = input.readInt32();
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
        // The timestamp is written even at 0, so a default Stamp serializes to 2 bytes.
        output.writeInt64(1, this.timestamp);
        // A zero count is left out; a decoder that finds no field 2 keeps the default 0, so the
        // value survives a round trip.
        if (this.count != 0) {
            output.writeInt32(2, this.count);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
        if (this.count != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
        }
        return size;
    }
}
