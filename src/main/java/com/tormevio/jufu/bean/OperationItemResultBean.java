/*
 * Holds one decoded list of content entries together with a count that Gson reads from the JSON.
 */
package com.tormevio.jufu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class OperationItemResultBean {

    @SerializedName("ItemList")
    public List<OperationItemBean> itemList;
    /**
     * This count comes from the JSON and need not equal the size of itemList.
     */
    @SerializedName("TotCount")
    public int totCount;
}
