package app.guide;

import java.util.Arrays;
import java.util.Objects;

/**
 * A small map on two parallel arrays, kept in order of key hash code (as a hash-ordered array map),
 * so equal maps hold their entries in the same order whatever order they were put in. Equality
 * and hash code are those of a map: order does not count.
 */
public class ArrayBackedMap<K, V> {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        return (K) keys[index];
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V) values[index];
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : defaultValue;
    }

    /**
     * Returns the value the key had, or null when it is new.
     */
    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            V old = valueAt(index);
            values[index] = value;
            return old;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        int at = size;
        while (at > 0 && Objects.hashCode(keys[at - 1]) > Objects.hashCode(key)) {
            at--;
        }
        System.arraycopy(keys, at, keys, at + 1, size - at);
        System.arraycopy(values, at, values, at + 1, size - at);
        keys[at] = key;
        values[at] = value;
        size++;
        return null;
    }

    public void copyFrom(ArrayBackedMap<? extends K, ? extends V> other) {
        for (int i = 0; i < other.size; i++) {
            put(other.keyAt(i), other.valueAt(i));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ArrayBackedMap)) {
            return false;
        }
        ArrayBackedMap<?, ?> other = (ArrayBackedMap<?, ?>) obj;
        if (other.size != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            int index = other.indexOfKey(keys[i]);
            if (index < 0 || !Objects.equals(values[i], other.values[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += Objects.hashCode(keys[i]) ^ Objects.hashCode(values[i]);
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keys[i]).append('=').append(values[i]);
        }
        return sb.append('}').toString();
    }
}
