package app.download.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/**
 * The running downloads by tag, so that a download can be cancelled from its notification.
 */
public class DownloadTaskManager {
    public static final DownloadTaskManager instance = new DownloadTaskManager();
    public final Map<String, Future<?>> tasks = new ConcurrentHashMap<>();

    /** Cancels and forgets the download under the tag; an unknown tag changes nothing. */
    public void cancel(String tag) {
        Future<?> task = tasks.remove(tag);
        if (task != null) {
            task.cancel(true);
        }
    }
}
