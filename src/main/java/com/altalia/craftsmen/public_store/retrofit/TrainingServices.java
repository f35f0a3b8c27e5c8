/*
 * Declares the training endpoints for course lookup by trade, order creation, WeChat Pay of an
 * order and package-membership check. Each one posts a JsonObject body and returns a BaseResponse
 * Observable, and the payment call's data is parsed as WxPayReq. When created through
 * RetrofitUtils.createApi, each request is signed from its body's top-level values.
 */
package com.altalia.craftsmen.public_store.retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.request.WxPayReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrainingServices {
    /**
     * 根据工种查询课程列表
     */
    @POST("app/trainnew/getcourselist")
    Observable<BaseResponse<JsonArray>> getcourselist(@Body JsonObject  header);
    /**
     * 创建职培订单
     */
    @POST("app/trainnew/createtrainorder")
    Observable<BaseResponse<JsonObject>> createtrainorder(@Body JsonObject  header);
    /**
     * 微信支付职培
     */
    @POST("app/pay/paytrainsignorder")
    Observable<BaseResponse<WxPayReq>> paytrainsignorder(@Body JsonObject  header);

    /**
     *  判断用户是否已经是套餐课程的学员
     */
    @POST("app/trainnew/islabormember")
    Observable<BaseResponse<JsonObject>> islabormember(@Body JsonObject  header);
}
