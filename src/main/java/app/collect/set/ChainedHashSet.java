/*
 * Stores distinct elements in a power-of-two array of singly linked buckets, with null kept apart
 * in its own marker node. add, contains and remove pass the element's hashCode through hash(),
 * mask it with the table length to pick a bucket, then compare stored hash and equals. add doubles
 * the table once the count before insertion exceeds threshold. clone and the iterator walk the
 * null slot first, then the table in index order; size counts null too.
 */
package app.collect.set;


import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Hash set with chained buckets and a separate slot for the null element. */
public final class ChainedHashSet<T> extends AbstractSet<T> implements Cloneable {

  /**
   * Shared two-slot table every new set starts with; since threshold starts at -1, the first
   * non-null add always replaces it before inserting.
   */
  public static final HashNode[] EMPTY_TABLE = new HashNode[2];
  public transient int size;
  public transient int threshold = -1;
  public transient HashNode<T>[] table = EMPTY_TABLE;
  /**
   * Non-null exactly when null is a member; this node never sits in table.
   */
  public HashNode<T> nullEntry;

  @Override
  public final boolean add(T t) {
    if (t == null) {
      // Handle null case
      if (nullEntry == null) {
        ++size;
        nullEntry = new HashNode<>(0, null, null);
        return true;
      }
      return false;
    }

    // Hash and mask to find bucket.
    int hash = hash(t);
    HashNode[] tab = table;
    int index = hash & (tab.length - 1);

    // Try to find a duplicate.
    HashNode<T> current = tab[index];
    while (current != null) {
      if (current.value == t || (current.hash == hash && current.value.equals(t))) {
        // Found a duplicate entry, do nothing.
        return false;
      }
      current = current.next;
    }

    // Check if we need to expand the table.
    if (size++ > threshold) {
      // Need a new hash table.
      HashNode<T>[] oldTab = table;
      int oldCapacity = oldTab.length;
      int newCapacity = oldCapacity << 1;
      // At the largest capacity the table stays as it is and the element is chained into it.
      if (oldCapacity == (1 << 30)) {
        tab = oldTab;
      } else {
        HashNode[] newTable = new HashNode[newCapacity];
        table = newTable;
        threshold = (newCapacity >> 1) + (newCapacity >> 2);
        if (size != 0) {
          for (int i = 0; i < oldCapacity; i++) {
            current = oldTab[i];
            if (current != null) {
              // Split the chain between slot i and slot i | oldCapacity.
              int nextIndex = current.hash & oldCapacity;
              newTable[i | nextIndex] = current;
              HashNode<T> prev = null;
              HashNode<T> n = current.next;
              while (n != null) {
                int next = n.hash & oldCapacity;
                if (next != nextIndex) {
                  if (prev == null) {
                    newTable[i | next] = n;
                  } else {
                    prev.next = n;
                  }
                  prev = current;
                  nextIndex = next;
                }
                current = n;
                n = n.next;
              }
              if (prev != null) {
                prev.next = null;
              }
            }
          }
        }
        tab = newTable;
      }

      // Recomputed because the mask changed with the table length.
      index = hash & (tab.length - 1);
    }

    // The node is pushed at the head of its chain, so insertion does not walk the chain again.
    HashNode<T> entry = new HashNode<>(hash, t, null);
    entry.next = tab[index];
    tab[index] = entry;
    return true;
  }

  @Override
  public final void clear() {
    // Clearing keeps the table's capacity.
    if (size != 0) {
      Arrays.fill(table, null);
      nullEntry = null;
      size = 0;
    }
  }

  @Override
  public final Object clone() {
    ChainedHashSet<T> clone;
    try {
      clone = (ChainedHashSet<T>) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }

    // super.clone copies fields shallowly, so the clone would share this table; it gets a fresh
    // array of the same length and its elements are re-added through its own add.
    clone.nullEntry = null;
    clone.table = new HashNode[table.length];
    clone.threshold = (table.length >> 1) + (table.length >> 2);
    clone.size = 0;
    Iterator<T> it = iterator();
    while (it.hasNext()) {
      clone.add(it.next());
    }
    return clone;
  }

  @Override
  public final boolean contains(Object o) {
    if (o == null) {
      return nullEntry != null;
    }

    int hash = hash(o);
    for (HashNode<T> c = table[hash & (table.length - 1)]; c != null; c = c.next) {
      if (c.value == o || (c.hash == hash && c.value.equals(o))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean remove(Object o) {
    if (o == null) {
      if (nullEntry == null) {
        return false;
      }
      nullEntry = null;
      --size;
      return true;
    }

    int hash = hash(o);
    HashNode[] tab = table;
    int index = hash & (tab.length - 1);
    HashNode<T> prev = null;
    HashNode<T> e = tab[index];
    while (e != null) {
      // Unlike add and contains, there is no identity shortcut here.
      if (e.hash == hash && o.equals(e.value)) {
        if (prev == null) {
          tab[index] = e.next;
        } else {
          prev.next = e.next;
        }
        --size;
        return true;
      }
      prev = e;
      e = e.next;
    }
    return false;
  }

  /**
   * Folds high bits of hashCode into the low bits, because the bucket mask keeps only low bits;
   * hash codes differing only in high bits would otherwise share a bucket.
   */
  public static int hash(Object o) {
    int h = o.hashCode();
    h ^= (h >>> 20) ^ (h >>> 12);
    return h ^ (h >>> 7) ^ (h >>> 4);
  }

  @Override
  public final Iterator<T> iterator() {
    return new HashSetIterator();
  }

  @Override
  public final int size() {
    return size;
  }

  public static final class HashNode<T> {

    public HashNode<T> next;
    public T value;
    public int hash;

    /**
     * The third argument is not stored; callers set next themselves.
     */
    public HashNode(int hash, Object value, Object unused) {
      this.hash = hash;
      this.value = (T) value;
    }
  }

  public final class HashSetIterator implements Iterator<T> {

    public int index;
    public HashNode<T> next;
    public HashNode<T> current;

    /**
     * Starts at the null node if present; otherwise advances to the first non-empty bucket,
     * leaving index one past it.
     */
    public HashSetIterator() {
      if ((next = nullEntry) == null) {
        HashNode<T>[] tab = table;
        HashNode<T> n = null;
        while (n == null && index < tab.length) {
          n = tab[index++];
        }
        next = n;
      }
    }

    @Override
    public final boolean hasNext() {
      return next != null;
    }

    @Override
    public final T next() {
      HashNode<T> nextNode = next;
      if (nextNode == null) {
        throw new NoSuchElementException();
      }

      // Find the next element.
      HashNode<T> n = nextNode.next;
      HashNode<T>[] tab = table;
      while (n == null && index < tab.length) {
        n = tab[index++];
      }

      next = n;
      current = nextNode;
      return nextNode.value;
    }

    @Override
    public final void remove() {
      HashNode<T> lastNode = current;
      if (lastNode == null) {
        throw new IllegalStateException();
      }
      // Removes by value through the outer set; clearing current makes a second call without next
      // throw IllegalStateException.
      ChainedHashSet.this.remove(lastNode.value);
      current = null;
    }
  }
}
