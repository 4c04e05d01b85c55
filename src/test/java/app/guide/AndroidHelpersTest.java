/*
 * Robolectric tests for three helpers. AssetFileDescriptorLoader is tested with a small
 * ContentProvider that opens real temporary files. WindowIdKey equality is checked for views in
 * one window and in another. StringUtils is checked for the label it builds for a RecyclerView and
 * for its text-length and sum helpers.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {

    /** Serves the file named by the uri's path, and nothing for "/missing". */
    public static class FilesProvider extends ContentProvider {
        @Override
        public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
            // A null return here is what makes the loader fail with its "FileDescriptor is null"
            // message.
            if (uri.getPath().equals("/missing")) {
                return null;
            }
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
            // Offset 0 with UNKNOWN_LENGTH makes the descriptor cover the whole file.
            return new AssetFileDescriptor(fd, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        }

        /**
         * onCreate returns true so the provider counts as loaded.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * JUnit creates a new test instance for each test, so every test gets its own fully set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void assetDescriptorLoaderOpensAndClosesAndFailsOnNull() throws Exception {
        Robolectric.setupContentProvider(FilesProvider.class, "files.test");
        File file = Files.createTempFile("logo", ".png").toFile();
        // Two bytes, so the stat size checked below is 2.
        Files.write(file.toPath(), new byte[] {7, 8});
        AssetFileDescriptorLoader loader = new AssetFileDescriptorLoader(activity.getContentResolver(),
                Uri.parse("content://files.test" + file.getPath()));
        AssetFileDescriptor descriptor = (AssetFileDescriptor) loader.open();
        assertEquals(2, descriptor.getParcelFileDescriptor().getStatSize());
        loader.cleanup();
        // cleanup closes the descriptor, leaving its FileDescriptor invalid.
        assertFalse(descriptor.getParcelFileDescriptor().getFileDescriptor().valid());

        Uri missing = Uri.parse("content://files.test/missing");
        try {
            new AssetFileDescriptorLoader(activity.getContentResolver(), missing).open();
            fail();
        } catch (FileNotFoundException expected) {
            // The exception message ends with the URI that failed.
            assertEquals("FileDescriptor is null for: " + missing, expected.getMessage());
        }
        file.delete();
    }

    @Test
    public void windowIdKeysAreEqualForViewsOfOneWindow() {
        FrameLayout root = new FrameLayout(activity);
        View first = new View(activity);
        View second = new View(activity);
        root.addView(first);
        root.addView(second);
        // setContentView attaches both children to this activity's window, which the keys depend
        // on.
        activity.setContentView(root);
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        View elsewhere = new View(other);
        other.setContentView(elsewhere);
        // Two views of one window give equal keys with equal hash codes; a view in another
        // activity's window gives a different key.
        assertEquals(new WindowIdKey(first), new WindowIdKey(second));
        assertEquals(new WindowIdKey(first).hashCode(), new WindowIdKey(second).hashCode());
        assertNotEquals(new WindowIdKey(first), new WindowIdKey(elsewhere));
    }

    @Test
    public void stringUtilsLabelsARecyclerViewAndMeasuresText() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The view's description is appended after a space. With no adapter set, the label shows
        // adapter:null, and it ends with the context.
        String label = StringUtils.appendExceptionLabel(list, new StringBuilder("Inconsistency:"));
        assertTrue(label, label.startsWith("Inconsistency: androidx.recyclerview.widget.RecyclerView{"));
        assertTrue(label, label.contains(", adapter:null, layout:androidx.recyclerview.widget.LinearLayoutManager@"));
        assertTrue(label, label.endsWith(", context:" + activity));
        EditText text = new EditText(activity);
        text.setText("user");
        // "user" has 4 characters.
        assertEquals(4, StringUtils.textLength(text));
        // 1 + 2 + 3 + 4 = 10.
        assertEquals(10, StringUtils.sumInts(1, 2, 3, 4));
    }
}
