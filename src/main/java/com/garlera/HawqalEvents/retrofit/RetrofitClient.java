/*
 * Builds one process-wide Retrofit instance on the first getClient call, using lenient Gson, fixed
 * timeouts and an interceptor that redirects every request to base_url's scheme, host and port.
 * Every later call returns that cached instance.
 */
package com.garlera.HawqalEvents.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

class RetrofitClient {
    /**
     * Set on the first call only; after that, getClient returns it whatever base_url is passed.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getClient(String base_url){
        if(retrofit == null){

            // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names or
            // single-quoted strings.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            // Reads and connects time out after 10 s and writes after 20 s; going over a limit
            // fails the call with an IOException.
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder().readTimeout(10,
                    TimeUnit.SECONDS)
                    .writeTimeout(20,TimeUnit.SECONDS)
                    .connectTimeout(10,TimeUnit.SECONDS);
            // Most URLs in APIInterface are absolute: send every request to base_url's host.
            HttpUrl base = HttpUrl.get(base_url);
            // Keeps each request's path and query but swaps in base_url's scheme, host and port;
            // for example, /orders goes to port 8080 if base_url names port 8080. HttpUrl.get
            // throws IllegalArgumentException when base_url is not a valid http or https URL.
            okHttpClientBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder()
                            .scheme(base.scheme()).host(base.host()).port(base.port()).build())
                    .build()));

            // The RxJava adapter lets interface methods return Observables as well as Calls; Gson
            // converts both request bodies and responses.
            retrofit = new Retrofit.Builder()
                    .baseUrl(base_url)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClientBuilder.build())
                    .build();
        }
        return retrofit;
    }
}
