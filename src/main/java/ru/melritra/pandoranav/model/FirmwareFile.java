/*
 * Parcelable holder for a firmware path and four byte arrays: data, header, version and crc.
 * writeToParcel writes the path, then each array as its length followed by its bytes. The private
 * Parcel constructor, reached through CREATOR, reads the fields back in the same order and sizes
 * each array from its length before filling it.
 */
package ru.melritra.pandoranav.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FirmwareFile implements Parcelable {

    private String path;
    private byte[] data;
    private byte[] header;
    private byte[] version;
    private byte[] crc;

    public FirmwareFile(){
    }

    private FirmwareFile(Parcel in){

        path = in.readString();

        // readByteArray fills an existing array whose size must match the written length, so that
        // length is read first to allocate it.
        data = new byte[in.readInt()];
        in.readByteArray(data);

        header = new byte[in.readInt()];
        in.readByteArray(header);

        version = new byte[in.readInt()];
        in.readByteArray(version);

        crc = new byte[in.readInt()];
        in.readByteArray(crc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(path);

        // Every array must be set before parceling because its length is read here, and the write
        // order must stay in step with the reading constructor.
        dest.writeInt(data.length);
        dest.writeByteArray(data);

        dest.writeInt(header.length);
        dest.writeByteArray(header);

        dest.writeInt(version.length);
        dest.writeByteArray(version);

        dest.writeInt(crc.length);
        dest.writeByteArray(crc);

    }

    public static final Creator<FirmwareFile> CREATOR = new Creator<FirmwareFile>() {
        @Override
        public FirmwareFile createFromParcel(Parcel source) {
            return new FirmwareFile(source);
        }

        @Override
        public FirmwareFile[] newArray(int size) {
            return new FirmwareFile[size];
        }
    };
}
