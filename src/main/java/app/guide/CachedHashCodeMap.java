package app.guide;

/**
 * An ArrayBackedMap that keeps its hash code until the next put.
 */
public final class CachedHashCodeMap<K, V> extends ArrayBackedMap<K, V> {
    public int hashCode;

    @Override
    public V put(K key, V value) {
        hashCode = 0;
        return super.put(key, value);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = super.hashCode();
        }
        return hashCode;
    }
}
