/*
 * Keeps the text of a Gradle dependencies block as a string array, one entry per line in file
 * order. The entries include a fileTree entry for local jar and aar files, remote
 * group:artifact:version coordinates, and project(path: ':module') references to local modules.
 */
package app.gradle;

/**
 * Each entry already has the four-space indent used inside a dependencies { } block, so the lines
 * can be written out in array order without changes. A line that is commented out and the trailing
 * // remarks are kept as ordinary text, so Gradle would read them as comments.
 */
public final class GradleDependencies {

    /**
     * Lines of a Gradle dependency block.
     */
    public static final String[] dependencyLines = {
            "    implementation fileTree(dir: 'libs', include: ['*.jar', '*.aar'])",
            "    implementation 'androidx.appcompat:appcompat:1.2.0'",
            "    implementation 'androidx.constraintlayout:constraintlayout:2.0.4'",
            "    implementation 'androidx.coordinatorlayout:coordinatorlayout:1.1.0'",
            "    implementation 'com.gitee.dvoyages:Android_BafenyiSdk_cn:2.7.6'",
            "    implementation 'com.gitee.dvoyages:Android_BafenyiAd_cn:2.5.7'",
            "    implementation 'com.github.likaiyuan559:TouchEffects:0.4.1'",
            "    implementation 'androidx.recyclerview:recyclerview:1.2.0-beta01'",
            "    implementation 'com.github.goweii.AnyLayer:anylayer:2.5.0'",
            "    implementation 'de.hdodenhof:circleimageview:3.1.0'",
            "    implementation 'com.github.bumptech.glide:glide:4.11.0'",
            "    implementation 'com.tencent.bugly:crashreport:3.2.33'",
            "    implementation 'com.makeramen:roundedimageview:2.3.0'",
            "    //implementation 'com.github.MagicMashRoom:SuperCalendar:1.6'",
            "    implementation 'com.nanbox:NestedCalendar:1.3.0'",
            "    implementation 'org.greenrobot:eventbus:3.2.0'",
            "    implementation project(path: ':pickerview')",
            "    implementation project(path: ':wheelview')",
            "    implementation project(path: ':pickdatetime')",
            "    implementation project(path: ':mp3Recorder')",
            "    implementation 'com.hjq:xxpermissions:9.6'",
            "    implementation 'com.haibin:calendarview:3.6.8'",
            "    implementation 'rouchuan.viewpagerlayoutmanager:viewpagerlayoutmanager:2.0.22'",
            "    implementation 'com.yanzhenjie.recyclerview:support:1.3.2'",
            "    implementation 'com.ms:Banner-androidx:2.3.17'",
            "    implementation 'com.umeng.umsdk:common:9.3.8' //（必选）",
            "    implementation 'com.umeng.umsdk:asms:1.2.2' // asms包依赖(必选)",
    };
}
