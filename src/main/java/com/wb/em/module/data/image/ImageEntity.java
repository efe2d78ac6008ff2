/*
 * Parcelable image item wrapping a single path string, so it can be carried in Intents and
 * Bundles.
 */
package com.wb.em.module.data.image;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 表情图片：图片地址
 */
public class ImageEntity implements Parcelable {
    private final String path;

    public ImageEntity(String path) {
        this.path = path;
    }

    protected ImageEntity(Parcel in) {
        // Reads the one string in the same order writeToParcel writes it, so any new field must be
        // added to both in matching order.
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR that the Parcelable framework uses to rebuild ImageEntity objects and
     * arrays.
     */
    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel in) {
            return new ImageEntity(in);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };
}
