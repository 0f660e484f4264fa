/*
 * A process-wide flag in an AtomicBoolean that starts false and is read and set atomically across
 * threads.
 */
package app.assets;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdFlags {
    public static final AtomicBoolean adShownFlag = new AtomicBoolean();
}
