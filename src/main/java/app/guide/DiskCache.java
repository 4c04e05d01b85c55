/*
 * Holds a response source and a journal and counts aborted cache writes; the nested CacheRequest
 * marks itself done and bumps that count under the cache's monitor.
 */
package app.guide;

import java.io.IOException;

public final class DiskCache {

  public Source source;
  public Journal journal;

  // Guarded by 'this'.
  public int abortCount;

  public Response getResponse(Request request) {
    throw null;
  }

  public final CacheWriter openBody(Response data) throws IOException {
    throw null;
  }

  public final void update(Response cachedResponse, Response response) {
    throw null;
  }

  public final void trackResponse(CacheStrategy cacheStrategy) {
    throw null;
  }

  public final class CacheRequest implements CacheWriter {
    public Sink sink;
    public Journal.Editor editor;
    public DiskCache cache;
    public boolean done;
    public Sink body;

    public void abort() {
      // Locking on the owning cache guards abortCount and the done flag, so repeated abort calls
      // count once; the sink and editor are released outside the lock.
      synchronized (cache) {
        if (done) {
          return;
        }
        done = true;
        cache.abortCount++;
      }
      CollectionUtils.closeQuietly(sink);
      // Failures while aborting the journal edit are swallowed, so abort never throws.
      try {
        editor.abort();
      } catch (IOException ignored) {
      }
    }
  }

  public final void evictAll() {
    throw null;
  }
}
