/*
 * Holds integer ids for the download library's string resources, one public constant per string
 * name, for code that needs a resource id rather than the text.
 */
package com.download.library;

public final class R$string {
    public static final int download_click_open = 2131689565;
    public static final int download_coming_soon_download = 2131689566;
    public static final int download_current_downloaded_length = 2131689567;
    public static final int download_current_downloading_progress = 2131689568;
    public static final int download_download_fail = 2131689569;
    public static final int download_file_download = 2131689570;
    public static final int download_paused = 2131689571;
    public static final int download_tips = 2131689572;
    public static final int download_trickter = 2131689573;

    /**
     * Private constructor, since the class only carries constants.
     */
    private R$string() {
    }
}
