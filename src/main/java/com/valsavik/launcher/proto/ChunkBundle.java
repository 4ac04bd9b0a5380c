/*
 * Groups a title, a summary, an enabled flag, two optional nested Chunk messages and two int32
 * mode values into one protobuf nano message. mergeFrom reads tags until the end of input,
 * creating each nested Chunk the first time it appears and merging later occurrences into it.
 * writeTo emits fields 1 to 7 in order, and computeSerializedSize counts exactly what writeTo
 * emits. The modes default to 2 and are written only when different, while title is always
 * written.
 */
package com.valsavik.launcher.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ChunkBundle extends MessageNano {
    public String title;
    public String summary;
    public boolean enabled;
    /**
     * Fields 4 and 5; null means absent, and a null chunk is never written.
     */
    public Chunk leftChunk;
    public Chunk rightChunk;
    /**
     * Fields 6 and 7; the default 2 is omitted on write, so a decoder that does not see the field
     * keeps 2.
     */
    public int leftMode;
    public int rightMode;

    public ChunkBundle() {
        this.title = "";
        this.summary = "";
        this.enabled = false;
        this.leftChunk = null;
        this.rightChunk = null;
        this.leftMode = 2;
        this.rightMode = 2;
        this.cachedSize = -1;
    }

    @Override
    public final ChunkBundle mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.title = input.readString();
                    continue;
                case 18:
                    this.summary = input.readString();
                    continue;
                case 24:
                    this.enabled = input.readBool();
                    continue;
                // If leftChunk already exists, the nested bytes merge into it, so a second field 4
                // updates that same Chunk's fields instead of replacing the object.
                case 34:
                    if (this.leftChunk == null) {
                        this.leftChunk = new Chunk();
                    }
                    input.readMessage(this.leftChunk);
                    continue;
                case 42:
                    if (this.rightChunk == null) {
                        this.rightChunk = new Chunk();
                    }
                    input.readMessage(this.rightChunk);
                    continue;
                case 48:
                    this.leftMode = input.readInt32();
                    continue;
                case 56:
                    this.rightMode = input.readInt32();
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
        // Title goes out even when empty, as tag 10 plus a zero length: 2 bytes.
        output.writeString(1, this.title);
        if (!this.summary.equals("")) {
            output.writeString(2, this.summary);
        }
        // false is the default and is omitted, so only true reaches the wire.
        if (this.enabled) {
            // writes the bool as field 3
            output.writeBool(3, this.enabled);
        }
        if (this.leftChunk != null) {
            output.writeMessage(4, this.leftChunk);
        }
        if (this.rightChunk != null) {
            output.writeMessage(5, this.rightChunk);
        }
        // Leaving out 2 still decodes as 2, whereas writing 0 here costs 2 bytes, one for the tag
        // and one for the value.
        if (this.leftMode != 2) {
            output.writeInt32(6, this.leftMode);
        }
        if (this.rightMode != 2) {
            output.writeInt32(7, this.rightMode);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // A default bundle sizes to 2 bytes, all from the always-present empty title.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.title);
        if (!this.summary.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.summary);
        }
        if (this.enabled) {
            // fixed size of the bool field 3
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.enabled);
        }
        if (this.leftChunk != null) {
            // Adds the tag, the length prefix and the body of the nested Chunk; a default Chunk
            // body is 4 bytes, which gives 6.
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.leftChunk);
        }
        if (this.rightChunk != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.rightChunk);
        }
        if (this.leftMode != 2) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.leftMode);
        }
        if (this.rightMode != 2) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.rightMode);
        }
        return size;
    }
}
