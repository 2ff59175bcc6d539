/*
 * Holds one process-wide map from (type, key) pairs to registered observers, reached through
 * Holder.INSTANCE.
 */
package obreria;

import java.util.HashMap;

public final class ObserverRegistry {

    /**
     * The JVM creates INSTANCE when Holder is first initialized, not when ObserverRegistry loads.
     */
    public static final class Holder {

        public static ObserverRegistry INSTANCE = new ObserverRegistry();
    }

    public HashMap<RegistryKey, Object> observers = new HashMap<>();

    /**
     * Two keys are equal when their types match and their keys are both null or equal. Changing
     * either field after a key is in the map changes its hash and hides the entry.
     */
    public static final class RegistryKey {

        public RegistryKey(int type, String key) {
            this.type = type;
            this.key = key;
        }

        public int type;
        public String key;

        @Override
        public final boolean equals(Object o) {
            if (o == null || !(o instanceof RegistryKey)) {
                return false;
            }

            RegistryKey another = (RegistryKey) o;
            if (type != another.type) {
                return false;
            }

            if (key == null) {
                return another.key == null;
            }

            return key.equals(another.key);
        }

        @Override
        public final int hashCode() {
            if (key == null) {
                return type;
            }

            // For example, type 3 with key "a" (hash 97) gives 97 * 32 + 3 = 3107, while a null
            // key hashes to the type alone.
            return key.hashCode() * 32 + type;
        }
    }
}
