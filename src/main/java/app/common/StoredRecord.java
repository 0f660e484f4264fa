package app.common;

import androidx.annotation.Nullable;

import app.data.RealmObject;

/**
 * Accessor names differ from their fields: IsLifetime→enabled, IsTodayYear→visible,
 * CanUse→selected, FontCanUse→checked, Color→priority, Type→order, Theme→count, IsOpen→status,
 * Year→path, Note→label, Time→value, TimeRemind→summary, CreateDate→updatedAt, FontNumber→level.
 */
public class StoredRecord extends RealmObject {

    @Nullable
    public String name;
    @Nullable
    public String label;
    public int count;

    @Nullable
    public String path;
    public int priority;
    public int order;
    public int level;

    public boolean visible;
    public boolean selected;

    public boolean enabled;
    public boolean checked;

    public int status;

    @Nullable
    public String value;
    @Nullable
    public String summary;
    /**
     * updatedAt is a boxed Long and may be null, so unboxing getCreateDate() without a check
     * throws.
     */
    @Nullable
    public Long updatedAt;

    public void setIsLifetime(boolean z) {
        this.enabled = z;
    }

    public void setName(String str) {
        this.name = str;
    }

    public boolean getIsLifetime() {
        return this.enabled;
    }

    public void setFontCanUse(boolean z) {
        this.checked = z;
    }

    public boolean getIsTodayYear() {
        return this.visible;
    }

    public String getTimeRemind() {
        return this.summary;
    }

    public boolean getCanUse() {
        return this.selected;
    }

    public void setCanUse(boolean z) {
        this.selected = z;
    }

    public void setColor(int i) {
        this.priority = i;
    }

    public String getName() {
        return this.name;
    }

    public void setNote(String str) {
        this.label = str;
    }

    public int getType() {
        return this.order;
    }

    public void setCreateDate(Long l) {
        this.updatedAt = l;
    }

    public void setTime(String str) {
        this.value = str;
    }

    public Long getCreateDate() {
        return this.updatedAt;
    }

    public String getTime() {
        return this.value;
    }

    public int getTheme() {
        return this.count;
    }

    public void setIsOpen(int i) {
        this.status = i;
    }

    public int getColor() {
        return this.priority;
    }

    public void setType(int i) {
        this.order = i;
    }

    public int getIsOpen() {
        return this.status;
    }

    public boolean getFontCanUse() {
        return this.checked;
    }

    public String getNote() {
        return this.label;
    }

    public String getYear() {
        return this.path;
    }

    public void setYear(String str) {
        this.path = str;
    }

    public void setTheme(int i) {
        this.count = i;
    }

    public void setTimeRemind(String str) {
        this.summary = str;
    }

    public void setIsTodayYear(boolean z) {
        this.visible = z;
    }

    public void setFontNumber(int i) {
        this.level = i;
    }

    public int getFontNumber() {
        return this.level;
    }
}
