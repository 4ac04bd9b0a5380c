package com.valsavik.launcher.proto;

import com.a.b.a.a_2;
import com.a.b.a.b_2;
import com.a.b.a.c_2;
import com.a.b.a.f;
import com.a.b.a.h;
import java.io.UnsupportedEncodingException;

/**
 * Indexed block of bytes; both fields are always written, even when zero or empty.
 */
public final class Chunk extends f {
    public int index;
    public byte[] data;

    public Chunk() {
        this.index = 0;
        this.data = h.h;
        this.a = -1;
    }

    @Override
    public final f a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.index = input.d();
                    continue;
                // Tag 18 is field 2, length-delimited.
                case 18:
                    this.data = input.g();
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
        output.a(1, this.index);
        output.a(2, this.data);
        super.a(output);
    }

    @Override
    protected final int c() {
        // Must match the writer, which emits both fields unconditionally.
        return super.c() + b_2.b(1, this.index) + b_2.b(2, this.data);
    }
}
