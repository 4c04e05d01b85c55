package app.guide;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A map that also reads its entries by position (keyAt, valueAt) in insertion order; mSize is
 * the number of keys.
 */
public final class ProgrammeMap<K, V> extends LinkedHashMap<K, V> {
    public int mSize;

    public final ArrayList<K> keys;

    public ProgrammeMap() {
        this(0);
    }

    public ProgrammeMap(int capacity) {
        super(capacity);
        keys = new ArrayList<K>(capacity);
    }

    @Override
    public V put(K key, V value) {
        if (!containsKey(key)) {
            keys.add(key);
            mSize++;
        }
        return super.put(key, value);
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return get(keys.get(index));
    }
}
