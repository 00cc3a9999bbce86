/*
 * Gson data holders for a page of messages. The outer object carries the item list and a count,
 * and each nested item holds one message with its read flag and times kept as strings.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MessageResultBean {

    @SerializedName("ItemList")
    public List<MessageBean> itemList;
    /**
     * Read from its own key, apart from itemList's size. Gson leaves it 0 when the key is absent.
     */
    @SerializedName("TotCount")
    public int totCount;

    @Data
    public static class MessageBean {

        @SerializedName("MessageId")
        public String messageId;
        @SerializedName("UserId")
        public String userId;
        @SerializedName("MessageType")
        public int messageType;
        @SerializedName("BizId")
        public String bizId;
        @SerializedName("Message")
        public String message;
        @SerializedName("IsRead")
        public int isRead;
        /**
         * Declared as Object, so Gson fills it with whatever JSON value arrives, such as a string,
         * number or map, or null.
         */
        @SerializedName("RealName")
        public Object realName;
        @SerializedName("StrReadTime")
        public String strReadTime;
        @SerializedName("StrCreateTime")
        public String strCreateTime;
    }
}
