package app.guide;

import java.io.File;
import java.io.IOException;

/**
 * A disk cache's record of its entries.
 */
public final class Journal {

    /**
     * One entry being written to its dirty file; abort drops what was written.
     */
    public static final class Editor {
        public final File dirty;

        public Editor(File dirty) {
            this.dirty = dirty;
        }

        public void abort() throws IOException {
            // A dirty file that is already gone counts as aborted. Only a file that exists but
            // cannot be deleted fails.
            if (dirty.exists() && !dirty.delete()) {
                throw new IOException("failed to delete " + dirty);
            }
        }
    }
}
