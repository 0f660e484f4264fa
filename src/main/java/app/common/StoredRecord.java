/*
 * Persisted record model extending app.data.RealmObject, holding text fields, several int codes
 * and boolean flags, each reached through a plain getter and setter. The accessors store and
 * return values unchanged, with no validation, conversion or derived values. String fields and
 * createDate may be null, while primitive fields stay 0 or false until set.
 */
package app.common;

import androidx.annotation.Nullable;

import app.data.RealmObject;

/**
 * The fields are public, so code can bypass the accessors; both paths read and write the same
 * storage.
 */
public class StoredRecord extends RealmObject {

    @Nullable
    public String name;
    @Nullable
    public String note;
    public int theme;

    /**
     * year is kept as a String, and no parsing or range check happens here.
     */
    @Nullable
    public String year;
    public int color;
    public int type;
    public int fontNumber;

    public boolean isTodayYear;
    public boolean canUse;

    public boolean isLifetime;
    public boolean fontCanUse;

    /**
     * isOpen is an int rather than a boolean, so setIsOpen stores any value and getIsOpen returns
     * it unchanged.
     */
    public int isOpen;

    /**
     * time and timeRemind are free-form Strings, and this class does not parse or check their
     * format.
     */
    @Nullable
    public String time;
    @Nullable
    public String timeRemind;
    /**
     * createDate is a boxed Long and may be null, so unboxing getCreateDate() without a check
     * throws.
     */
    @Nullable
    public Long createDate;

    public void setIsLifetime(boolean isLifetime) {
        this.isLifetime = isLifetime;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boolean getters use the get prefix before the field name, so getIsLifetime rather than
     * isLifetime.
     */
    public boolean getIsLifetime() {
        return this.isLifetime;
    }

    public void setFontCanUse(boolean fontCanUse) {
        this.fontCanUse = fontCanUse;
    }

    public boolean getIsTodayYear() {
        return this.isTodayYear;
    }

    public String getTimeRemind() {
        return this.timeRemind;
    }

    public boolean getCanUse() {
        return this.canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getName() {
        return this.name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getType() {
        return this.type;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Long getCreateDate() {
        return this.createDate;
    }

    public String getTime() {
        return this.time;
    }

    public int getTheme() {
        return this.theme;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getColor() {
        return this.color;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsOpen() {
        return this.isOpen;
    }

    public boolean getFontCanUse() {
        return this.fontCanUse;
    }

    public String getNote() {
        return this.note;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setTimeRemind(String timeRemind) {
        this.timeRemind = timeRemind;
    }

    public void setIsTodayYear(boolean isTodayYear) {
        this.isTodayYear = isTodayYear;
    }

    public void setFontNumber(int fontNumber) {
        this.fontNumber = fontNumber;
    }

    public int getFontNumber() {
        return this.fontNumber;
    }
}
