/*
 * Pairs a byte payload (field 1) with an int64 timestamp (field 2) as a protobuf nano message.
 * mergeFrom reads tags 10 and 16, and writeTo and computeSerializedSize always include both
 * fields, even when empty or zero.
 */
package com.valsavik.launcher.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class PayloadMessage extends MessageNano {
    public byte[] payload;
    public long timestamp;

    public PayloadMessage() {
        this.payload = WireFormatNano.EMPTY_BYTES;
        this.timestamp = 0L;
        this.cachedSize = -1;
    }

    @Override
    public final PayloadMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // A repeated field 1 replaces the previous payload rather than appending to
                    // it.
                    this.payload = input.readBytes();
                    continue;
                case 16:
                    this.timestamp = input.readInt64();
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
        output.writeBytes(1, this.payload);
        // A negative timestamp encodes as ten varint bytes.
        output.writeInt64(2, this.timestamp);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // An empty payload with timestamp 0 sizes to 4 bytes: a tag and a zero length, then a tag
        // and a zero varint.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeBytesSize(1, this.payload) + CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
    }
}
