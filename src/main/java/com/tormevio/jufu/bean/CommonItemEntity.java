/*
 * Plain holder for a list item's thumbnail, link, id and name.
 */
package com.tormevio.jufu.bean;

public class CommonItemEntity {

  public int thumbId;//图片或者视频缩略图
  public String thumb;//缩略图的url
  public String linkUrl;//点击后需要跳转的web界面
  public String itemId;
  public String itemName;
}
