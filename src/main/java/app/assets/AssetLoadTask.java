package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

/**
 * Opens the named asset, builds a {@link TzdbZoneRulesProvider} from it and registers that with
 * {@link ZoneRulesProvider}.
 */
public final class AssetLoadTask extends ZoneRulesInitializer {

    public final Context context;
    public final String assetName;

    public AssetLoadTask(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    /**
     * Registration happens only after the stream is closed, and only if both opening and
     * constructing succeeded.
     */
    @Override
    protected void initializeProviders() {
        InputStream stream = null;
        TzdbZoneRulesProvider provider;
        try {
            stream = context.getAssets().open(assetName);
            provider = new TzdbZoneRulesProvider(stream);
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
        ZoneRulesProvider.registerProvider(provider);
    }
}
