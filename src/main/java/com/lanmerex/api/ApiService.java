/*
 * Retrofit interface: each method is one call on a path relative to the base URL that ApiClient
 * sets, and it returns a Call that the caller runs. Most calls post form fields, and several send
 * a single field named json that holds a serialized request object.
 */
package com.lanmerex.api;

import com.lanmerex.bean.MobileMsg;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The kindergarten server's calls. Each answers a MobileMsg whose content is the JSON of the
 * answer, or a message when the flag is not 1.
 */
public interface ApiService {

    /**
     * FormUrlEncoded sends each Field as a name and value pair in the request body, and a method
     * with Field parameters needs it.
     */
    @FormUrlEncoded
    @POST("login")
    Call<MobileMsg> login(@Field("json") String json);

    @FormUrlEncoded
    @POST("bindAliasInfo")
    Call<MobileMsg> bindAliasInfo(@Field("userId") String userId, @Field("userType") String userType,
            @Field("alias") String alias);

    /**
     * The only GET, with no parameters; HelperService stores the list it answers.
     */
    @GET("getPageImgs")
    Call<MobileMsg> getPageImgs();

    @FormUrlEncoded
    @POST("getAttendances")
    Call<MobileMsg> getAttendances(@Field("studentId") String studentId);

    @FormUrlEncoded
    @POST("getClassList")
    Call<MobileMsg> getClassList(@Field("kindergartenId") String kindergartenId);

    @FormUrlEncoded
    @POST("getStudentsByClassId")
    Call<MobileMsg> getStudentsByClassId(@Field("classesId") String classesId);

    @FormUrlEncoded
    @POST("getTeachersAttenCount")
    Call<MobileMsg> getTeachersAttenCount(@Field("json") String json);

    @FormUrlEncoded
    @POST("getClassesAttenCount")
    Call<MobileMsg> getClassesAttenCount(@Field("json") String json);

    /**
     * Pages the posts: pageIndex and pageSize go as form fields beside the json filter.
     */
    @FormUrlEncoded
    @POST("getClassSpaces")
    Call<MobileMsg> getClassSpaces(@Field("json") String json, @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("getVerifyList")
    Call<MobileMsg> getVerifyList(@Field("json") String json);

    @FormUrlEncoded
    @POST("sendDiscuss")
    Call<MobileMsg> sendDiscuss(@Field("json") String json);

    @FormUrlEncoded
    @POST("publishClassSpace")
    Call<MobileMsg> publishClassSpace(@Field("json") String json);

    @FormUrlEncoded
    @POST("verifyClassSpace")
    Call<MobileMsg> verifyClassSpace(@Field("json") String json);
}
