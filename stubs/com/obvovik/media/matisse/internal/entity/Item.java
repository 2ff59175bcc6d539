// Stand-in for the image picker's Item (the app's Matisse-style picker module, not served): one
// picked media file (its path, MIME type and size in bytes). Called members only.
package com.obvovik.media.matisse.internal.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Item implements Parcelable {
    public final String path;
    public final String mimeType;
    public final long size;

    public Item(String path, String mimeType, long size) {
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
    }

    /** The size in bytes as an int (capped at Integer.MAX_VALUE). */
    public int getIntSize() {
        return (int) Math.min(size, Integer.MAX_VALUE);
    }

    protected Item(Parcel in) {
        path = in.readString();
        mimeType = in.readString();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
