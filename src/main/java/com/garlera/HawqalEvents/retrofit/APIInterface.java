/*
 * Declares the backend's REST calls for Retrofit. Each method returns a Call that the caller must
 * execute or enqueue, and Gson turns the JSON responses into the model types. Methods with @Url
 * take their full address from the caller, and most others give an absolute one. "auth/resend" is
 * relative and resolves against the base URL of the Retrofit instance. Authorization headers are
 * sent exactly as the caller passes them, so any scheme prefix must already be in the token
 * string.
 */
package com.garlera.HawqalEvents.retrofit;

import com.google.gson.JsonObject;
import com.garlera.HawqalEvents.Models.CastelPlacesResponse.CastlePlacesResponse;
import com.garlera.HawqalEvents.Models.CastelPlacesResponse.FilterField;
import com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse.MainEventChoise;
import com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse.MainEventField;
import com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse.MainEventResponse;
import com.garlera.HawqalEvents.Models.additional_services.AdditionalService;
import com.garlera.HawqalEvents.Models.additional_services.AdditionalServiceProviders;
import com.garlera.HawqalEvents.Models.additional_services.DetailsChoise;
import com.garlera.HawqalEvents.Models.billResponse.BillRespons;
import com.garlera.HawqalEvents.Models.extra_service_bill.ExtraServiceBill;
import com.garlera.HawqalEvents.Models.login.LogInResponse;
import com.garlera.HawqalEvents.Models.offers.OfferFilter;
import com.garlera.HawqalEvents.Models.offers.Offers;
import com.garlera.HawqalEvents.Models.orders.NewOrdersResponse;
import com.garlera.HawqalEvents.Models.orders.OrdersReservationResponse;
import com.garlera.HawqalEvents.Models.register.Register;
import com.garlera.HawqalEvents.Models.register.VerificationCode;
import com.garlera.HawqalEvents.Models.reservation_bill.ReservationBill;
import com.garlera.HawqalEvents.Models.slider_images.ImageSliderResponse;
import com.garlera.HawqalEvents.Models.special_order.SpecialOffersResponse;
import com.garlera.HawqalEvents.Models.special_order.SpecialOrdersResponse;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface APIInterface {


    //get SliderImage
    @GET
    Call<List<ImageSliderResponse>> getImagesForSlider(@Url String url);

    //get selections
    @GET
    Call<List<MainEventField>> getSelections(@Url String url);

    //get selection switches
    @GET
    Call<List<FilterField>> getSelectionSwitches(@Url String url);

    //get selection choices
    @GET
    Call<List<MainEventChoise>> getSelectionChoises(@Url String url);

    //get Additional Service Provider
    @GET
    Call<List<AdditionalServiceProviders>> getAdditionalServiceProvidersListCall(@Header("Authorization") String token, @Url String url);

    //get Additional Services
    @GET
    Call<List<AdditionalService>> getAdditionalService(@Url String url, @Header("Authorization") String token);

    //get Details Choise
    @GET
    Call<List<DetailsChoise>> getDetailChoise(@Header("Authorization") String token, @Url String endpoint);

    //get Offer filters
    @GET
    Call<OfferFilter> getofferFilterS(@Url String url, @Header("Authorization") String access_token);




    //launch bill after selection
    @Headers("Content-Type: application/json")
    @POST("https://203.0.113.10/places/receipt")
    Call<BillRespons> getBill(@Body Object object);

    @Headers("Content-Type: application/json")
    @POST("https://203.0.113.10/places")
    Call<List<CastlePlacesResponse>> getCastelPlaces(@Body Object object);


    // send verification code to Be verified
    @POST("https://203.0.113.10/auth/verify")
    Call<VerificationCode> getVerificationCode(@Body JsonObject jsonObject);

    // request the verification code again
    @POST("auth/resend")
    Call<String> resendVerificationCode(@Body JsonObject jsonObject);



    // send registration params
    @Headers("Content-Type: application/json")
    @POST("https://203.0.113.10/auth/register")
    Call<Register> getRegisterToken(@Body JsonObject jsonObject);


    // send login params
    @Headers("Content-Type: application/json")
    @POST("https://203.0.113.10/auth/login")
    Call<LogInResponse> logIn(@Body JsonObject jsonObject);

    // send google login params
    @Headers("Content-Type: application/json")
    @POST("https://203.0.113.10/auth/google")
    Call<LogInResponse> googleLogIn(@Body Object object);

    /**
     * Void means the response body is discarded, and success can be judged only from the status
     * code.
     */
    @POST("https://203.0.113.10/auth/logout")
    Call<Void> logout(@Header("Authorization") String token);


    // send New Reservation Order
    @Headers("Content-Type: application/json")
    @POST("https://203.0.113.10/orders")
    Call<NewOrdersResponse> setNewOrder(@Header("Authorization") String token, @Body Object object);

    //get the bill after reservation
    @POST
    Call<ReservationBill> getReservationBill(@Header("Authorization") String token, @Url String URL);


    // get Offers
    @GET("https://203.0.113.10/offers")
    Call<List<Offers>> getOffers();

    // Offers orderings
    @Headers("Content-Type: application/json")
    @POST("https://203.0.113.10/offers/order")
    Call<JsonObject> sendOffer(@Header("Authorization") String token, @Body Object object);


    /**
     * No Authorization header, so this list is fetched without a token.
     */
    @GET("https://203.0.113.10/services")
    Call<List<MainEventResponse>> getMainEventResponse();

    /**
     * The token picks the user, so the reservations returned belong to whoever owns it.
     */
    @GET("https://203.0.113.10/orders")
    Call<List<OrdersReservationResponse>> getReservationOrders(@Header("Authorization") String token);

    @POST
    Call<JSONObject> accepTSpecialOffer(@Url String URL, @Header("Authorization") String token);


    /**
     * The URL comes first and the token second, which is the reverse of
     * getAdditionalServiceProvidersListCall; callers must follow each method's own parameter
     * order.
     */
    @GET
    Call<List<SpecialOffersResponse>> getSpecialOffers(@Url String URL, @Header("Authorization") String token);

    /**
     * The body is Gson-serialized from whatever object the caller builds for the custom order.
     */
    @Headers("Content-Type: application/json")
    @POST("https://203.0.113.10/custom-orders/create")
    Call<JSONObject> sendNewSpecialOrder(@Header("Authorization") String token, @Body Object object);

    /**
     * Returns the custom orders tied to the token's user.
     */
    @GET("https://203.0.113.10/custom-orders")
    Call<List<SpecialOrdersResponse>> getSpecialOrders(@Header("Authorization") String token);

    /**
     * Takes the same kind of Object payload as getExtraServiceBill below, so one object can be
     * sent to fetch the receipt and then to submit the order.
     */
    @Headers("Content-Type: application/json")
    @POST("https://203.0.113.10/orders/additional")
    Call<JsonObject> submitNewAdditionalOrder(@Header("Authorization") String token, @Body Object object);

    /**
     * The path text must match the server's route exactly, because Retrofit sends it unchanged.
     */
    @Headers("Content-Type: application/json")
    @POST("https://203.0.113.10/orders/additional/recipt")
    Call<ExtraServiceBill> getExtraServiceBill(@Header("Authorization") String token, @Body Object object);

}
