/*
 * Declares the Retrofit endpoints for head-check attendance, worker and project calls. Retrofit
 * builds the implementation, and each method returns an RxJava Observable that sends its POST only
 * when a caller subscribes. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates this interface. Each request carries its data either as a
 * JsonObject body or as a single URL query parameter. Replies come wrapped in BaseResponse, typed
 * as raw JSON or left without a type argument.
 */
package com.altalia.craftsmen.public_store.retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 功能模块 Attendance
 */
public interface AttendanceServices {

    /**
     * Filters go in a free-form JsonObject body, so the caller sets the field names the server
     * expects and nothing here checks them. The reply is an untyped JsonArray whose elements are
     * read by field name.
     */
    @POST("index/Headcheck/getlistbyheadwithshiftforapp")
    Observable<BaseResponse<JsonArray>> getlistbyheadwithshiftforapp(@Body JsonObject jsonObject);

    /**
     * The raw BaseResponse has no type argument, so callers get only the envelope and no typed
     * payload.
     */
    @POST("index/Headcheck/savechecklistforapp")
    Observable<BaseResponse> savechecklistforapp(@Body JsonObject jsonObject);

    @POST("index/Headcheck/getshiftdatecheckinfoforapp")
    Observable<BaseResponse<JsonArray>> getshiftdatecheckinfoforapp(@Query("wid") String wid);

    @POST("index/Headcheck/getworkerlist")
    Observable<BaseResponse<JsonObject>> getworkerlist(@Body JsonObject jsonObject);

    @POST("index/Headcheck/getworkerlistforapp")
    Observable<BaseResponse<JsonObject>> getworkerlistforapp(@Body JsonObject jsonObject);
    @POST("index/Headcheck/getshiftwithcountforapp")
    Observable<BaseResponse<JsonArray>> getshiftwithcountforapp(@Body JsonObject jsonObject);

    /**
     * Like getshiftdatecheckinfoforapp, this sends wid in the query string, with no request body.
     */
    @POST("index/Headcheck/getchecktotallistbymonthforapp")
    Observable<BaseResponse<JsonArray>> getchecktotallistbymonthforapp(@Query("wid") String wid);

    @POST("index/Headcheck/getusercheckrecordwihtmonthforapp")
    Observable<BaseResponse<JsonArray>> getusercheckrecordwihtmonthforapp(@Body JsonObject jsonObject);

    @POST("index/Headcheck/queryscoredetailbyidwithmonthforapp")
    Observable<BaseResponse<JsonObject>> queryscoredetailbyidwithmonthforapp(@Body JsonObject jsonObject);

    /**
     * This sends tel as a query parameter, while getgidforappV2 below takes a JsonObject body on
     * its own path. Callers pick one or the other, not both.
     */
    @POST("index/Headcheck/getgidforapp")
    Observable<BaseResponse<JsonObject>> getgidforapp(@Query("tel") String tel);

    @POST("index/Headcheck/getgidforappV2")
    Observable<BaseResponse<JsonObject>> getgidforappV2(@Body JsonObject jsonObject);

    //---------------signIn query
    @POST("index/Checkopr/getoprdetailbyheadforapp")
    Observable<BaseResponse<JsonArray>> getoprdetailbyheadforapp(@Body JsonObject jsonObject);

    /**
     * Revoke and complaint calls return only the envelope, so success is judged from BaseResponse
     * itself.
     */
    @POST("index/Headcheck/revokecheckforapp")
    Observable<BaseResponse> revokecheckforapp(@Body JsonObject jsonObject);

    @POST("index/Headcheck/subcomplainforapp")
    Observable<BaseResponse> subcomplainforapp(@Body JsonObject jsonObject);

    //----------验证领班身份
    @POST("index/Worker/queryworkerinfobytelforapp")
    Observable<BaseResponse<JsonObject>> queryworkerinfobytelforapp(@Query("tel") String tel);

    //----------查询是否有开启首页记工的权限
    @POST("index/Project/queryprjlocationrecrulebypid")
    Observable<BaseResponse<JsonObject>> queryprjlocationrecrulebypid(@Query("prjid") int prjid);

    //----------新增项目
    @POST("index/Project/subnewprjlocationforapp")
    Observable<BaseResponse> subnewprjlocationforapp(@Body JsonObject jsonObject);

    //----------新增班组或者工人,查询是否被转换
    @POST("index/Worker/subworkerinclosechangeforapp")
    Observable<BaseResponse> subworkerinclosechangeforapp(@Body JsonObject jsonObject);

    //----------新增临时工
    @POST("index/Worker/subnewworkerfromwatercatapp")
    Observable<BaseResponse> subnewworkerfromwatercatapp(@Body JsonObject jsonObject);

    //----------新增-领班代开仓任务
    @POST("index/Worker/subnewinventworker")
    Observable<BaseResponse> subnewinventworker(@Body JsonObject jsonObject);

    //------------- 领班 - 代开仓任务
    @POST("index/Worker/queryinventinfobywidforapp")
    Observable<BaseResponse<JsonObject>> queryinventinfobywidforapp(@Query("wid") String wid);

    //------------- 工人- 接受仓任务
    @POST("index/Worker/subacceptinventforapp")
    Observable<BaseResponse> subacceptinventforapp(@Body JsonObject jsonObject);

    //------------- 工人 - 离岗
    @POST("index/Project/subleavejobworklist")
    Observable<BaseResponse> subleavejobworklist(@Body JsonObject jsonObject);

}
