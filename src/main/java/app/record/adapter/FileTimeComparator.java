package app.record.adapter;

import java.io.File;
import java.util.Comparator;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

public final class FileTimeComparator implements Comparator {

    public static final FileTimeComparator INSTANCE = new FileTimeComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        File file1 = (File) obj1;
        File file2 = (File) obj2;
        String time1 = FileUtils.getFileName(file1).split("\\.")[0];
        long timestamp1 = TimeUtils.string2Millis(time1, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
        String time2 = FileUtils.getFileName(file2).split("\\.")[0];
        long timestamp2 = TimeUtils.string2Millis(time2, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
        // Sorts newest first; equal times compare as 0. The text before the first dot of the file
        // name is parsed as yyyy-MM-dd HH:mm:ss.
        return Long.compare(timestamp2, timestamp1);
    }
}
