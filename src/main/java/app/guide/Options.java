/*
 * A Glide cache key made from a map of typed options to values; two Options are equal when their
 * maps hold equal entries, and the disk-cache digest feeds each option's id bytes and value
 * through that option's own callback. Absent options read back as the option's default.
 */
package app.guide;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public void putAll(Options other) {
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Options) {
            Options other = (Options) obj;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("Options{values=").append(values).append('}').toString();
    }

    public <T> Options setOption(Option<T> option, T t) {
        values.put(option, t);
        return this;
    }

    public <T> T getOption(Option<T> option) {
        // indexOfKey tells an explicit null value from an absent key: a stored null is returned as
        // null, not replaced by the default.
        return this.values.indexOfKey(option) >= 0 ? (T) this.values.getOrDefault(option, null) : option.defaultValue;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option option = this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.Callback callback = option.callback;
            // Key bytes are encoded once from the id and cached on the option for later digests.
            if (option.keyBytes == null) {
                option.keyBytes = option.id.getBytes(Key.CHARSET);
            }
            callback.update(option.keyBytes, value, messageDigest);
        }
    }
}
