package com.valsavik.launcher.proto;

import com.a.b.a.a_2;
import com.a.b.a.b_2;
import com.a.b.a.c_2;
import com.a.b.a.f;
import com.a.b.a.h;
import java.io.UnsupportedEncodingException;

/**
 * Timestamp with an optional count; the timestamp is always written, the count only when non-zero.
 */
public final class Stamp extends f {
    public long timestamp;
    public int count;

    public Stamp() {
        this.timestamp = 0L;
        this.count = 0;
        this.a = -1;
    }

    @Override
    public final f a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tags 8 and 16 are fields 1 and 2 as varints.
                case 8:
                    this.timestamp = input.c();
                    continue;
                case 16:
                    this.count = input.d();
                    continue;
                default:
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
        output.a(1, this.timestamp);
        if (this.count != 0) {
            output.a(2, this.count);
        }
        super.a(output);
    }

    @Override
    protected final int c() {
        // Mirrors the writer: field 1 always counted, field 2 only when non-zero.
        int size = super.c() + b_2.b(1, this.timestamp);
        if (this.count != 0) {
            size += b_2.b(2, this.count);
        }
        return size;
    }
}
