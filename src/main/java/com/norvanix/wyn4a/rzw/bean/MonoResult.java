/*
 * Holds one event as a data-store object that can also ride in an Intent as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same ten fields in the same order, since
 * a Parcel is read back strictly in write order; a new field has to be added to both at the same
 * position.
 */
package com.norvanix.wyn4a.rzw.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.RealmObject;

/**
 * One event: its text, date ("yyyy.MM.dd") and time ("HH:mm"), timestamp (millis of date and
 * time), the reminder and its lead time, and state (1 = finished). Parcels through the getters, so
 * a managed object parcels its stored values.
 */
public class MonoResult extends RealmObject implements Parcelable {
    public String event;
    /**
     * Boxed, so it can be null; it is parceled with writeValue and readValue, which carry the null
     * through, unlike writeLong.
     */
    public Long createTime;
    public int position;
    public String date;
    public String time;
    public boolean remind;
    public long timestamp;
    public String noticeTime;
    public int noticeMinutes;
    public int state;

    /**
     * Leaves every field at its default: null strings and createTime, zero numbers, remind false.
     */
    public MonoResult() {
    }

    protected MonoResult(Parcel in) {
        event = in.readString();
        // Reads the boxed value written by writeValue at the matching step, passing Long's class
        // loader for it.
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        position = in.readInt();
        date = in.readString();
        time = in.readString();
        // Stored as an int, 1 for true and 0 for false; any nonzero int reads back as true.
        remind = in.readInt() != 0;
        timestamp = in.readLong();
        noticeTime = in.readString();
        noticeMinutes = in.readInt();
        state = in.readInt();
    }

    /**
     * Used by the platform to rebuild parceled events, for example the one HistoryFragment puts
     * into the monoResult extra.
     */
    public static final Creator<MonoResult> CREATOR = new Creator<MonoResult>() {
        @Override
        public MonoResult createFromParcel(Parcel in) {
            return new MonoResult(in);
        }

        @Override
        public MonoResult[] newArray(int size) {
            return new MonoResult[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getEvent());
        dest.writeValue(getCreateTime());
        dest.writeInt(getPosition());
        dest.writeString(getDate());
        dest.writeString(getTime());
        dest.writeInt(isRemind() ? 1 : 0);
        dest.writeLong(getTimestamp());
        dest.writeString(getNoticeTime());
        dest.writeInt(getNoticeMinutes());
        dest.writeInt(getState());
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public int getNoticeMinutes() {
        return noticeMinutes;
    }

    public void setNoticeMinutes(int noticeMinutes) {
        this.noticeMinutes = noticeMinutes;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
