/*
 * Builds an emoji lookup trie from flatbuffer metadata for a typeface. load reads a header, skips
 * to the metadata block, reads that block whole into a buffer and wraps it in a MetadataList. The
 * constructor stores each entry's codepoint as chars and inserts the entry's codepoint sequence
 * into the trie at emojiRoot, so the node where a sequence ends holds its metadata.
 */
package app.text.emoji;

import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.util.ArgumentChecks;
import app.flatbuffer.MetadataList;

public final class EmojiProcessor {
    public final TrieNode emojiRoot;
    /**
     * Two chars per entry, starting at index i * 2; a codepoint that fits in one char leaves the
     * second slot unset.
     */
    public final char[] emojiChars;
    public final Typeface typeface;
    public final MetadataList metadata;

    public EmojiProcessor(@NonNull Typeface typeface, @NonNull MetadataList metadata) {
        emojiRoot = new TrieNode(1024);
        this.typeface = typeface;
        this.metadata = metadata;
        emojiChars = new char[metadata.getCount() * 2];
        final int metadataSize = metadata.getCount();
        for (int i = 0; i < metadataSize; i++) {
            EmojiMetadata emoji = new EmojiMetadata(this, i);
            Character.toChars(emoji.getCodepoint(), emojiChars, i * 2);
            // insert needs an end index of at least 0, so each entry must have one or more
            // codepoints.
            ArgumentChecks.checkArgument(emoji.getLength() > 0, "invalid metadata codepoint length");
            emojiRoot.insert(emoji, 0, emoji.getLength() - 1);
        }
    }

    public static EmojiProcessor load(@NonNull Typeface typeface,
                                      @NonNull InputStream inputStream)
            throws IOException {
        MetadataReader.StreamReader reader = new MetadataReader.StreamReader(inputStream);
        MetadataReader.Header header = MetadataReader.read(reader);
        // Reading the header has already consumed some bytes, so this skips only the gap from the
        // current position up to header.endOffset.
        reader.skip((int) (header.endOffset - reader.position));
        ByteBuffer buffer = ByteBuffer.allocate((int) header.length);
        // A single read may return fewer bytes than asked, so reads repeat until the buffer is
        // full. Reaching end of stream first is rejected below.
        byte[] bytes = buffer.array();
        int read = 0;
        while (read < bytes.length) {
            int count = inputStream.read(bytes, read, bytes.length - read);
            if (count < 0) {
                break;
            }
            read += count;
        }
        if (read != header.length) {
            throw new IOException("Needed " + header.length + " bytes, got " + read);
        }
        MetadataList metadataList = MetadataList.create(buffer);
        return new EmojiProcessor(typeface, metadataList);
    }

    // Trie
    public static final class TrieNode {
        public final SparseArray<EmojiProcessor.TrieNode> children;
        public EmojiMetadata metadata;

        public TrieNode() {
            children = new SparseArray<>(1);
        }

        public TrieNode(int capacity) {
            this.children = new SparseArray<>(capacity);
        }

        /**
         * Recurses one trie level per codepoint, from start to end inclusive, and adds missing
         * nodes on the way; the last node gets the metadata, and a repeated sequence replaces it.
         * Example: codepoints A B call insert(e, 0, 1) on the root, which adds child A and calls
         * insert(e, 1, 1) on it, which adds child B and sets B's metadata.
         */
        public final void insert(@NonNull EmojiMetadata emoji, int start, int end) {
            final int codePoint = emoji.getCodepointAt(start);
            TrieNode current = children == null ? null : children.get(codePoint);
            if (current == null) {
                current = new TrieNode();
                children.put(
                        emoji.getCodepointAt(start), current
                );
            }

            if (end > start) {
                current.insert(emoji, start + 1, end);
            } else {
                current.metadata = emoji;
            }
        }
    }
}
