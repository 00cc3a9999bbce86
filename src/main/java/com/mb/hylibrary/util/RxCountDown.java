/*
 * Emits a countdown from seconds down to 0, one value per second starting at once, observed on the
 * Android main thread. Negative input becomes 0, giving a single 0; 3 emits 3, 2, 1, 0 because
 * take keeps seconds + 1 ticks.
 */
package com.mb.hylibrary.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RxCountDown {

    public static Observable<Integer> countdown(int seconds) {

        if (seconds < 0) seconds = 0;

        final int countTime = seconds;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {

                    @Override
                    public Integer call(Long increaseTime) {
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(seconds + 1);
    }
}
