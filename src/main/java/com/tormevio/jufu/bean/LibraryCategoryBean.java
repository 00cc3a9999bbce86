/*
 * Holds one library folder that Gson fills from the server, including its parent folder id and
 * subfolder count.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LibraryCategoryBean {

    @SerializedName("FolderId")
    public String folderId;
    @SerializedName("ParentFolderId")
    public String parentFolderId;
    @SerializedName("FolderName")
    public String folderName;
    public String strCreateTime;
    @SerializedName("SubFoldNum")
    public int    subFoldNum;
    @SerializedName("FullImage")
    public String fullImage;
    @SerializedName("ListStyle")
    public int    listStyle;
}
