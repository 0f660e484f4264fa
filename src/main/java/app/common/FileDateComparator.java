/*
 * Orders files newest first by the date-time in their names. Each name up to its first dot is
 * parsed with the pattern yyyy-MM-dd HH:mm:ss.
 */
package app.common;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.util.Comparator;

public final class FileDateComparator implements Comparator {

    public static final FileDateComparator instance = new FileDateComparator();

    // 文件名为时间，按时间从新到旧排列
    @Override
    public final int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        File file2 = (File) o2;
        // split takes a regex, so the dot is escaped; a name with no dot is used whole.
        String dateString1 = FileUtils.getFileName(file1).split("\\.")[0];
        long d1 = TimeUtils.string2Millis(dateString1, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
        String dateString2 = FileUtils.getFileName(file2).split("\\.")[0];
        long d2 = TimeUtils.string2Millis(dateString2, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
        // The arguments are swapped, so the later time sorts first.
        return Long.compare(d2, d1);
    }

}
