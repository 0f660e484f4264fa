package app.common;

import androidx.annotation.Nullable;

import app.data.RealmObject;

/**
 * A voice memo's text and file path. Both may be null.
 */
public class UserRecord extends RealmObject {

    @Nullable
    public String filePath;
    @Nullable
    public String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
