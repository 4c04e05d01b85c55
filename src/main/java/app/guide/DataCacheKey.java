/*
 * Combines a source key and a signature into one Glide cache key; equality, hashing and the
 * disk-cache digest all use both parts, so two keys match only when both parts match.
 */
package app.guide;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {

    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: source bytes enter the digest before signature bytes, so swapping these
        // calls would change every disk cache key.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        // Example: source hash 2 and signature hash 5 give 31*2+5 = 67.
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("DataCacheKey{")
                .append("sourceKey=")
                .append(sourceKey)
                .append(", signature=")
                .append(signature)
                .append('}')
                .toString();
    }
}
