package app.record.adapter;

import java.io.File;
import java.util.Comparator;

import e.e.a.a.d_2;
import e.e.a.a.j_2;

public final class FileTimeComparator implements Comparator {

    public static final FileTimeComparator INSTANCE = new FileTimeComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        File file1 = (File) obj1;
        File file2 = (File) obj2;
        String time1 = d_2.e(file1).split("\\.")[0];
        long timestamp1 = j_2.c(time1, j_2.a("yyyy-MM-dd HH:mm:ss"));
        String time2 = d_2.e(file2).split("\\.")[0];
        long timestamp2 = j_2.c(time2, j_2.a("yyyy-MM-dd HH:mm:ss"));
        // Sorts newest first. The text before the first dot of d_2.e(file) is parsed as yyyy-MM-dd
        // HH:mm:ss.
        return timestamp1 > timestamp2 ? -1 : 1;
    }
}
