/*
 * Static wrappers for the library folder, file and search requests, built like the other request
 * utilities: an action string goes to RetrofitUtils.getWebApi(), the stream is composed with
 * RxHelper.observableIO2Main(context), and the caller's observer is subscribed.
 */
package com.tormevio.jufu.request;

import android.content.Context;

import com.tormevio.jufu.bean.LibraryBean;
import com.tormevio.jufu.bean.LibraryCategoryBean;
import com.mb.hylibrary.retrofit.MyObserver;
import com.mb.hylibrary.retrofit.RxHelper;

import java.util.List;

public class LibraryRequestUtils {

    /**
     * userId goes to the API before parentFolder, the reverse of this method's parameter order,
     * and the two calls below do the same; both are Strings, so a swap while editing would still
     * compile but send the wrong values.
     */
    public static void loadLibraryCategoryList(Context context, String parentFolder, String userId, MyObserver<List<LibraryCategoryBean>> subscriber) {
        RetrofitUtils.getWebApi()
                .getLibraryCategoryList("getFileFolderList", userId, parentFolder)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    public static void loadLibraryList(Context context, String parentFolder, String userId, MyObserver<List<LibraryBean>> subscriber) {
        RetrofitUtils.getWebApi()
                .getLibraryList("getFileList", userId, parentFolder)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

    public static void searchLibraryList(Context context, String keyword, String userId, MyObserver<List<LibraryBean>> subscriber) {
        RetrofitUtils.getWebApi()
                .searchLibraryList("searchFileList", userId, keyword)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(subscriber);
    }

}
