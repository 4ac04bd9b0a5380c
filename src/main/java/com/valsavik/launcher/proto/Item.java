package com.valsavik.launcher.proto;

import com.a.b.a.a_2;
import com.a.b.a.b_2;
import com.a.b.a.c_2;
import com.a.b.a.d;
import com.a.b.a.f;
import com.a.b.a.h;
import java.io.UnsupportedEncodingException;

/**
 * Entry of RecordSet's repeated field 5; kind defaults to 1 and is always written.
 */
public final class Item extends f {
    /**
     * Volatile so the double-checked lazy creation below publishes the array to other threads
     * fully built.
     */
    private static volatile Item[] cache;
    public int kind;
    public String name;
    public long size;
    public long modifiedTime;

    public Item() {
        this.kind = 1;
        this.name = "";
        this.size = 0L;
        this.modifiedTime = 0L;
        this.a = -1;
    }

    /**
     * Returns one shared zero-length array; it cannot be modified, so sharing it is harmless.
     */
    public static Item[] emptyArray() {
        if (Item.cache == null) {
            synchronized (d.a) {
                if (Item.cache == null) {
                    Item.cache = new Item[0];
                }
            }
        }
        return Item.cache;
    }

    @Override
    public final f a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8: {
                    // only values 1..4 are accepted, others are ignored
                    int value = input.d();
                    // Kind values outside 1..4 are dropped and the earlier value, by default 1,
                    // remains.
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
                    this.name = input.f();
                    continue;
                case 24:
                    this.size = input.c();
                    continue;
                case 32:
                    this.modifiedTime = input.c();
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
        // Kind is written unconditionally, so even the default 1 appears on the wire.
        output.a(1, this.kind);
        if (!this.name.equals("")) {
            output.a(2, this.name);
        }
        if (this.size != 0L) {
            output.a(3, this.size);
        }
        if (this.modifiedTime != 0L) {
            output.a(4, this.modifiedTime);
        }
        super.a(output);
    }

    @Override
    protected final int c() {
        int total = super.c() + b_2.b(1, this.kind);
        if (!this.name.equals("")) {
            total += b_2.b(2, this.name);
        }
        if (this.size != 0L) {
            total += b_2.b(3, this.size);
        }
        if (this.modifiedTime != 0L) {
            total += b_2.b(4, this.modifiedTime);
        }
        return total;
    }
}
