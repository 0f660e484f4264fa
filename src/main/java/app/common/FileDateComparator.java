package app.common;

import java.io.File;
import java.util.Comparator;

public final class FileDateComparator implements Comparator {

    public static final FileDateComparator instance = new FileDateComparator();

    // 文件名为时间，按时间从新到旧排列
    @Override
    public final int compare(Object o1, Object o2) {
        // Both arguments must be File, or the cast throws ClassCastException.
        File ie1 = (File) o1;
        File ie2 = (File) o2;
        // Newest first, by parsing the name before the first dot as yyyy-MM-dd HH:mm:ss.
        String s1 = e.e.a.a.d_2.e(ie1).split("\\.")[0];
        String dateString1 = s1;
        long d1 = e.e.a.a.j_2.c(dateString1, e.e.a.a.j_2.a("yyyy-MM-dd HH:mm:ss"));
        String s = e.e.a.a.d_2.e(ie2).split("\\.")[0];
        String dateString2 = s;
        long d2 = e.e.a.a.j_2.c(dateString2, e.e.a.a.j_2.a("yyyy-MM-dd HH:mm:ss"));
        if (d1 > d2) {
            return -1;
        } else {
            return 1;
        }
    }

}
