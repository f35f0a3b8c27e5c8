/*
 * Parcelable image entry with a local path, a url, an upload-done flag and a selection flag, all
 * public and mutable. writeToParcel and the Parcel constructor move the four fields in the same
 * order. CREATOR lets Android rebuild instances from a Parcel.
 */
package com.altalia.craftsmen.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageBean implements Parcelable {
    public String path;
    public String url;
    public boolean isUpdateDone;
    public boolean select;

    public ImageBean() {
    }

    @Override
    public String toString() {
        return "ImageBean{" +
                "path='" + path + '\'' +
                ", url='" + url + '\'' +
                ", isUpdateDone=" + isUpdateDone +
                ", select=" + select +
                '}';
    }

    /**
     * Leaves select at its default of false.
     */
    public ImageBean(String path, String url, boolean isUpdateDone) {
        this.path = path;
        this.url = url;
        this.isUpdateDone = isUpdateDone;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.url);
        // Booleans travel as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isUpdateDone ? (byte) 1 : (byte) 0);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must match the write order exactly: path, url, isUpdateDone, select. Reordering either
     * side shifts every later value.
     */
    protected ImageBean(Parcel in) {
        this.path = in.readString();
        this.url = in.readString();
        this.isUpdateDone = in.readByte() != 0;
        this.select = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ImageBean> CREATOR = new Parcelable.Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel source) {
            return new ImageBean(source);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
