/*
 * Builds one Retrofit service for the news endpoints and runs every request through call, which
 * subscribes the given listener. The service is cached in a static field together with the address
 * it was built for. It is rebuilt whenever the news.api property changes, as Screens.startNews
 * causes, and reused otherwise.
 */
package com.quarerel.shuabaoauto.api;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The daily-news service. Requests run off the main thread and answer on it. Its address is the
 * system property news.api, by default the service's own.
 */
public class NewsApi {

    private static final String DEFAULT_BASE_URL = "http://news-at.zhihu.com/api/4/";

    private static String baseUrl;
    private static NewsService service;

    interface NewsService {
        @GET("news/latest")
        Observable<Object> latest();

        @GET("news/before/{date}")
        Observable<Object> before(@Path("date") String date);

        @GET("news/{id}")
        Observable<Object> detail(@Path("id") String id);
    }

    /**
     * synchronized stops two threads from building the service at the same time, which could leave
     * the cached service paired with the wrong baseUrl.
     */
    private static synchronized NewsService service() {
        // The property is read on every request. Retrofit requires the address to end with a
        // slash, so a news.api value must end with one too.
        String url = System.getProperty("news.api", DEFAULT_BASE_URL);
        // Rebuilds only when the property differs from the cached address. After news.api points
        // at a new server, the next request builds a fresh service and later requests reuse it.
        if (service == null || !url.equals(baseUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(NewsService.class);
            baseUrl = url;
        }
        return service;
    }

    private static void call(Observable<Object> request, BaseCallBackListener listener) {
        // The HTTP call runs on the io scheduler and the listener's callbacks run on the main
        // thread, so listeners may touch views.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public static void getLatestNews(BaseCallBackListener listener) {
        call(service().latest(), listener);
    }

    /**
     * The stories of the day before date, given as yyyyMMdd.
     */
    public static void getNewsByDate(String date, BaseCallBackListener listener) {
        call(service().before(date), listener);
    }

    public static void getNewsDetail(String id, BaseCallBackListener listener) {
        call(service().detail(id), listener);
    }
}
