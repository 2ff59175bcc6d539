/*
 * Writes protobuf varints and raw bytes to an okio sink. Each varint is written 7 bits at a time,
 * low bits first, with the high bit of every byte but the last set. The static size helpers return
 * the byte counts these writers produce.
 */
package app.proto;

import java.io.IOException;

import okio.ByteString;

import okio.BufferedSink;

/** Encodes protocol buffers onto a stream. */
public final class ProtoWriter {
	public final BufferedSink sink;

	public ProtoWriter(BufferedSink sink) {
		this.sink = sink;
	}

	public final void writeVarint32(int v) throws IOException {
		while (true) {
			// For example, 300 is written as 0xAC (its low 7 bits 0x2C plus the continuation bit),
			// then 0x02.
			if ((v & ~0x7F) == 0) {
				sink.writeByte(v);
				return;
			} else {
				sink.writeByte((v & 0x7F) | 0x80);
				// The unsigned shift clears the sign bits, so a negative int still ends the loop,
				// after 5 bytes.
				v >>>= 7;
			}
		}
	}

	public final void writeVarint64(long v) throws IOException {
		while (true) {
			if ((v & ~0x7FL) == 0) {
				sink.writeByte((int) v);
				return;
			} else {
				sink.writeByte(((int) v & 0x7F) | 0x80);
				v >>>= 7;
			}
		}
	}

	public static int varint64Size(long v) {
		// Each check tests whether the value fits in 7 more bits. Negative longs fall through to
		// 10 bytes.
		if ((v & ~0x7FL) == 0) return 1;
		if ((v & ~0x3FFFL) == 0) return 2;
		if ((v & ~0x1FFFFFL) == 0) return 3;
		if ((v & ~0xFFFFFFFL) == 0) return 4;
		if ((v & ~0x7FFFFFFFFL) == 0) return 5;
		if ((v & ~0x3FFFFFFFFFFL) == 0) return 6;
		if ((v & ~0x1FFFFFFFFFFFFL) == 0) return 7;
		if ((v & ~0xFFFFFFFFFFFFFFL) == 0) return 8;
		if ((v & ~0x7FFFFFFFFFFFFFFFL) == 0) return 9;
		return 10;
	}

	public static int varint32Size(int v) {
		// Negative ints have high bits set, so they reach the final case of 5 bytes.
		if ((v & ~0x7F) == 0) return 1;
		if ((v & ~0x3FFF) == 0) return 2;
		if ((v & ~0x1FFFFF) == 0) return 3;
		if ((v & ~0xFFFFFFF) == 0) return 4;
		return 5;
	}

	public final void writeBytes(ByteString value) throws IOException {
		sink.write(value);
	}
}
