/*
 * Robolectric checks of three small features that share nothing but the runner. The news screen is
 * built through its whole start-up, then its title text, hidden right icon, title-bar padding and
 * back button are checked. A task registered in the shared DownloadTaskManager.instance map is
 * cancelled only by a broadcast whose TAG extra names it. Zone rules must resolve a real zone, and
 * an AssetLoadTask pointed at an absent asset must fail with a message naming that path.
 */
package app.assets;

import static com.norvanix.wyn4a.rzw.TestSupport.idle;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.news.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.util.concurrent.FutureTask;

import app.download.core.DownloadTaskManager;

/** The news screen, the download-cancel receiver, the time-zone rules. */
@RunWith(RobolectricTestRunner.class)
public class SmallJobsTest {
    @Test
    public void newsScreenHasItsTitleBarBelowTheStatusBar() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, new Intent()).setup().get();
        assertEquals("资讯", ((TextView) news.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.INVISIBLE, news.findViewById(R.id.iv_title_bar_right).getVisibility());
        // The content root's first child, then its first child, is the view whose padding carries
        // the status-bar height.
        View bar = ((ViewGroup) news.findViewById(android.R.id.content)).getChildAt(0);
        bar = ((ViewGroup) bar).getChildAt(0);
        // Only the sum of top and bottom padding is checked, so the height may sit on either side.
        assertEquals(news.statusBarHeight, bar.getPaddingTop() + bar.getPaddingBottom());
        news.findViewById(R.id.iv_title_bar_back).performClick();
        assertTrue(news.isFinishing());
    }

    @Test
    public void cancelBroadcastCancelsTheTaggedDownload() {
        // The task is never run, so cancel can still succeed and isCancelled turns true once the
        // receiver acts on it.
        FutureTask<Void> download = new FutureTask<>(() -> null);
        DownloadTaskManager.instance.tasks.put("file.apk", download);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.download.cancelled"));
        idle(0);
        // A broadcast with no TAG extra must leave every registered task alone.
        assertFalse(download.isCancelled());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.download.cancelled").putExtra("TAG", "file.apk"));
        idle(0);
        assertTrue(download.isCancelled());
        // The library's string ids must be the very ids the app resolves for the same names.
        assertEquals(R.string.download_tips, com.download.library.R$string.download_tips);
        assertEquals(R.string.download_click_open, com.download.library.R$string.download_click_open);
    }

    @Test
    public void zoneRulesComeFromTheAsset() {
        // Eight hours of offset is 8 * 3600 = 28800 seconds; getting it at all needs the zone
        // rules to have loaded.
        assertEquals(8 * 3600, ZonedDateTime.of(2024, 7, 1, 0, 0, 0, 0, ZoneId.of("Asia/Shanghai")).getOffset().getTotalSeconds());
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> new AssetLoadTask(RuntimeEnvironment.getApplication(), "none/TZDB.dat").initializeProviders());
        // The failure names the asset path, so a missing file can be told apart from other load
        // errors.
        assertTrue(missing.getMessage().contains("none/TZDB.dat"));
    }
}
