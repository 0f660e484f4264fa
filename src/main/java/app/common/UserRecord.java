package app.common;

import androidx.annotation.Nullable;

import app.data.RealmObject;

/**
 * FilePath is stored in avatarUrl and Text in remark. Both may be null.
 */
public class UserRecord extends RealmObject {

    @Nullable
    public String avatarUrl;
    @Nullable
    public String remark;

    public void setText(String str) {
        this.remark = str;
    }

    public String getText() {
        return this.remark;
    }

    public String getFilePath() {
        return this.avatarUrl;
    }

    public void setFilePath(String str) {
        this.avatarUrl = str;
    }
}
