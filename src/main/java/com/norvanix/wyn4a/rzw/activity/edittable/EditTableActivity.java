/*
 * Lets the user set a picture, passed as a "uri" string extra and turned 90 degrees, on a plain
 * colour or a bundled image background, then save or share the framed area. initViews builds the
 * title bar, pads for the status bar, fills colorList and resIdList into two horizontal pickers,
 * and hands listener objects built on this activity to the buttons and lists. showRewardAdAndSave
 * either passes a callback to the reward-video call or calls showSavedState. showSavedState saves
 * through saveImage when storage access allows and then switches to the saved layout. saveImage
 * snapshots mPicCl to a file and keeps it in savedFile and imageSaved for later shares. Permission
 * and picker results return to these steps by request code.
 */
package com.norvanix.wyn4a.rzw.activity.edittable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.R;
import com.norvanix.wyn4a.rzw.base.BaseActivity;

import app.edittable.listeners.BackgroundColorSetter;
import app.edittable.listeners.BackgroundResourceSetter;
import app.edittable.listeners.EditTableRewardAdCallback;
import app.edittable.listeners.EditTableStorageClickListener;
import app.edittable.listeners.EditTableToolbarClickListener;
import app.picker.DpSelectableAdapter;
import app.picker.ImageSelectorAdapter;
import app.common.DialogDismissListener;
import app.common.EventUtils;
import app.common.RewardVideoClickListener;
import app.common.UpdateDialogHelper;
import app.common.ZoomAnimatorProvider;
import app.widget.TitleBarBuilder;
import app.base.lib.core.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EditTableActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.pic_cl)
    public ConstraintLayout mPicCl;
    /**
     * 背景图片
     */
    @BindView(R.id.table_iv)
    public ImageView mTableIv;
    /**
     * 底部菜单
     */
    @BindView(R.id.pure_color_rv)
    public RecyclerView mPureColorRecyclerView; // 纯色背景
    @BindView(R.id.res_rv)
    public RecyclerView mResRecyclerView; // 素材背景
    @BindView(R.id.menu_ll)
    public LinearLayout mMenuLl;
    @BindView(R.id.line)
    public View mLine;
    @BindView(R.id.container_rl)
    public RelativeLayout mContainerRl;
    @BindView(R.id.share_pic_album_ll)
    public LinearLayout mSharePicAlbumLl;
    @BindView(R.id.tab_color_tv)
    public TextView mTabColorTv; // 纯色标签
    @BindView(R.id.tab_res_tv)
    public TextView mTabResTv; // 素材标签
    /**
     * Set only when the "uri" extra is present and not empty; otherwise it stays null and no
     * starting picture is loaded.
     */
    public Uri imageUri;
    public String uriString;
    public Matrix rotateMatrix;
    public ViewGroup contentRoot; // 侵入式状态栏
    public File savedFile; // 保存的文件
    public boolean saveDone = false; // 保存到相册的状态
    /**
     * -1 means no height is known; initViews pads the top bar only when the value differs from -1.
     */
    public int statusBarHeight = -1; // 状态栏高度
    public List<String> colorList = new ArrayList<>(); // 背景颜色
    public List<Integer> resIdList = new ArrayList<>(); // 背景素材
    /**
     * Read by refreshTabs; any value other than 0 or 1 would grey both labels and hide both lists.
     */
    public int tabIndex = 0; // 0：纯色背景，1：素材背景
    public int count = 0;

    // 通过两个button的状态控制menu的显示
    public static void refreshTabs(EditTableActivity activity) {
        // The selected tab's label gets the darker colour and the other the lighter grey, so
        // callers must set tabIndex before calling this.
        activity.mTabColorTv.setTextColor(activity.tabIndex == 0 ? Color.parseColor("#2B2841") : Color.parseColor("#A9A7B6"));
        activity.mTabResTv.setTextColor(activity.tabIndex == 1 ? Color.parseColor("#2B2841") : Color.parseColor("#A9A7B6"));

        activity.mPureColorRecyclerView.setVisibility(activity.tabIndex == 0 ? View.VISIBLE : View.GONE);
        activity.mResRecyclerView.setVisibility(activity.tabIndex == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edittable;
    }


    /**
     * 填充控件效果数据
     */
    @Override
    public void initViews() {

        // 标题栏
        TitleBarBuilder titleBar = new TitleBarBuilder(this, null);
        titleBar.title = "编辑";
        titleBar.rightIconRes = R.mipmap.save;
        titleBar.rightClickListener = new EditTableStorageClickListener(this);
        // When the builder holds no parent, the bar is placed in the first child of the content
        // frame, the root of this activity's layout.
        if (titleBar.parent == null) {
            titleBar.parent = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        if (titleBar.parent != null) {
            View titleView = LayoutInflater.from(titleBar.context).inflate(R.layout.layout_title_bar, titleBar.parent, false);
            titleBar.parent.addView(titleView, 0);
            String title = titleBar.title;
            TextView titleTv = titleView.findViewById(R.id.title_tv);
            // An empty title leaves title_tv with the visibility given in its layout.
            if (!TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(title);
            }
            int rightIconRes = titleBar.rightIconRes;
            ImageView rightIv = titleView.findViewById(R.id.iv_title_bar_right);
            // The right icon is always shown; it starts as the save icon and showSavedState later
            // swaps it for the share icon.
            rightIv.setVisibility(View.VISIBLE);
            rightIv.setImageResource(rightIconRes);
            View.OnClickListener leftClickListener = titleBar.backClickListener;
            titleView.findViewById(R.id.iv_title_bar_back).setOnClickListener(leftClickListener);
            View.OnClickListener rightClickListener = titleBar.rightClickListener;
            titleView.findViewById(R.id.iv_title_bar_right).setOnClickListener(rightClickListener);
        }

        // 顶部适配侵入式状态栏
        statusBarHeight = EventUtils.getStatusBarHeight(this);
        // The first child of the root is padded by the status bar height less 10dp on top and by
        // 10dp below; with a 72px bar at density 3 that is 42px on top and 30px at the bottom.
        // When the bar was inserted into this same root, that child is the title bar.
        if (statusBarHeight != -1) {
            // 适配刘海屏
            contentRoot = (ViewGroup) ((FrameLayout) findViewById(android.R.id.content)).getChildAt(0);
            contentRoot.getChildAt(0).setPadding(0, statusBarHeight - dpToPx(10), 0, dpToPx(10));
        }

        // 图片区域位于标题栏下方
        ConstraintSet constraintSet = new ConstraintSet();
        final ConstraintLayout constraintLayout = findViewById(R.id.table_cl);
        constraintSet.clone(constraintLayout);
        // Links the picture area's top to the title bar's bottom, so it depends on the inflated
        // bar carrying the id title_bar; showSavedState later replaces this link with one to the
        // parent's top.
        constraintSet.connect(R.id.pic_cl, ConstraintSet.TOP, R.id.title_bar, ConstraintSet.BOTTOM);
        constraintSet.applyTo(constraintLayout);

        Intent intent = getIntent();
        if (intent != null) {
            uriString = intent.getStringExtra("uri");
            // Both null and an empty string leave imageUri null.
            if (uriString != null && !uriString.equals("")) {
                imageUri = Uri.parse(uriString);
            }
        }

        if (imageUri != null) { // 加载传入的图片并旋转90度
            // The stream is closed by try-with-resources; an IOException only prints and leaves
            // the image view unchanged.
            try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                Bitmap mBitmap = BitmapFactory.decodeStream(in);
                rotateMatrix = new Matrix();
                rotateMatrix.setRotate(90);
                // createBitmap applies the rotation and shifts the result into positive space, so
                // width and height swap: a 1200x800 picture is shown as 800x1200.
                Bitmap bigBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), rotateMatrix, false);
                mTableIv.setImageBitmap(bigBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 底部：背景色
        colorList.add("#E59FB3");
        colorList.add("#FFB99D");
        colorList.add("#97A987");
        colorList.add("#E7DBD0");
        colorList.add("#ABA0FA");
        colorList.add("#BAC3CA");
        colorList.add("#9F6C3E");
        colorList.add("#434144");
        colorList.add("#4381A5");
        colorList.add("#9B99AE");
        colorList.add("#7A191B");
        colorList.add("#00548F");
        // 底部：背景图片
        for (int i = 1; i < 16; i++) {
            String fileName = "bg_sc" + i;
            @SuppressLint("DiscouragedApi") int resId = getResources().getIdentifier(fileName, "mipmap", getPackageName());
            resIdList.add(resId);
        }

        // 底部：颜色背景模式
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(this);
        colorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPureColorRecyclerView.setLayoutManager(colorLayoutManager);
        // 底部：素材背景模式
        LinearLayoutManager resLayoutManager = new LinearLayoutManager(this);
        resLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mResRecyclerView.setLayoutManager(resLayoutManager);

        // 底部：颜色背景模式
        DpSelectableAdapter colorAdapter = new DpSelectableAdapter(this, colorList, R.layout.table_pic_color);
        colorAdapter.listener = new BackgroundColorSetter(this);
        mPureColorRecyclerView.setAdapter(colorAdapter);
        // 底部：素材背景模式
        ImageSelectorAdapter resAdapter = new ImageSelectorAdapter(this, resIdList, R.layout.table_pic_res);
        resAdapter.listener = new BackgroundResourceSetter(this);
        mResRecyclerView.setAdapter(resAdapter);

        // 纯色背景、素材背景按钮初始化
        setOnClickListeners(
                new int[]{R.id.tab_color_tv, R.id.tab_res_tv, R.id.tvShare, R.id.table_back_iv},
                new EditTableToolbarClickListener(this));

        // 弹框
        ShareListener shareListener = new ShareListener();
        // 非审核状态且开启广告时显示弹框
        if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
            // Built only when the review flag is off and ads are shown; the one shareListener is
            // handed to both the watch-video and the close handlers.
            l.a.a.c_2 dialogBuilder = new l.a.a.c_2(this);
            dialogBuilder.f(R.layout.dialog_reward);
            dialogBuilder.d(false);
            dialogBuilder.c(false);
            dialogBuilder.a(getResources().getColor(R.color.black_mask));
            dialogBuilder.h(Gravity.CENTER);
            dialogBuilder.g(1000L);
            dialogBuilder.e(new ZoomAnimatorProvider());
            dialogBuilder.i(R.id.tv_watch_video, new RewardVideoClickListener(this, shareListener));
            dialogBuilder.i(R.id.iv_reward_close, new DialogDismissListener(shareListener));
            dialogBuilder.k();
        }
        // 独立奖励视频
        ImageView rewardAdIv = findViewById(R.id.ad_iv);
        // This condition is the exact negation of the one above, so ad_iv stays visible only when
        // the dialog was built.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {// 审核和隐藏的时候隐藏奖励视频
            rewardAdIv.setVisibility(View.GONE);
        }
    }

    // 未获取到权限时提示
    public final void onPermissionDenied() {
        // Called on a denied request and on any granted request code this activity does not
        // handle; the stored flag is set to false in both cases.
        PreferenceUtil.put("sharePermissionState", false);
        ToastUtil.show("如需使用请到系统设置中开启相关权限");
    }

    // 播放激励视频后保存图片
    public final void showRewardAdAndSave() {
        EventUtils.onEvent(this, "002_.1.0.0_ad1");

        // Same flags as the dialog check in initViews; when ads are off or in review, the save
        // runs at once through showSavedState.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {// 打开广告且非审核状态时播放激励视频
            // 奖励视频广告
            BFYAdMethod.showRewardVideoAd(EditTableActivity.this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new EditTableRewardAdCallback(this));
        } else {
            // 审核状态与隐藏广告的状态将保存流程直接执行没有激励视频的嵌入
            showSavedState();
        }
    }

    // dp 转 px
    public final int dpToPx(int dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        // The cast truncates: 10dp at density 2.75 gives 27.5 and returns 27.
        return (int) px;
    }

    // 保存图片到系统相册
    public final File saveImage(boolean isShare) {
        // Only the first call that writes the image marks it saved. Later calls write nothing and
        // return the stored savedFile. When a step throws, "保存失败" is shown and a later call
        // tries again.
        if (!imageSaved) {
            Bitmap bmp = null;
            // When mPicCl is null, bmp stays null, compress then throws inside the try, and the
            // call ends as a failure.
            ConstraintLayout addPicCl = this.mPicCl;
            if (addPicCl != null) {
                addPicCl.setDrawingCacheEnabled(true);
                addPicCl.buildDrawingCache();
                // EXACTLY specs at the current width and height, then layout at the current
                // position, keep the measured size equal to the on-screen size so the copied
                // bitmap covers the whole area.
                addPicCl.measure(View.MeasureSpec.makeMeasureSpec(addPicCl.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(addPicCl.getHeight(), View.MeasureSpec.EXACTLY));
                addPicCl.layout((int) addPicCl.getX(), (int) addPicCl.getY(),
                        (int) addPicCl.getX() + addPicCl.getMeasuredWidth(),
                        (int) addPicCl.getY() + addPicCl.getMeasuredHeight());
                bmp = Bitmap.createBitmap(addPicCl.getDrawingCache(), 0, 0,
                        addPicCl.getMeasuredWidth(), addPicCl.getMeasuredHeight());
                addPicCl.setDrawingCacheEnabled(false);
                addPicCl.destroyDrawingCache();
            }
            // The name is the current time in milliseconds, so two saves only collide within the
            // same millisecond.
            String fileName = System.currentTimeMillis() + ".png";
            File file = null;
            //获取SD卡根目录
            File externalDir;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                externalDir = Environment.getExternalStorageDirectory();
            } else {
                externalDir = null;
            }
            // With storage mounted at /storage/emulated/0 the folder is
            // /storage/emulated/0/certificate; unmounted storage leaves the prefix empty and the
            // path becomes /certificate.
            String path = (externalDir != null ? externalDir.toString() : "") + "/certificate";
            try {
                File dirFile = new File(path);
                String filePathName = path + "/" + fileName;
                File imageFile = new File(filePathName);
                // The results of mkdirs and createNewFile are ignored; if either fails, opening
                // the stream throws and the catch below reports failure.
                if (!dirFile.exists()) {// 检测目录是否存在
                    //noinspection ResultOfMethodCallIgnored
                    dirFile.mkdirs();
                }
                if (!imageFile.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    imageFile.createNewFile();
                }
                FileOutputStream output = new FileOutputStream(imageFile);
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 50, byteOut);
                output.write(byteOut.toByteArray());
                output.close();
                //保存相册并且显示在相册中
                try {
                    // A FileNotFoundException here is caught on its own, so the written file still
                    // counts as saved.
                    MediaStore.Images.Media.insertImage(getContentResolver(), imageFile.getAbsolutePath(), fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                // file is set only after every step above has run, so any exception leaves it
                // null.
                file = imageFile;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // savedFile and imageSaved are set together here, so imageSaved is true only while
            // savedFile is non-null.
            savedFile = file;
            imageSaved = file != null;
            ToastUtil.show(imageSaved ? "保存成功" : "保存失败");

        } else if (!isShare && savedFile != null) {
            ToastUtil.show("已保存到相册");
        } else if (!isShare) {
            ToastUtil.show("保存失败");
        }
        return savedFile;
    }

    public boolean imageSaved = false;

    /**
     * Marks saveDone and switches to the saved layout even when no file was written, since the
     * layout steps run whatever the permission outcome.
     */
    public final void showSavedState() {
        EventUtils.onEvent(this, "004_.1.0.0_ad3");
        saveDone = true;
        // Below API 23 storage permission is granted at install, so the save runs directly; from
        // 23 on, a missing permission skips the save with no toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(EditTableActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE");
            // 判断是否拥有存储权限
            if (permission == PackageManager.PERMISSION_GRANTED) {
                // 保存图片
                saveImage(false);
            }
        } else {
            saveImage(false);
        }
        ((ImageView) findViewById(R.id.iv_title_bar_right)).setImageResource(R.mipmap.table_share);
        // constraint
        ConstraintLayout.LayoutParams clParams = (ConstraintLayout.LayoutParams) mPicCl.getLayoutParams();
        // 35dp side margins plus top and bottom links to table_cl centre the picture vertically,
        // replacing the title_bar link set in initViews.
        clParams.setMarginStart(dpToPx(35));
        clParams.setMarginEnd(dpToPx(35));
        mPicCl.setLayoutParams(clParams);

        ConstraintSet constraintSet = new ConstraintSet();
        final ConstraintLayout constraintLayout = findViewById(R.id.table_cl);
        constraintSet.clone(constraintLayout);
        constraintSet.connect(R.id.pic_cl, ConstraintSet.TOP, R.id.table_cl, ConstraintSet.TOP);
        constraintSet.connect(R.id.pic_cl, ConstraintSet.BOTTOM, R.id.table_cl, ConstraintSet.BOTTOM);
        constraintSet.applyTo(constraintLayout);

        // toolbar
        findViewById(R.id.iv_title_bar_back).setVisibility(View.INVISIBLE);
        // Back is both hidden and disabled on the saved screen.
        findViewById(R.id.iv_title_bar_back).setEnabled(false);
        if (findViewById(R.id.title_tv) != null) {
            ((TextView) findViewById(R.id.title_tv)).setText("已保存");
        }

        // bottom option
        mMenuLl.setVisibility(View.INVISIBLE);
        mLine.setVisibility(View.INVISIBLE);
        mContainerRl.setVisibility(View.INVISIBLE);

        // operation
        mSharePicAlbumLl.setVisibility(View.VISIBLE);
    }

    /**
     * 分享图片
     */
    public final void shareImage(File imageFile) {
        // Nothing happens for a null file, as when no save has succeeded yet.
        if (imageFile == null) {
            return;
        }
        // The authority is the package name plus ".fileprovider" and must match a provider
        // declared for the app; the file must lie in a path that provider exposes, or
        // getUriForFile throws IllegalArgumentException.
        Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "share"));
    }

    /**
     * 权限回调结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty arrays, as on a cancelled request, do nothing. Only the first result is checked.
        // Code 104 continues saving, 105 shares, 34 opens the picker, and any other granted code is
        // treated as denied.
        if (permissions.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 104 re-enters through showRewardAdAndSave, so the event log and the ad check run
                // again before the save.
                if (requestCode == 104) {
                    // 保存
                    showRewardAdAndSave();
                } else if (requestCode == 105) {
                    // 分享
                    shareImage(savedFile);
                } else if (requestCode == 34) {
                    // 选择图片
                    new EditTableToolbarClickListener(this).onClick(findViewById(R.id.table_back_iv));
                } else {
                    onPermissionDenied();
                }
            } else {
                // 未获取到权限
                onPermissionDenied();
            }
        }
    }

    /**
     * 选择的图片显示在图片区域
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 34 with RESULT_OK and a data URI is handled; the picked image replaces the
        // picture without the 90-degree turn applied at start.
        if (requestCode == 34 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                mTableIv.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inner class whose only field is the enclosing activity; one instance is passed to both
     * dialog handlers in initViews.
     */
    public class ShareListener implements UpdateDialogHelper.UpdateCallback {
        public final EditTableActivity activity = EditTableActivity.this;
    }

}
