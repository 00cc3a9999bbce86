/*
 * Holds one lazily built Retrofit service for MyWebApi and rebuilds it whenever the base URL
 * changes.
 */
package com.tormevio.jufu.request;

import com.tormevio.jufu.MainApplication;
import com.tormevio.jufu.constant.MyWebApi;
import com.tormevio.jufu.constant.WebUrl;
import com.tormevio.jufu.helper.HeadersHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * System property that points the app at another server (e.g. the stand-in on this machine).
     * Without it the base URL is WebUrl.getProtocolApiUrl().
     */
    public static final String API_URL_PROPERTY = "jufu.api.url";

    private static MyWebApi webApi;
    /**
     * URL the cached service was built with, compared on every call.
     */
    private static String webApiUrl;

    /**
     * synchronized so concurrent callers never build two services or read a half-updated pair of
     * fields.
     */
    public static synchronized MyWebApi getWebApi() {
        // Read on every call, so a property set at runtime takes effect on the next call; Retrofit
        // requires the base URL to end with a slash.
        String url = System.getProperty(API_URL_PROPERTY, WebUrl.getProtocolApiUrl());
        if (webApi == null || !url.equals(webApiUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Headers are rebuilt for each request, so their values are read at
                            // send time; headers() replaces the request's whole header set,
                            // including any set for that call.
                            return chain.proceed(chain.request().newBuilder()
                                    .headers(HeadersHelper.initHeaders(MainApplication.getInstance()))
                                    .build());
                        }
                    })
                    .build();
            webApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(MyWebApi.class);
            webApiUrl = url;
        }
        return webApi;
    }
}
