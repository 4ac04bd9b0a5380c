package com.valsavik.launcher.proto;

import com.a.b.a.a_2;
import com.a.b.a.b_2;
import com.a.b.a.c_2;
import com.a.b.a.f;
import com.a.b.a.h;
import java.io.UnsupportedEncodingException;

/**
 * Result set holding repeated Item entries and an optional location; version defaults to 1, not 0.
 */
public final class RecordSet extends f {
    public int status;
    public long startTime;
    public long endTime;
    public int errorCode;
    public Item[] items;
    public int version;
    public Coordinates location;

    public RecordSet() {
        // The constructor and reset share one set of defaults, so a reused instance decodes like a
        // new one.
        this.reset();
    }

    @Override
    public final f a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.status = input.d();
                    continue;
                case 16:
                    this.startTime = input.c();
                    continue;
                case 24:
                    this.endTime = input.c();
                    continue;
                case 32:
                    this.errorCode = input.d();
                    continue;
                // Tag 42 is field 5, one length-delimited Item per occurrence.
                case 42: {
                    // repeated field: append the following entries to the existing array
                    final int length = h.a(input);
                    int i = (this.items == null) ? 0 : this.items.length;
                    Item[] items = new Item[length + i];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, items, 0, i);
                    }
                    // Each pass reads the next tag after filling a slot; the last slot is filled
                    // outside the loop so no tag past the run is consumed. With 2 existing items
                    // and a run of 3, the new array holds 5 and slots 2 to 4 are parsed.
                    for (; i < items.length - 1; ++i, input.a()) {
                        input.a(items[i] = new Item());
                    }
                    input.a(items[i] = new Item());
                    this.items = items;
                    continue;
                }
                case 48:
                    this.version = input.d();
                    continue;
                // A repeated location field merges into the existing object instead of replacing
                // it.
                case 58:
                    if (this.location == null) {
                        this.location = new Coordinates();
                    }
                    input.a(this.location);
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
        output.a(1, this.status);
        output.a(2, this.startTime);
        if (this.endTime != 0L) {
            output.a(3, this.endTime);
        }
        if (this.errorCode != 0) {
            output.a(4, this.errorCode);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                Item item;
                // Null slots are skipped on write, so they vanish after a round trip.
                if ((item = this.items[i]) != null) {
                    output.a(5, item);
                }
            }
        }
        // 1 is the default here, so only a different version is written; a version of 0 is
        // emitted.
        if (this.version != 1) {
            output.a(6, this.version);
        }
        if (this.location != null) {
            output.a(7, this.location);
        }
        super.a(output);
    }

    @Override
    protected final int c() {
        int size = super.c() + b_2.b(1, this.status) + b_2.b(2, this.startTime);
        if (this.endTime != 0L) {
            size += b_2.b(3, this.endTime);
        }
        if (this.errorCode != 0) {
            size += b_2.b(4, this.errorCode);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                Item item;
                if ((item = this.items[i]) != null) {
                    size += b_2.b(5, item);
                }
            }
        }
        if (this.version != 1) {
            size += b_2.b(6, this.version);
        }
        if (this.location != null) {
            size += b_2.b(7, this.location);
        }
        return size;
    }

    public final RecordSet reset() {
        this.status = 0;
        this.startTime = 0L;
        this.endTime = 0L;
        this.errorCode = 0;
        // Uses the shared zero-length array instead of null, so the reader and writer need not
        // special-case a missing list.
        this.items = Item.emptyArray();
        this.version = 1;
        this.location = null;
        this.a = -1;
        return this;
    }
}
