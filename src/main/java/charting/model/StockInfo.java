/*
 * Flat record of one security's quote fields, made Parcelable so it can be passed through an
 * Android Parcel. writeToParcel writes every field in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence and with the same
 * primitive type. The two lists must be kept in step. Adding, removing or reordering a field in
 * only one of them shifts every later read onto the wrong bytes.
 */
package charting.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StockInfo implements Parcelable {
    public String bz;
    /**
     * The only double field; it must be written and read with writeDouble and readDouble, not the
     * float calls.
     */
    public double cjje;
    public int cjsl;
    public int code;
    public String edkzbz;
    public int fxed;
    public String jjjybz;
    public float jkp;
    public int jydw;
    public String jyjs;//交易机构
    public float jyjw;//精度
    public String jys;
    public int kyxyed;
    public int lxbj;
    public float mcjg1;
    public float mcjg2;
    public float mcjg3;
    public float mcjg4;
    public float mcjg5;
    public int mcsl1;
    public int mcsl2;
    public int mcsl3;
    public int mcsl4;
    public int mcsl5;
    public String message;
    public float mrjg1;
    public float mrjg2;
    public float mrjg3;
    public float mrjg4;
    public float mrjg5;
    public int mrsl1, mrsl2, mrsl3, mrsl4, mrsl5;
    public int tpbz;
    public float zdbj;
    public float zdj;
    public float zgbj;
    public float zgj;
    public String zqdm;
    public String zqlb;
    public String zqmc;
    public float zsp;
    public float zxj;
    public int zxzs;

    /**
     * Leaves every field at its Java default: null strings and zero numbers.
     */
    public StockInfo() {

    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bz);
        dest.writeDouble(this.cjje);
        dest.writeInt(this.cjsl);
        dest.writeInt(this.code);
        dest.writeString(this.edkzbz);
        dest.writeInt(this.fxed);
        dest.writeString(this.jjjybz);
        dest.writeFloat(this.jkp);
        dest.writeInt(this.jydw);
        dest.writeString(this.jyjs);
        dest.writeFloat(this.jyjw);
        dest.writeString(this.jys);
        dest.writeInt(this.kyxyed);
        dest.writeInt(this.lxbj);
        dest.writeFloat(this.mcjg1);
        dest.writeFloat(this.mcjg2);
        dest.writeFloat(this.mcjg3);
        dest.writeFloat(this.mcjg4);
        dest.writeFloat(this.mcjg5);
        dest.writeInt(this.mcsl1);
        dest.writeInt(this.mcsl2);
        dest.writeInt(this.mcsl3);
        dest.writeInt(this.mcsl4);
        dest.writeInt(this.mcsl5);
        dest.writeString(this.message);
        dest.writeFloat(this.mrjg1);
        dest.writeFloat(this.mrjg2);
        dest.writeFloat(this.mrjg3);
        dest.writeFloat(this.mrjg4);
        dest.writeFloat(this.mrjg5);
        dest.writeInt(this.mrsl1);
        dest.writeInt(this.mrsl2);
        dest.writeInt(this.mrsl3);
        dest.writeInt(this.mrsl4);
        dest.writeInt(this.mrsl5);
        dest.writeInt(this.tpbz);
        dest.writeFloat(this.zdbj);
        dest.writeFloat(this.zdj);
        dest.writeFloat(this.zgbj);
        dest.writeFloat(this.zgj);
        dest.writeString(this.zqdm);
        dest.writeString(this.zqlb);
        dest.writeString(this.zqmc);
        dest.writeFloat(this.zsp);
        dest.writeFloat(this.zxj);
        dest.writeInt(this.zxzs);
    }

    /**
     * Mirrors writeToParcel line for line. For example, code is the fourth value written as an
     * int, so it must be the fourth value read, as an int. Changing the order in only one place
     * would quietly corrupt every field after the change.
     */
    protected StockInfo(Parcel in) {
        this.bz = in.readString();
        this.cjje = in.readDouble();
        this.cjsl = in.readInt();
        this.code = in.readInt();
        this.edkzbz = in.readString();
        this.fxed = in.readInt();
        this.jjjybz = in.readString();
        this.jkp = in.readFloat();
        this.jydw = in.readInt();
        this.jyjs = in.readString();
        this.jyjw = in.readFloat();
        this.jys = in.readString();
        this.kyxyed = in.readInt();
        this.lxbj = in.readInt();
        this.mcjg1 = in.readFloat();
        this.mcjg2 = in.readFloat();
        this.mcjg3 = in.readFloat();
        this.mcjg4 = in.readFloat();
        this.mcjg5 = in.readFloat();
        this.mcsl1 = in.readInt();
        this.mcsl2 = in.readInt();
        this.mcsl3 = in.readInt();
        this.mcsl4 = in.readInt();
        this.mcsl5 = in.readInt();
        this.message = in.readString();
        this.mrjg1 = in.readFloat();
        this.mrjg2 = in.readFloat();
        this.mrjg3 = in.readFloat();
        this.mrjg4 = in.readFloat();
        this.mrjg5 = in.readFloat();
        this.mrsl1 = in.readInt();
        this.mrsl2 = in.readInt();
        this.mrsl3 = in.readInt();
        this.mrsl4 = in.readInt();
        this.mrsl5 = in.readInt();
        this.tpbz = in.readInt();
        this.zdbj = in.readFloat();
        this.zdj = in.readFloat();
        this.zgbj = in.readFloat();
        this.zgj = in.readFloat();
        this.zqdm = in.readString();
        this.zqlb = in.readString();
        this.zqmc = in.readString();
        this.zsp = in.readFloat();
        this.zxj = in.readFloat();
        this.zxzs = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild StockInfo objects from a
     * Parcel.
     */
    public static final Creator<StockInfo> CREATOR = new Creator<StockInfo>() {
        @Override
        public StockInfo createFromParcel(Parcel source) {
            return new StockInfo(source);
        }

        @Override
        public StockInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcel machinery to fill.
            return new StockInfo[size];
        }
    };
}
