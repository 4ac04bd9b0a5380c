package com.valsavik.launcher.proto;

import com.a.b.a.a_2;
import com.a.b.a.b_2;
import com.a.b.a.c_2;
import com.a.b.a.f;
import com.a.b.a.h;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Installed-application record; apart from fields 1 and 2, a field is omitted on the wire when it
 * holds its default, so a decoded default and an absent field cannot be told apart.
 */
public final class AppInfo extends f {
    public long createdTime;
    public int flags;
    public String packageName;
    public int versionCode;
    public int targetSdk;
    public int minSdk;
    public int maxSdk;
    public int userId;
    public int sizeBytes;
    public int installTime;
    public int updateTime;
    public String label;
    public String iconUrl;
    public String description;
    public int priority;
    public String category;
    public String source;
    public byte[] signature;
    public int installLocation;
    public int state;

    public AppInfo() {
        this.createdTime = 0L;
        this.flags = 0;
        this.packageName = "";
        this.versionCode = 0;
        this.targetSdk = 0;
        this.minSdk = 0;
        this.maxSdk = 0;
        this.userId = 0;
        this.sizeBytes = 0;
        this.installTime = 0;
        this.updateTime = 0;
        this.label = "";
        this.iconUrl = "";
        this.description = "";
        this.priority = 0;
        this.category = "";
        this.source = "";
        // The shared empty array is the bytes default; the writer compares against it by content,
        // not identity.
        this.signature = h.h;
        this.installLocation = 0;
        this.state = 0;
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
                    this.createdTime = input.c();
                    continue;
                case 16:
                    this.flags = input.d();
                    continue;
                case 26:
                    this.packageName = input.f();
                    continue;
                case 32:
                    this.versionCode = input.d();
                    continue;
                case 40:
                    this.targetSdk = input.d();
                    continue;
                case 48:
                    this.minSdk = input.d();
                    continue;
                case 56:
                    this.maxSdk = input.d();
                    continue;
                case 64:
                    this.userId = input.d();
                    continue;
                case 72:
                    this.sizeBytes = input.d();
                    continue;
                case 80:
                    this.installTime = input.d();
                    continue;
                case 88:
                    this.updateTime = input.d();
                    continue;
                case 98:
                    this.label = input.f();
                    continue;
                case 106:
                    this.iconUrl = input.f();
                    continue;
                case 114:
                    this.description = input.f();
                    continue;
                case 120:
                    this.priority = input.d();
                    continue;
                // Field numbers above 15 need a two-byte tag, so field 16 is tag 130 rather than a
                // single byte.
                case 130:
                    this.category = input.f();
                    continue;
                case 138:
                    this.source = input.f();
                    continue;
                case 146:
                    this.signature = input.g();
                    continue;
                // Tag 152 is field 19 as a varint.
                case 152: {
                    // only values 0..6 are accepted, others are ignored
                    int value = input.d();
                    // An out-of-range value leaves the previous installLocation in place instead
                    // of storing it or failing, so a decoded object may keep the constructor
                    // default 0.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.installLocation = value;
                            continue;
                        default:
                            continue;
                    }
                }
                // State has no range check, unlike installLocation.
                case 160:
                    this.state = input.d();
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
        // createdTime and flags are always written, even when zero, unlike every other field here.
        output.a(1, this.createdTime);
        output.a(2, this.flags);
        if (!this.packageName.equals("")) {
            output.a(3, this.packageName);
        }
        if (this.versionCode != 0) {
            output.a(4, this.versionCode);
        }
        if (this.targetSdk != 0) {
            output.a(5, this.targetSdk);
        }
        if (this.minSdk != 0) {
            output.a(6, this.minSdk);
        }
        if (this.maxSdk != 0) {
            output.a(7, this.maxSdk);
        }
        if (this.userId != 0) {
            output.a(8, this.userId);
        }
        if (this.sizeBytes != 0) {
            output.a(9, this.sizeBytes);
        }
        if (this.installTime != 0) {
            output.a(10, this.installTime);
        }
        if (this.updateTime != 0) {
            output.a(11, this.updateTime);
        }
        if (!this.label.equals("")) {
            output.a(12, this.label);
        }
        if (!this.iconUrl.equals("")) {
            output.a(13, this.iconUrl);
        }
        if (!this.description.equals("")) {
            output.a(14, this.description);
        }
        if (this.priority != 0) {
            output.a(15, this.priority);
        }
        if (!this.category.equals("")) {
            output.a(16, this.category);
        }
        if (!this.source.equals("")) {
            output.a(17, this.source);
        }
        // Content comparison, so a fresh zero-length array is also treated as absent.
        if (!Arrays.equals(this.signature, h.h)) {
            output.a(18, this.signature);
        }
        if (this.installLocation != 0) {
            output.a(19, this.installLocation);
        }
        if (this.state != 0) {
            output.a(20, this.state);
        }
        super.a(output);
    }

    @Override
    protected final int c() {
        // Each conditional below must mirror the matching condition in the writer exactly; a
        // mismatch corrupts the declared length of any message containing this one.
        int size = super.c() + b_2.b(1, this.createdTime) + b_2.b(2, this.flags);
        if (!this.packageName.equals("")) {
            size += b_2.b(3, this.packageName);
        }
        if (this.versionCode != 0) {
            size += b_2.b(4, this.versionCode);
        }
        if (this.targetSdk != 0) {
            size += b_2.b(5, this.targetSdk);
        }
        if (this.minSdk != 0) {
            size += b_2.b(6, this.minSdk);
        }
        if (this.maxSdk != 0) {
            size += b_2.b(7, this.maxSdk);
        }
        if (this.userId != 0) {
            size += b_2.b(8, this.userId);
        }
        if (this.sizeBytes != 0) {
            size += b_2.b(9, this.sizeBytes);
        }
        if (this.installTime != 0) {
            size += b_2.b(10, this.installTime);
        }
        if (this.updateTime != 0) {
            size += b_2.b(11, this.updateTime);
        }
        if (!this.label.equals("")) {
            size += b_2.b(12, this.label);
        }
        if (!this.iconUrl.equals("")) {
            size += b_2.b(13, this.iconUrl);
        }
        if (!this.description.equals("")) {
            size += b_2.b(14, this.description);
        }
        if (this.priority != 0) {
            size += b_2.b(15, this.priority);
        }
        if (!this.category.equals("")) {
            size += b_2.b(16, this.category);
        }
        if (!this.source.equals("")) {
            size += b_2.b(17, this.source);
        }
        if (!Arrays.equals(this.signature, h.h)) {
            size += b_2.b(18, this.signature);
        }
        if (this.installLocation != 0) {
            size += b_2.b(19, this.installLocation);
        }
        return (this.state != 0) ? (size + b_2.b(20, this.state)) : size;
    }
}
