/*
 * A photo record that stores an optional id, a result image path, a list of other image paths, two
 * grid counts, a creation time string and a type code. It implements Parcelable so a record can
 * travel inside an Intent or Bundle. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: a flag byte plus id, then path, paths, mNum, nNum, date and type.
 * getTypeName turns the type code and grid counts into a display label. Two accessor pairs with
 * different capitalisation read and write the same mNum and nNum fields.
 */
package com.wb.qmpt.db.entity;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.wb.qmpt.R;
import com.wb.em.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * 照片应用的实体表
 */
public class PhotoModel implements Parcelable {
    /**
     * ID
     */
    private Long id;
    /**
     * 拼图效果图地址
     */
    private String path;
    /**
     * 原图片地址，分割图片地址或临时图片地址
     */
    private ArrayList<String> paths;
    /**
     * m行拼图
     */
    private int mNum;
    /**
     * n列拼图
     */
    private int nNum;
    /**
     * 生成、添加时间
     */
    private String date;
    /**
     * 表记类型 4:涂鸦 3:原图模式 2:切图模式 1:拼图模式
     */
    private int type;

    /**
     * Builds a new record stamped with the current time. id stays null here and is only set
     * through setId or the full constructor.
     */
    public PhotoModel(int type, String path, ArrayList<String> paths, int mNum, int nNum) {
        this.type = type;
        this.path = path;
        this.paths = paths;
        this.mNum = mNum;
        this.nNum = nNum;
        // The format is zero-padded from year down to seconds, so comparing two of these strings
        // as text gives the same order as comparing the times.
        this.date = DateUtil.formatTimeDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    }


    /**
     * Reads the values back in the exact order writeToParcel wrote them. Adding, removing or
     * reordering a field on only one side shifts every later read into the wrong field.
     */
    protected PhotoModel(Parcel in) {
        // The first byte only tells whether an id follows. When it is 0, no long was written, so
        // nothing else is read for id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        path = in.readString();
        paths = in.createStringArrayList();
        mNum = in.readInt();
        nNum = in.readInt();
        date = in.readString();
        type = in.readInt();
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild records, and arrays of records, from
     * a Parcel.
     */
    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel in) {
            return new PhotoModel(in);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };

    /**
     * Sets every stored field exactly as given, including id and date. Unlike the type-first
     * constructor, it does not generate a timestamp.
     */
    public PhotoModel(Long id, String path, ArrayList<String> paths, int mNum, int nNum, String date, int type) {
        this.id = id;
        this.path = path;
        this.paths = paths;
        this.mNum = mNum;
        this.nNum = nNum;
        this.date = date;
        this.type = type;
    }

    /**
     * Leaves the object fields null and the int fields 0. Callers must set them before using
     * getTypeName or parceling.
     */
    public PhotoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is a boxed Long, so passing a null id to writeLong would throw when it is unboxed.
        // The flag byte lets null survive the round trip.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(path);
        dest.writeStringList(paths);
        dest.writeInt(mNum);
        dest.writeInt(nNum);
        dest.writeString(date);
        dest.writeInt(type);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ArrayList<String> getPaths() {
        return this.paths;
    }

    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
    }

    public int getmNum() {
        return this.mNum;
    }

    public void setmNum(int mNum) {
        this.mNum = mNum;
    }

    public int getnNum() {
        return this.nNum;
    }

    public void setnNum(int nNum) {
        this.nNum = nNum;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Picks a string resource by type and, for types 1 to 3, appends the grid size. For example,
     * type 2 with mNum 3 and nNum 4 gives the resource text followed by "(3x4)". Type 4 returns
     * the resource text with no size. Any other code falls back to "PinTu(mxn)".
     */
    public String getTypeName(Activity activity) {
        if (type == 1) {
            return activity.getResources().getString(R.string.main_menu_nine_cut) + "(" + mNum + "x" + nNum + ")";
        } else if (type == 2) {
            return activity.getResources().getString(R.string.main_menu_cut_nine) + "(" + mNum + "x" + nNum + ")";
        } else if (type == 3) {
            return activity.getResources().getString(R.string.original_grid) + "(" + mNum + "x" + nNum + ")";
        } else if (type == 4) {
            return activity.getResources().getString(R.string.doodle);
        } else {
            return "PinTu(" + mNum + "x" + nNum + ")";
        }
    }

    /**
     * Reads and writes the same field as getmNum and setmNum, so either accessor spelling sees the
     * same value.
     */
    public int getMNum() {
        return this.mNum;
    }

    public void setMNum(int mNum) {
        this.mNum = mNum;
    }

    /**
     * Also reads and writes nNum, the same field used by getnNum and setnNum.
     */
    public int getNNum() {
        return this.nNum;
    }

    public void setNNum(int nNum) {
        this.nNum = nNum;
    }

    @Override
    public String toString() {
        return "PhotoModel{" +
                "id=" + id +
                ", path='" + path + '\'' +
                ", paths=" + paths +
                ", mNum=" + mNum +
                ", nNum=" + nNum +
                ", date='" + date + '\'' +
                ", type=" + type +
                '}';
    }
}
