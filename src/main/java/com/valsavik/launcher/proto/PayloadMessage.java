package com.valsavik.launcher.proto;

import com.a.b.a.a_2;
import com.a.b.a.b_2;
import com.a.b.a.c_2;
import com.a.b.a.f;
import com.a.b.a.h;
import java.io.UnsupportedEncodingException;

/**
 * Message with a bytes field 1 and an int64 field 2, both always written even when empty or zero.
 */
public final class PayloadMessage extends f {
    public byte[] payload;
    public long timestamp;

    public PayloadMessage() {
        this.payload = h.h;
        this.timestamp = 0L;
        // Minus one marks the cached serialized size as not yet computed.
        this.a = -1;
    }

    @Override
    public final f a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2, a length-delimited byte block.
                case 10:
                    this.payload = input.g();
                    continue;
                case 16:
                    this.timestamp = input.c();
                    continue;
                default:
                    // Unknown tags are skipped; parsing stops when the skip fails or tag 0 marks
                    // the end of input.
                    if (h.a(input, tag)) {
                        continue;
                    }
                    break;
            }
            return this;
        }
    }

    @Override
    public final void a(b_2 output) throws c_2, UnsupportedEncodingException {
        output.a(1, this.payload);
        output.a(2, this.timestamp);
        super.a(output);
    }

    @Override
    protected final int c() {
        // This must count exactly the fields the writer emits, or the length prefixes of enclosing
        // messages break.
        return super.c() + b_2.b(1, this.payload) + b_2.b(2, this.timestamp);
    }
}
