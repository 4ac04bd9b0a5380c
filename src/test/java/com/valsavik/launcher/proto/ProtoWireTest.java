/*
 * Checks that the nano protobuf message classes survive the wire format. Each test fills a
 * message, writes it with MessageNano.toByteArray and decodes the bytes into a new instance with
 * mergeFrom. It then compares the fields, including nested messages, byte arrays, repeated fields,
 * floats and default values. One test also pins the exact bytes written for a single bool field.
 */
package com.valsavik.launcher.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;
import org.junit.Test;

/** Round trips through the nano wire format: toByteArray, then mergeFrom into a fresh message. */
public class ProtoWireTest {

    private static <T extends MessageNano> T roundTrip(MessageNano message, T target)
            throws Exception {
        // mergeFrom fills the given target and returns it, so the result carries the target's
        // type.
        return MessageNano.mergeFrom(target, MessageNano.toByteArray(message));
    }

    private static Chunk chunk(int index, byte[] data) {
        Chunk chunk = new Chunk();
        chunk.index = index;
        chunk.data = data;
        return chunk;
    }

    @Test
    public void chunkBundleKeepsNestedChunksBoolAndModes() throws Exception {
        ChunkBundle bundle = new ChunkBundle();
        bundle.title = "t";
        bundle.summary = "s";
        bundle.enabled = true;
        // A non-empty chunk with the byte values 0, -1 and 127 sits next to an empty one; the
        // empty array still has to come back as a present chunk.
        bundle.leftChunk = chunk(3, new byte[] {0, -1, 127});
        bundle.rightChunk = chunk(0, new byte[0]);
        bundle.leftMode = 0;
        bundle.rightMode = 5;

        ChunkBundle decoded = roundTrip(bundle, new ChunkBundle());
        assertEquals("t", decoded.title);
        assertEquals("s", decoded.summary);
        assertTrue(decoded.enabled);
        assertEquals(3, decoded.leftChunk.index);
        assertArrayEquals(new byte[] {0, -1, 127}, decoded.leftChunk.data);
        assertEquals(0, decoded.rightChunk.data.length);
        assertEquals(0, decoded.leftMode);
        assertEquals(5, decoded.rightMode);

        // An untouched bundle decodes with both modes at 2, although the test never sets them, and
        // with no left chunk.
        ChunkBundle empty = roundTrip(new ChunkBundle(), new ChunkBundle());
        assertFalse(empty.enabled);
        assertNull(empty.leftChunk);
        assertEquals(2, empty.leftMode);
        assertEquals(2, empty.rightMode);
    }

    @Test
    public void enabledIsWrittenAsVarintField3() {
        ChunkBundle bundle = new ChunkBundle();
        bundle.enabled = true;
        // Empty title (tag 10, length 0), then tag 24 = field 3 << 3 | varint, value 1.
        assertArrayEquals(new byte[] {10, 0, 24, 1}, MessageNano.toByteArray(bundle));
    }

    @Test
    public void recordSetKeepsRepeatedItemsAndFloatLocation() throws Exception {
        RecordSet set = new RecordSet();
        set.startTime = 1L << 40;
        set.version = 0;
        Item named = new Item();
        named.kind = 4;
        named.name = "a";
        named.size = 1234567890123L;
        // A default Item, a null slot and a filled Item; the default one comes back with kind 1.
        set.items = new Item[] {new Item(), null, named};
        set.location = new Coordinates();
        set.location.posX = 1.5F;
        set.location.posY = -2.25F;
        // Float.MAX_VALUE and exact fractions like 1.5 and -2.25 are compared with a delta of 0,
        // so any change in the bits fails.
        set.location.posZ = Float.MAX_VALUE;
        set.location.mode = 7;

        byte[] bytes = MessageNano.toByteArray(set);
        RecordSet decoded = MessageNano.mergeFrom(new RecordSet(), bytes);
        assertEquals(1L << 40, decoded.startTime);
        assertEquals(0, decoded.version);
        // The null slot is dropped on write.
        assertEquals(2, decoded.items.length);
        assertEquals(1, decoded.items[0].kind);
        assertEquals(4, decoded.items[1].kind);
        assertEquals("a", decoded.items[1].name);
        assertEquals(1234567890123L, decoded.items[1].size);
        assertEquals(1.5F, decoded.location.posX, 0F);
        assertEquals(-2.25F, decoded.location.posY, 0F);
        assertEquals(Float.MAX_VALUE, decoded.location.posZ, 0F);
        assertEquals(7, decoded.location.mode);

        // Merging the same bytes again appends to the repeated field.
        assertEquals(4, MessageNano.mergeFrom(decoded, bytes).items.length);
        // An empty set decodes items as a zero-length array, not null.
        assertEquals(0, roundTrip(new RecordSet(), new RecordSet()).items.length);
    }

    @Test
    public void appInfoAndPayloadKeepBytesAndTwoByteTags() throws Exception {
        AppInfo app = new AppInfo();
        // A negative long must come back unchanged.
        app.createdTime = -1L;
        app.packageName = "com.example";
        app.category = "tools";
        app.signature = new byte[] {1, 2, 3};
        app.installLocation = 6;
        app.state = 20;
        AppInfo decodedApp = roundTrip(app, new AppInfo());
        assertEquals(-1L, decodedApp.createdTime);
        assertEquals("com.example", decodedApp.packageName);
        assertEquals("tools", decodedApp.category);
        assertArrayEquals(new byte[] {1, 2, 3}, decodedApp.signature);
        assertEquals(6, decodedApp.installLocation);
        assertEquals(20, decodedApp.state);

        PayloadMessage payload = new PayloadMessage();
        // 300 bytes need a two-byte length prefix, since lengths above 127 take a second varint
        // byte; the final byte is set to 9 so that a lost or shifted tail would show.
        payload.payload = new byte[300];
        payload.payload[299] = 9;
        payload.timestamp = 42L;
        PayloadMessage decodedPayload = roundTrip(payload, new PayloadMessage());
        assertArrayEquals(payload.payload, decodedPayload.payload);
        assertEquals(42L, decodedPayload.timestamp);
    }
}
