/*
 * Stores three floats and an int32 mode as a protobuf nano message. The floats use wire type 5
 * (fixed 32-bit), so tags 13, 21 and 29 are fields 1 to 3 shifted left by three with 5 added.
 * writeTo always writes all four fields, and computeSerializedSize counts the same four, so even
 * an all-zero instance has a non-empty encoding.
 */
package com.valsavik.launcher.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Coordinates extends MessageNano {
    public float posX;
    public float posY;
    public float posZ;
    public int mode;

    public Coordinates() {
        this.posX = 0.0F;
        this.posY = 0.0F;
        this.posZ = 0.0F;
        this.mode = 0;
        this.cachedSize = -1;
    }

    /**
     * A field that appears again overwrites the earlier value; unknown fields are skipped until
     * parseUnknownField returns false.
     */
    @Override
    public final Coordinates mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 13:
                    this.posX = input.readFloat();
                    continue;
                case 21:
                    this.posY = input.readFloat();
                    continue;
                case 29:
                    this.posZ = input.readFloat();
                    continue;
                // Tag 32 is field 4 as a varint; a negative mode takes ten value bytes.
                case 32:
                    this.mode = input.readInt32();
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
        output.writeFloat(1, this.posX);
        output.writeFloat(2, this.posY);
        output.writeFloat(3, this.posZ);
        output.writeInt32(4, this.mode);
        super.writeTo(output);
    }

    /**
     * Each float takes 1 tag byte plus 4 data bytes, so a default instance sizes to 15 plus 2 for
     * mode, 17 bytes.
     */
    @Override
    protected final int computeSerializedSize() {
        // float fields have a fixed size, so only the field number is needed
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeFloatSize(1, this.posX) + CodedOutputByteBufferNano.computeFloatSize(2, this.posY) + CodedOutputByteBufferNano.computeFloatSize(3, this.posZ) + CodedOutputByteBufferNano.computeInt32Size(4, this.mode);
    }
}
