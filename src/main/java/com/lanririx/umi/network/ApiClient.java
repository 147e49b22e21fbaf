/*
 * Declares the booking server's HTTP endpoints for Retrofit: GET calls for slides, listings,
 * articles, itineraries, hotels, flights and categories, and POST calls for sign-up, sign-in and
 * booking. Each method returns a Call that runs only when executed or enqueued, with bodies mapped
 * by the Gson converter set up in Api.
 */
package com.lanririx.umi.network;

import com.lanririx.umi.model.Article;
import com.lanririx.umi.model.Booking;
import com.lanririx.umi.model.Category;
import com.lanririx.umi.model.Flight;
import com.lanririx.umi.model.Itinerary;
import com.lanririx.umi.model.LHotel;
import com.lanririx.umi.model.Listing;
import com.lanririx.umi.model.Pict;
import com.lanririx.umi.model.User;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiClient {

    /**
     * The paths start with a slash, so Retrofit resolves them from the server root and ignores any
     * path part of the base URL.
     */
    @GET("/api/slides.json")
    Call<List<Pict>> getSlides();

    @GET("/api/listings.json")
    Call<ArrayList<Listing>> getListings();

    /**
     * The int is sent as a query parameter, so a categoryId of 3 requests
     * /api/articles.json?category_id=3.
     */
    @GET("/api/articles.json")
    Call<ArrayList<Article>> getArticles(@Query("category_id")int categoryId);

    @GET("/api/itineraries.json")
    Call<ArrayList<Itinerary>> getItineraries(@Query("listing_id")int listingId);

    /**
     * The id fills the path segment, so a listingId of 12 requests /api/listings/12.json.
     */
    @GET("/api/listings/{listing_id}.json")
    Call<Listing> getListingDetail(@Path("listing_id")int listingId);

    @GET("/api/listings_hotels.json")
    Call<ArrayList<LHotel>> getHotels(@Query("listing_id")int listingId);

    @GET("/api/flights.json")
    Call<ArrayList<Flight>> getFlights(@Query("listing_id")int listingId);

    @GET("/api/categories.json")
    Call<ArrayList<Category>> getCategories();

    /**
     * The fields are sent form-encoded under nested keys such as user[name], and no password field
     * is included.
     */
    @FormUrlEncoded
    @POST("/user_api/signup.json")
    Call<User> signup(@Field("user[name]") String name, @Field("user[email]") String email, @Field("user[phone]") String phone);

    @FormUrlEncoded
    @POST("/user_api/sign-in.json")
    Call<User> signin(@Field("email") String email, @Field("password") String password);

    /**
     * Gson serializes the Booking as a JSON body, and the response is parsed as a User.
     */
    @POST("/user_api/bookings.json")
    Call<User> book(@Body Booking body);

}
