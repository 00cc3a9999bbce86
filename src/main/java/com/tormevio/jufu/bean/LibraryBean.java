/*
 * Holds one library file entry that Gson fills from keys such as "FileId" and "LinkUrl", with
 * accessors generated by Lombok.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LibraryBean {

    @SerializedName("FileId")
    public String fileId;
    @SerializedName("FileName")
    public String fileName;
    @SerializedName("CoverImg")
    public String coverImg;
    @SerializedName("CoverImg_W350")
    public String coverImg_W350;
    @SerializedName("LinkUrl")
    public String linkUrl;
}
