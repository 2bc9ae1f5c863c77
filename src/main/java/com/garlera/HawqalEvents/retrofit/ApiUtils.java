package com.garlera.HawqalEvents.retrofit;

public class ApiUtils {
    public static final String BASE_URl = "http://203.0.113.10/";

    public static APIInterface getAPIService() {

        return RetrofitClient.getClient(BASE_URl).create(APIInterface.class);

    }
}
