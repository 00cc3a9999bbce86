/*
 * Two request kinds, refresh and more, used to tell list loads apart.
 */
package com.mb.hylibrary.components.quickrecyclerview;

public enum RequestType {

    REQUEST_TYPE_REFRESH, REQUEST_TYPE_MORE

}
