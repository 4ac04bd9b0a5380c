package com.valsavik.launcher.proto;

import com.a.b.a.a_2;
import com.a.b.a.b_2;
import com.a.b.a.c_2;
import com.a.b.a.f;
import com.a.b.a.h;
import java.io.UnsupportedEncodingException;

/**
 * Three fixed-width float coordinates plus an int mode, all always written.
 */
public final class Coordinates extends f {
    public float posX;
    public float posY;
    public float posZ;
    public int mode;

    public Coordinates() {
        this.posX = 0.0F;
        this.posY = 0.0F;
        this.posZ = 0.0F;
        this.mode = 0;
        this.a = -1;
    }

    @Override
    public final f a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tags 13, 21 and 29 are fields 1 to 3 with wire type 5, the 32-bit fixed encoding
                // used for floats.
                case 13:
                    this.posX = input.b();
                    continue;
                case 21:
                    this.posY = input.b();
                    continue;
                case 29:
                    this.posZ = input.b();
                    continue;
                // Tag 32 is field 4 as a varint.
                case 32:
                    this.mode = input.d();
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
        output.a(1, this.posX);
        output.a(2, this.posY);
        output.a(3, this.posZ);
        // Mode is written even when zero, so the size below also counts it unconditionally.
        output.a(4, this.mode);
        super.a(output);
    }

    @Override
    protected final int c() {
        // float fields have a fixed size, so only the field number is needed
        return super.c() + b_2.a(1) + b_2.a(2) + b_2.a(3) + b_2.b(4, this.mode);
    }
}
