package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import k.c.a.x.c_2;
import k.c.a.x.h_2;
import k.c.a.x.i_2;

/**
 * Opens the named asset, builds a {@link c_2} from it and registers that with {@link i_2}.
 */
public final class AssetLoadTask extends h_2 {

    public final Context context;
    public final String assetName;

    public AssetLoadTask(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    /**
     * Registration with i_2 happens only after the stream is closed, and only if both opening and
     * constructing succeeded.
     */
    @Override
    public void a() {
        InputStream stream = null;
        c_2 provider;
        try {
            stream = context.getAssets().open(assetName);
            provider = new c_2(stream);
        } catch (IOException e) {
            // A missing or unreadable asset is fatal: the IOException is rethrown unchecked and
            // carries the asset name.
            throw new IllegalStateException(assetName + " missing from assets", e);
        } finally {
            if (stream != null) {
                // A failure while closing is ignored so that it cannot replace the exception
                // raised above.
                try { stream.close(); } catch (IOException ignored) { }
            }
        }
        i_2.d(provider);
    }
}
