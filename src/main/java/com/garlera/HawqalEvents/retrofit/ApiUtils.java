package com.garlera.HawqalEvents.retrofit;

public class ApiUtils {
    // The server's address; the system property api.url points it elsewhere (e.g. a local server).
    public static final String BASE_URl = System.getProperty("api.url", "https://203.0.113.10/");

    public static APIInterface getAPIService() {

        return RetrofitClient.getClient(BASE_URl).create(APIInterface.class);

    }
}
