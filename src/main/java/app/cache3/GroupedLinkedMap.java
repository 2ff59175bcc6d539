/*
 * Groups values under keys, one list per key, with the entries kept on a circular doubly linked
 * list around a sentinel head. get moves its key's entry to the front and pops that entry's newest
 * value. put appends new keys at the tail. removeLast scans from the tail, so keys least recently
 * used by get are drained first. keyToList and the ring always hold the same entries.
 */
package app.cache3;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends app.cache3.Poolable, V> {
    /**
     * Sentinel with a null key; an empty map is this entry linked to itself.
     */
    public final Entry<K, V> head = new Entry<>(null);
    public final HashMap keyToList = new HashMap();

    public static final class Entry<K, V> {
        public final K key;
        /**
         * A new entry starts linked to itself, so unlinking it before insertion changes nothing.
         */
        public Entry<K, V> next = this;
        public Entry<K, V> prev = this;
        public ArrayList values;

        public Entry() {
            this(null);
        }

        public Entry(K key) {
            this.key = key;
        }

        /**
         * Takes the most recently added value, or null when the list is missing or empty.
         */
        public final V pop() {
            int n;
            ArrayList arrayList = values;
            if (arrayList != null) {
                n = arrayList.size();
            } else {
                n = 0;
            }
            if (n > 0) {
                return (V) values.remove(n - 1);
            }
            return null;
        }
    }

    /**
     * The entry's own pointers are left stale; each caller overwrites them right after.
     */
    public static <K, V> void unlink(Entry<K, V> entry) {
        Entry<K, V> entry3 = entry.prev;
        entry.next.prev = entry3;
        entry3.next = entry.next;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        Entry<K, V> entry = head;
        boolean z = false;
        for (Entry<K, V> entry3 = entry.next; !entry3.equals(entry); entry3 = entry3.next) {
            z = true;
            sb.append('{');
            sb.append(entry3.key);
            sb.append(':');
            ArrayList arrayList = entry3.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
        }
        if (z) {
            // Drops the trailing ", ", so one key a with two values prints "GroupedLinkedMap(
            // {a:2} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    public final V removeLast() {
        Entry<K, V> entry;
        for (entry = head.prev; !entry.equals(head); entry = entry.prev) {
            V pop = entry.pop();
            if (pop != null) {
                return pop;
            }
            // An empty entry is dropped from both the ring and the map, and its key gets offer(),
            // before the scan moves on.
            unlink(entry);
            keyToList.remove(entry.key);
            entry.key.offer();
        }
        return null;
    }

    public final void put(K key, V value) {
        Entry<K, V> entry = (Entry) keyToList.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            unlink(entry);
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            keyToList.put(key, entry);
        } else {
            // The stored entry already holds an equal key, so the passed key receives offer().
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    public final V get(K key) {
        Entry<K, V> entry = (Entry) keyToList.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            keyToList.put(key, entry);
        } else {
            key.offer();
        }
        // Relinks the entry right after head, the most recently used end. A key seen for the first
        // time gets an empty entry and yields null.
        unlink(entry);
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        return entry.pop();
    }
}
