/*
 * Robolectric tests for the photo chart editor, reached as a user would. openEditor taps the home
 * button, plays the camera by writing a 40x20 PNG into the intent's EXTRA_OUTPUT uri and returning
 * RESULT_OK, then builds EditTableActivity from the intent the home screen started. saved() adds
 * the storage grant and a save tap. The tests check the saved file, the gallery insert, toasts,
 * the title, sharing, picking from the gallery and permission handling. Native graphics mode makes
 * bitmaps really encode and decode. Storage state and FileProvider's cache are prepared before
 * each test, and the ad flag is cleared after each.
 */
package com.norvanix.wyn4a.rzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.norvanix.wyn4a.rzw.activity.edittable.EditTableActivity;
import com.norvanix.wyn4a.rzw.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.common.EventUtils;

/** The photo chart editor, from the home screen's "拍照制作" on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery insert decodes the saved file
public class PhotoEditorTest {
    /**
     * Constants for calling onRequestPermissionsResult directly and for matching the refusal
     * toast.
     */
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    static final String DENIED = "如需使用请到系统设置中开启相关权限";
    static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED};
    /**
     * Set by openEditor to the camera output uri so a test can compare it with the editor's own.
     */
    Uri photo;

    @Before
    public void setUp() throws Exception {
        // Marks external storage as mounted so that writes under the external storage directory
        // can succeed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps its roots in a static map: each test has other storage folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so setAccessible is needed. get(null) works because the field is
        // static, and clearing the map makes FileProvider rebuild its roots from this test's
        // folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void adsOff() {
        BFYMethod.showAdState = false;
    }

    /** Home -> "拍照制作" -> the camera (played here: a 40x20 picture into its output) -> editor. */
    EditTableActivity openEditor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tvCreateChartNow);
        // The camera is never really started: the test takes the queued intent, writes the picture
        // itself and then delivers the result.
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(17, camera.requestCode);
        photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = main.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A cancelled camera result must start nothing; only RESULT_OK moves on to the editor.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).clearNextStartedActivities();
        EditTableActivity editor = Robolectric.buildActivity(EditTableActivity.class, edit).setup().get();
        // One second of looper time lets work posted while the editor starts finish before the
        // test inspects it.
        idle(1);
        return editor;
    }

    /** The editor after a save with the storage permission granted. */
    EditTableActivity saved() throws Exception {
        EditTableActivity editor = openEditor();
        // The grant is given before the tap, so saving goes ahead without the permission dialog
        // seen in saveAsksForPermissionAndSavesOnGrant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        click(editor, R.id.iv_title_bar_right);
        return editor;
    }

    static void idle(int seconds) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void click(Activity activity, int id) {
        EventUtils.lastClickTime = 0; // a user's taps are more than the half-second throttle apart
        activity.findViewById(id).performClick();
        idle(1);
    }

    static String toast() {
        // idle(0) runs pending tasks so that a toast posted by the last click has been shown
        // before it is read.
        idle(0);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void cameraPhotoOpensEditor() throws Exception {
        EditTableActivity editor = openEditor();
        assertEquals("com.norvanix.wyn4a.rzw.fileprovider", photo.getAuthority());
        assertEquals(photo, editor.imageUri);
    }

    @Test
    public void editorShowsRotatedPhotoAndSetsBackgrounds() throws Exception {
        EditTableActivity editor = openEditor();
        assertEquals("编辑", title(editor));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.iv_title_bar_right).getVisibility());
        // The 40x20 photo comes out 20 wide and 40 tall: the editor swaps width and height when it
        // shows the camera picture.
        assertEquals(20, editor.mTableIv.getDrawable().getIntrinsicWidth());
        assertEquals(40, editor.mTableIv.getDrawable().getIntrinsicHeight());

        RecyclerView colors = editor.mPureColorRecyclerView;
        // getChildAt indexes laid-out children, which match adapter positions here because the
        // list is still at its start.
        assertEquals(12, colors.getAdapter().getItemCount());
        colors.getChildAt(1).performClick();
        idle(0);
        // Picking colour 1 sets the picture background to #FFB99D and moves the check mark from
        // item 0 to item 1.
        assertEquals(Color.parseColor("#FFB99D"), ((ColorDrawable) editor.mPicCl.getBackground()).getColor());
        assertEquals(View.VISIBLE, colors.getChildAt(1).findViewById(R.id.iv_item_mark).getVisibility());
        assertEquals(View.INVISIBLE, colors.getChildAt(0).findViewById(R.id.iv_item_mark).getVisibility());

        click(editor, R.id.tab_res_tv);
        RecyclerView materials = editor.mResRecyclerView;
        assertEquals(15, materials.getAdapter().getItemCount());
        materials.getChildAt(2).performClick();
        idle(0);
        int bgSc3 = editor.getResources().getIdentifier("bg_sc3", "mipmap", editor.getPackageName());
        // Drawables built from the same resource share a constant state, so comparing states shows
        // the background is the bg_sc3 mipmap.
        assertEquals(editor.getDrawable(bgSc3).getConstantState(), editor.mPicCl.getBackground().getConstantState());
        // The picked material gets a non-colour background, while unpicked item 0 keeps colour 0.
        assertFalse(materials.getChildAt(2).getBackground() instanceof ColorDrawable);
        assertEquals(0, ((ColorDrawable) materials.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void tabsSwitchLists() throws Exception {
        EditTableActivity editor = openEditor();
        click(editor, R.id.tab_res_tv);
        assertEquals(View.GONE, editor.mPureColorRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, editor.mResRecyclerView.getVisibility());
        // The active tab text turns #2B2841 and the inactive one #A9A7B6.
        assertEquals(Color.parseColor("#2B2841"), editor.mTabResTv.getCurrentTextColor());
        assertEquals(Color.parseColor("#A9A7B6"), editor.mTabColorTv.getCurrentTextColor());
        click(editor, R.id.tab_color_tv);
        assertEquals(View.VISIBLE, editor.mPureColorRecyclerView.getVisibility());
        assertEquals(View.GONE, editor.mResRecyclerView.getVisibility());
    }

    @Test
    public void saveWritesPictureToGalleryThenClosesWithAds() throws Exception {
        BFYMethod.showAdState = true;
        EditTableActivity editor = saved();
        File file = editor.savedFile;
        // The picture goes into a "certificate" folder under external storage. Its width equals
        // mPicCl's width, and a row is inserted into MediaStore images.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "certificate"), file.getParentFile());
        assertEquals(editor.mPicCl.getWidth(), BitmapFactory.decodeFile(file.getPath()).getWidth());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals("保存成功", toast());
        assertEquals("已保存", title(editor));
        assertEquals(View.VISIBLE, editor.mSharePicAlbumLl.getVisibility());
        assertFalse(editor.isFinishing());
        // After a save with ads on, a second tap on the same title button finishes the editor.
        click(editor, R.id.iv_title_bar_right);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void savingWritesOnce() throws Exception {
        EditTableActivity editor = saved();
        // A second save returns the same file and toasts 已保存到相册, and the folder still holds just
        // one file.
        assertEquals(editor.savedFile, editor.saveImage(false));
        assertEquals("已保存到相册", toast());
        assertEquals(1, editor.savedFile.getParentFile().list().length);
    }

    @Test
    public void failedSaveIsToldAndTriedAgain() throws Exception {
        EditTableActivity editor = openEditor();
        File folder = new File(Environment.getExternalStorageDirectory(), "certificate");
        assertTrue(folder.createNewFile()); // a file where the folder goes: the write fails
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        click(editor, R.id.iv_title_bar_right);
        // When the write fails, savedFile stays null; once the blocking file is deleted,
        // saveImage(false) succeeds.
        assertEquals("保存失败", toast());
        assertNull(editor.savedFile);
        assertTrue(folder.delete());
        assertTrue(editor.saveImage(false).exists());
    }

    @Test
    public void saveAsksForPermissionAndSavesOnGrant() throws Exception {
        EditTableActivity editor = openEditor();
        click(editor, R.id.iv_title_bar_right);
        // Without the grant, the save tap opens a dialog; tvYes closes it and requests the
        // permission with code 104.
        click(editor, R.id.tvYes);
        assertNull(editor.findViewById(R.id.tvYes));
        assertEquals(104, shadowOf(editor).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        // Robolectric does not answer the request itself, so the grant is delivered by calling the
        // callback directly.
        editor.onRequestPermissionsResult(104, new String[]{WRITE}, GRANTED);
        assertTrue(editor.savedFile.exists());
        assertEquals("已保存", title(editor));
    }

    @Test
    public void refusedPermissionOnlyShowsMessage() throws Exception {
        EditTableActivity editor = openEditor();
        click(editor, R.id.iv_title_bar_right);
        click(editor, R.id.tvNo);
        // tvNo stores sharePermissionState as false, and later save taps skip the dialog and only
        // toast DENIED.
        assertFalse(PreferenceUtil.getBoolean("sharePermissionState", true));
        assertEquals(DENIED, toast());
        ShadowToast.reset();
        click(editor, R.id.iv_title_bar_right);
        assertNull(editor.findViewById(R.id.tvNo));
        assertEquals(DENIED, toast());
        assertFalse(editor.saveDone);
    }

    @Test
    public void permissionResultCodes() throws Exception {
        EditTableActivity editor = openEditor();
        // Empty arrays produce no toast at all. A denial with code 104 shows DENIED, and so does a
        // grant under an unknown code such as 7, without saving.
        editor.onRequestPermissionsResult(104, new String[0], new int[0]);
        assertNull(ShadowToast.getLatestToast());
        editor.onRequestPermissionsResult(104, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(DENIED, toast());
        ShadowToast.reset();
        editor.onRequestPermissionsResult(7, new String[]{WRITE}, GRANTED);
        assertEquals(DENIED, toast());
        assertFalse(editor.saveDone);

        editor = saved();
        // Code 105 with a grant, after a save, starts an ACTION_CHOOSER.
        editor.onRequestPermissionsResult(105, new String[]{WRITE}, GRANTED);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).getNextStartedActivity().getAction());
    }

    @Test
    public void pictureButtonPicksFromGalleryOnceAllowed() throws Exception {
        EditTableActivity editor = openEditor();
        click(editor, R.id.table_back_iv);
        assertEquals(34, shadowOf(editor).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        editor.onRequestPermissionsResult(34, new String[]{WRITE}, GRANTED);
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        assertEquals(34, gallery.requestCode);
        // the gallery hands back a 30x10 picture
        File picked = new File(editor.getCacheDir(), "picked.png");
        try (OutputStream out = new java.io.FileOutputStream(picked)) {
            Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick keeps the camera picture, still 20 wide.
        assertEquals(20, editor.mTableIv.getDrawable().getIntrinsicWidth());
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked 30x10 picture shows 30 wide, so its sides are not swapped as the camera
        // photo's were.
        assertEquals(30, editor.mTableIv.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void shareSendsSavedFileThroughProvider() throws Exception {
        EditTableActivity editor = saved();
        click(editor, 2131362241);
        // The tap starts a chooser whose EXTRA_INTENT holds the ACTION_SEND to check.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.norvanix.wyn4a.rzw.fileprovider", stream.getAuthority());
        try (InputStream in = editor.getContentResolver().openInputStream(stream)) {
            // Reading the shared uri back through the content resolver gives the saved file's byte
            // count.
            assertEquals(editor.savedFile.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void rewardDialogPlaysVideoOrClosesScreen() throws Exception {
        BFYMethod.showAdState = true;
        EditTableActivity editor = openEditor();
        // With ads on, clicking the view with this id removes it while the editor stays open.
        click(editor, 2131362618);
        assertNull(editor.findViewById(2131362618));
        assertFalse(editor.isFinishing());

        EditTableActivity other = openEditor();
        // On a second editor, clicking the other id finishes the activity.
        click(other, 2131362052);
        assertTrue(other.isFinishing());
    }
}
