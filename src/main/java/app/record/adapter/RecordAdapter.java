/*
 * RecyclerView adapter that lists the audio recordings in a folder on external storage, newest
 * first. getItemCount rescans the folder on each call and rebuilds filePaths, which
 * onBindViewHolder, DeleteRunnable and the per-row handlers index by position, so after
 * notifyDataSetChanged the list follows the files. Each bind sets the row type and play or stop
 * icon, and labels the row from a Realm query for UserRecord rows with the same filePath. Rows get
 * a swipe delete item from AdapterHolder, which SwipeMenuListener handles.
 */
package app.record.adapter;

import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.RecordEventActivity;
import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import app.common.MediaPlayerHolder;
import app.common.UserRecord;
import app.gradle.record.view.DurationLoader;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

import app.data.Realm;
import app.data.RealmModel;
import app.data.RealmObjectSchema;
import app.data.RealmResults;

import io.realm.RealmFieldType;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.fields.FieldDescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class RecordAdapter extends RecyclerView.Adapter {
    public RecordEventActivity activity;
    public Realm realm;
    //录音文件夹
    public File folder;
    //当前列表中选中的item位置
    public int selectedPosition = -1;
    //所有录音文件保存到list
    public ArrayList<String> filePaths;

    /**
     * Set in the constructor; it adds the right-hand delete item to each row.
     */
    public final SwipeMenuCreator adapterHolder;

    /**
     * Initialised with the field declaration, so it exists before the constructor body runs.
     */
    public final OnItemMenuClickListener swipeListener = new SwipeMenuListener(this);

    public RecordAdapter(RecordEventActivity activity, Realm realm, RecyclerView recyclerView) {
        this.activity = activity;
        this.realm = realm;
        // The folder is created if it is absent; any exception is only logged.
        try {
            String path = "备忘录速记/备忘录速记-录音";
            folder = new File(Environment.getExternalStorageDirectory(), path);
            if (!folder.exists()) {
                folder.mkdirs();
            }
        } catch (Exception e) {
            Log.i("weibo", "RecordAdapter: " + e);
        }
        adapterHolder = new AdapterHolder(this);
    }

    @Override
    public int getItemCount() {
        // The listing is not recursive, and sorting is skipped for zero or one file.
        File[] files = FileUtils.listFilesInDir(folder, false).toArray(new File[0]);
        if (files != null && files.length >= 2) {
            Arrays.sort(files, FileTimeComparator.INSTANCE);
        }
        filePaths = new ArrayList<>();
        for (File file : files) {
            // Any path containing "current" is left out of the list.
            if (!file.getAbsolutePath().contains("current")) {
                filePaths.add(file.getAbsolutePath());
            }
        }
        // Example: a.mp3, b.mp3 and current.mp3 give filePaths of two entries and a count of 2.
        return filePaths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
        // Type 0 marks the selected row and type 1 every other row; with selectedPosition at -1,
        // all rows are type 1.
        if (position == selectedPosition) {
            recordViewHolder.itemView.setType(0);
        } else {
            recordViewHolder.itemView.setType(1);
        }
        // A row shows the stop icon while its path is in MediaPlayerHolder.playingPaths, otherwise
        // the play icon.
        if (!MediaPlayerHolder.playingPaths.contains(filePaths.get(position))) {
            recordViewHolder.itemView.iconView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_record_btn_play));
        } else {
            recordViewHolder.itemView.iconView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_record_btn_stop));
        }
        Realm realm = this.realm;
        // Each Realm step is preceded by checkIfValid, which throws if the realm is closed or used
        // from another thread.
        realm.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        // 查询与当前录音文件路径相同的记录
        RealmObjectSchema schema;
        TableQuery query;
        // The query starts on the UserRecord table from the realm schema and matches every row
        // until the filePath condition is added.
        if (!RealmModel.class.isAssignableFrom(UserRecord.class)) {
            schema = null;
            query = null;
        } else {
            schema = realm.schema.getSchemaForClass(UserRecord.class);
            Table table = schema.table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.sharedRealm, table, nativeWhere);
        }
        String path = filePaths.get(position);

        realm.checkIfValid();
        // filePath resolves to column keys as a STRING field, and an equality condition on this
        // row's path is added, with true asking for a case-sensitive match. queryValidated is
        // cleared so that validateQuery checks the query again.
        FieldDescriptor descriptor = schema.getFieldDescriptors("filePath", RealmFieldType.STRING);
        long[] columnKeys = descriptor.getColumnKeys();
        long[] tablePointers = descriptor.getNativeTablePointers();
        query.nativeEqual(query.nativePtr, columnKeys, tablePointers, path, true);
        query.queryValidated = false;
        realm.checkIfValid();
        OsSharedRealm sharedRealm = realm.sharedRealm;
        query.validateQuery();
        // The empty DescriptorOrdering applies no sort or distinct; the native results are wrapped
        // as RealmResults of UserRecord.
        long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.nativePtr, ordering.nativePtr);
        OsResults osResults = new OsResults(sharedRealm, query.table, nativeResults);
        RealmResults results = new RealmResults<>(realm, osResults, UserRecord.class);
        results.realm.checkIfValid();
        OsResults resultsData = results.osResults;
        // When the results are not loaded yet the query is evaluated now, so size() below sees a count.
        if (!resultsData.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(resultsData.nativePtr, false);
            resultsData.notifyChangeListeners(0L);
        }

        // A match means this recording has a UserRecord entry, so the label becomes
        // txt_hide_songs; no match gives txt_show_in_songs.
        if (results.size() > 0) {
            recordViewHolder.itemView.iconText.setText(R.string.txt_hide_songs);
        } else {
            recordViewHolder.itemView.iconText.setText(R.string.txt_show_in_songs);
        }
        RecordItemView itemView = recordViewHolder.itemView;
        String filePath = filePaths.get(position);
        // The handler captures this bind's position, holder and query results for the row's
        // actions.
        itemView.listener = new RecordItemHandler(this, position, recordViewHolder, results);
        String[] fileNameArray = filePath.split("/");
        // The title is the last path segment without ".mp3", e.g. "/a/b/memo.mp3" gives "memo".
        itemView.titleText.setText(fileNameArray[fileNameArray.length - 1].replace(".mp3", ""));
        // Elapsed time starts at zero on each bind; ItemUpdateRunnable overwrites it during
        // playback.
        itemView.timeText.setText("00:00:00");
        // The text after the last dot becomes the type shown in the subtitle, e.g. "memo.mp3"
        // gives "mp3".
        String[] split = filePath.split("\\.");
        String fileSize = "";
        // The size text stays empty when the path does not resolve or the length is -1. A
        // directory reports its total length and a file its own, formatted by
        // ConvertUtils.byte2FitMemorySize.
        File file = FileUtils.getFileByPath(filePath);
        if (file != null) {
            if (file.isDirectory()) {
                long length = FileUtils.getLength(file);
                if (length != -1) {
                    fileSize = ConvertUtils.byte2FitMemorySize(length);
                }
            } else {
                long length = FileUtils.isFileExists(file) ? file.length() : -1;
                if (length != -1) {
                    fileSize = ConvertUtils.byte2FitMemorySize(length);
                }
            }
        }
        // Two spaces separate size and extension, as in "<size>  mp3".
        itemView.subtitleText.setText(fileSize + "  " + split[split.length - 1]);
        //启动子线程加载音频时长
        new Thread(new DurationLoader(itemView, filePath)).start();
    }

    /**
     * Every row inflates item_record_new, and viewType is ignored.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.
                from(parent.getContext()).inflate(R.layout.item_record_new, parent, false));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides the ViewHolder's own itemView, so holder.itemView in this package is
         * the inner RecordItemView, not the row's root view.
         */
        public RecordItemView itemView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView.findViewById(R.id.item_record_view);
        }
    }
}
