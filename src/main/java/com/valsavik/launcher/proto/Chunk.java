/*
 * Pairs an int32 index (field 1) with a byte array (field 2) as a protobuf nano message. mergeFrom
 * fills them from wire tags 8 and 18, and writeTo and computeSerializedSize always include both
 * fields, even at their defaults.
 */
package com.valsavik.launcher.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Chunk extends MessageNano {
    public int index;
    public byte[] data;

    public Chunk() {
        this.index = 0;
        this.data = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
    }

    /**
     * A field that appears again overwrites the earlier value, so a second field 2 replaces data
     * rather than appending to it.
     */
    @Override
    public final Chunk mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.index = input.readInt32();
                    continue;
                case 18:
                    this.data = input.readBytes();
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
        output.writeInt32(1, this.index);
        output.writeBytes(2, this.data);
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // A default Chunk still takes 4 bytes: a tag and a zero varint for field 1, then a tag and
        // a zero length for field 2.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.index) + CodedOutputByteBufferNano.computeBytesSize(2, this.data);
    }
}
