package com.altalia.craftsmen.public_store.retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.mall.ShoppingBean;
import com.altalia.craftsmen.entity.request.WxPayReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 积分兑换
 */
public interface MallServices {
    //    <!--查询商品列表-->
    @POST("app/goods/getlist")
    Observable<BaseResponse<JsonArray>> getlist(@Body JsonObject object);
//        <!--查询商品信息-->
    @POST("app/goods/getinfobyid")
    Observable<BaseResponse<ShoppingBean>> getinfobyid(@Body JsonObject object);
//        <!--积分兑换商品接口-->
    @POST("app/scorder/buygoods")
    Observable<BaseResponse<JsonObject>> buygoods(@Body JsonObject object);
//    <!--微信买卖商品签名-->
    @POST("index/Pay/paybuygoodsforapp")
    Observable<BaseResponse<WxPayReq>> paybuygoodsforapp(@Body JsonObject object);
//        <!--查询商品订单-->
    @POST("app/scorder/getorderlist")
    Observable<BaseResponse<JsonArray>> getorderlist(@Body JsonObject object);
}
