package com.valsavik.launcher.proto;

import com.a.b.a.a_2;
import com.a.b.a.b_2;
import com.a.b.a.c_2;
import com.a.b.a.f;
import com.a.b.a.h;
import java.io.UnsupportedEncodingException;

/**
 * Titled pair of optional Chunks with per-side modes that default to 2.
 */
public final class ChunkBundle extends f {
    public String title;
    public String summary;
    public boolean enabled;
    public Chunk leftChunk;
    public Chunk rightChunk;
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
        this.a = -1;
    }

    @Override
    public final f a(a_2 input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1, a length-delimited string.
                case 10:
                    this.title = input.f();
                    continue;
                case 18:
                    this.summary = input.f();
                    continue;
                // Tag 24 is field 3, a varint boolean.
                case 24:
                    this.enabled = input.e();
                    continue;
                // Repeated occurrences of field 4 or 5 merge into the existing Chunk rather than
                // replacing it.
                case 34:
                    if (this.leftChunk == null) {
                        this.leftChunk = new Chunk();
                    }
                    input.a(this.leftChunk);
                    continue;
                case 42:
                    if (this.rightChunk == null) {
                        this.rightChunk = new Chunk();
                    }
                    input.a(this.rightChunk);
                    continue;
                // Modes are stored without any range check.
                case 48:
                    this.leftMode = input.d();
                    continue;
                case 56:
                    this.rightMode = input.d();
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
        // The title is always written, even when empty, unlike the summary.
        output.a(1, this.title);
        if (!this.summary.equals("")) {
            output.a(2, this.summary);
        }
        // false is the default and is omitted, so decoding an absent field leaves enabled false.
        if (this.enabled) {
            // writes the bool as field 3
            output.a(this.enabled);
        }
        if (this.leftChunk != null) {
            output.a(4, this.leftChunk);
        }
        if (this.rightChunk != null) {
            output.a(5, this.rightChunk);
        }
        // The default 2 is omitted; a mode of 0 is written.
        if (this.leftMode != 2) {
            output.a(6, this.leftMode);
        }
        if (this.rightMode != 2) {
            output.a(7, this.rightMode);
        }
        super.a(output);
    }

    @Override
    protected final int c() {
        // Title is counted unconditionally because the writer always emits it.
        int size = super.c() + b_2.b(1, this.title);
        if (!this.summary.equals("")) {
            size += b_2.b(2, this.summary);
        }
        if (this.enabled) {
            // fixed size of the bool field 3
            size += b_2.a();
        }
        // A null Chunk contributes nothing, matching the writer skipping it.
        if (this.leftChunk != null) {
            size += b_2.b(4, this.leftChunk);
        }
        if (this.rightChunk != null) {
            size += b_2.b(5, this.rightChunk);
        }
        if (this.leftMode != 2) {
            size += b_2.b(6, this.leftMode);
        }
        if (this.rightMode != 2) {
            size += b_2.b(7, this.rightMode);
        }
        return size;
    }
}
