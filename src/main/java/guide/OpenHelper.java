package guide;

import android.database.Cursor;

/**
 * Runs the schema's callbacks: onCreate on a new file; on every later open the stored identity
 * hash must be the schema's (or its legacy hash) and every table must pass onValidate. An older
 * version is dropped and created again.
 */
public final class OpenHelper {
    public final Callback delegate;

    public final String identityHash;

    public final String legacyHash;

    /**
     * Set by onCreate, so an open that follows a fresh create skips onValidate on tables it has
     * just made.
     */
    public boolean created;

    public OpenHelper(DatabaseSettings config, Callback delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(SqlDatabase db) {
        delegate.onCreate(db);
        created = true;
    }

    public void onUpgrade(SqlDatabase db) {
        // An upgrade drops everything, so the rows stored under the old version are lost.
        delegate.onDrop(db);
        onCreate(db);
    }

    public void onOpen(SqlDatabase db) {
        String hash = null;
        final Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42");
        try {
            if (cursor.moveToFirst()) {
                hash = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        // A missing row leaves hash null, which matches neither hash and throws. identityHash must
        // be non-null, or this line throws NullPointerException.
        if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
            throw new IllegalStateException("The database's identity hash " + hash + " is not the schema's " + identityHash);
        }
        if (!created) {
            delegate.onValidate(db);
        }
    }

    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SqlDatabase db);

        public abstract void onDrop(SqlDatabase db);

        public abstract void onValidate(SqlDatabase db);
    }
}
