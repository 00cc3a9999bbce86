/*
 * A reusable compose() step: upstream work on the IO scheduler, results on the Android main
 * thread.
 */
package com.mb.hylibrary.retrofit;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    /**
     * 请求在 IO 线程执行，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(final Context context) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn puts the subscription and upstream work on the io pool; observeOn
                // moves only the emissions downstream of it to the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
