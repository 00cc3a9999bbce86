/*
 * Splits each Rx response into success or failure for its subclass. onNext branches on the Status
 * field, and onError maps the thrown type to a code and a message for the user. The Disposable
 * kept from onSubscribe lets cancleRequest stop a request before it completes.
 */
package com.mb.hylibrary.retrofit;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.mb.hylibrary.util.LogUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of a request: onSuccess(Data) when Status is 200, otherwise onFailure(Status, Msg).
 * A network or HTTP error also ends in onFailure, with the HTTP code (or a negative local code)
 * and a message that can be shown to the user.
 */
public abstract class MyObserver<T> implements Observer<BaseResponse<T>> {

    public static final int SUCCESS = 200;
    /**
     * The local codes are negative so they cannot clash with HTTP status codes.
     */
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_TIMEOUT = -2;
    public static final int ERROR_PARSE = -3;
    public static final int ERROR_UNKNOWN = -4;

    protected Context context;
    private Disposable disposable;

    public MyObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Only exactly 200 counts as success; Data is passed on as it is and may be null.
        if (response.status == SUCCESS) {
            onSuccess(response.data);
        } else {
            onFailure(response.status, response.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.d("MyObserver", "request failed: " + e);
        if (e instanceof HttpException) {
            // Checked first because it carries the HTTP status code; a 500, for example, becomes
            // onFailure(500, ...) with the code in the message.
            int code = ((HttpException) e).code();
            onFailure(code, "服务器异常(" + code + ")，请稍后重试");
        } else if (e instanceof SocketTimeoutException) {
            // Tested before IOException because SocketTimeoutException is a subclass of it and
            // would otherwise be reported as a plain network error.
            onFailure(ERROR_TIMEOUT, "网络连接超时，请稍后重试");
        } else if (e instanceof IOException) {
            onFailure(ERROR_NETWORK, "网络连接失败，请检查网络后重试");
        } else if (e instanceof JsonParseException) {
            onFailure(ERROR_PARSE, "数据解析错误");
        } else {
            onFailure(ERROR_UNKNOWN, "请求失败，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * 取消请求
     */
    public void cancleRequest() {
        // Does nothing before onSubscribe has run or once the request is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(int status, String errorMsg);
}
