/*
 * Builds one shared Retrofit ApiService lazily. getService creates it on first use from the base
 * address in a system property, with an OkHttp client that has fixed timeouts and an interceptor
 * adding the cached login token. reset drops the instance, so the next getService reads the
 * property again and builds a new client. The interceptor reads the token on every request, so a
 * login change needs no reset.
 */
package com.telroren.net;

import com.telroren.utils.UserSession;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：以 Retrofit 构建 {@link ApiService}。
 * <p>
 * 接口地址是一项设置：系统属性 {@value #BASE_URL_PROPERTY}，启动时读取一次。
 */
public class ApiClient {
    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static final String DEFAULT_BASE_URL = "http://localhost/";

    /**
     * volatile, so the double-checked locking in getService hands other threads a fully built
     * service.
     */
    private static volatile ApiService service;

    private ApiClient() {
    }

    public static ApiService getService() {
        if (service == null) {
            synchronized (ApiClient.class) {
                // Checked again inside the lock, so two threads that both pass the first check
                // build only one instance.
                if (service == null) {
                    service = createRetrofit(getBaseUrl()).create(ApiService.class);
                }
            }
        }
        return service;
    }

    /**
     * Retrofit needs a base address that ends with "/".
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Retrofit's baseUrl rejects a base whose path doesn't end in "/", so one is appended; for
        // example, a value ending in "/v1" becomes "/v1/".
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * 切换接口地址后重新构建（下次 getService 时生效）。
     */
    public static void reset() {
        service = null;
    }

    private static Retrofit createRetrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String token = UserSession.getCachedToken();
                    // A null or empty token sends the request without an Authorization header;
                    // otherwise the token is used as the raw header value.
                    if (token != null && !token.isEmpty()) {
                        builder.header("Authorization", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
