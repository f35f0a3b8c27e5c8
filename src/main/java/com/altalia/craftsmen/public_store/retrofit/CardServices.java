/*
 * Declares Retrofit endpoints for worker cards, the regional market list, follows, reviews,
 * company applications and hire-order records. Several calls bind replies to typed entities:
 * CardBean, DistrictBean and StormTroopsBean lists, or an Integer count. The rest keep raw
 * JsonObject or JsonArray results, or an untyped BaseResponse. Each POST takes one typed request
 * object or a JsonObject as its body, except getdistrictlist, which sends none. Each method
 * returns a cold RxJava Observable, so nothing goes out until a caller subscribes.
 */
package com.altalia.craftsmen.public_store.retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardBean;
import com.altalia.craftsmen.entity.card.CardEvaluationRequest;
import com.altalia.craftsmen.entity.card.CardRequest;
import com.altalia.craftsmen.entity.card.DistrictBean;
import com.altalia.craftsmen.entity.card.StormTroopsBean;
import com.altalia.craftsmen.entity.card.StormTroopsEvaluationRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths mix the app/ and index/ prefixes, and both are relative to the Retrofit base URL, so one
 * Retrofit instance serves every call here.
 */
public interface CardServices {

    /**
     * With no parameters the POST carries no body. The converter maps the reply straight into a
     * list of DistrictBean objects.
     */
    @POST("app/market/getdistrictlist")
    Observable<BaseResponse<List<DistrictBean>>> getdistrictlist(); //----------------getdistrictlist 获取地区百家纵横列表

    @POST("index/Jobhunting/queryilistbycuid")
    Observable<BaseResponse<JsonArray>> queryilistbycuid(@Body JsonObject jsonObject);

    @POST("app/workercardv1/getdatabyuserid")
    Observable<BaseResponse<CardBean>> getdatabyuserid(@Body JsonObject jsonObject); //----------------getdatabyuserid 获取匠人名片信息

    /**
     * The CardRequest object is serialized as the body, so its field names, plus any naming rules
     * in the converter, decide the JSON keys the server receives.
     */
    @POST("app/workercardv1/getlistbywhere")
    Observable<BaseResponse<List<CardBean>>> getlistbywhere(@Body CardRequest request); //----------------getlistbywhere 查询百家纵横

    @POST("app/workercardv1/getworkeruserlistidbyfollow")
    Observable<BaseResponse<List<CardBean>>> getworkeruserlistidbyfollow(@Body JsonObject jsonObject); //----------------getworkeruserlistidbyfollow 获取关注的百家纵横列表

    /**
     * A typed request goes out, but the response is an untyped BaseResponse, so the call reports
     * only success or failure.
     */
    @POST("app/workercardv1/newworkevalueter")
    Observable<BaseResponse> newworkevalueter(@Body CardEvaluationRequest request); //----------------newworkevalueter 新增 - 点评 - 百家纵横

    @POST("app/workercardv1//getisfollow")
    Observable<BaseResponse<JsonObject>> getisfollow(@Body JsonObject jsonObject);

    /**
     * Follow and unfollow are separate calls, and neither returns the new state; only getisfollow
     * reports whether a follow exists.
     */
    @POST("app/workercardv1/followinsertinfo")
    Observable<BaseResponse> followinsertinfo(@Body JsonObject jsonObject);

    @POST("app/workercardv1/unfollow")
    Observable<BaseResponse> unfollow(@Body JsonObject jsonObject);

    /**
     * The count arrives boxed as an Integer. Unboxing a null Integer to int throws
     * NullPointerException, so callers test it first.
     */
    @POST("app/workercardv1/getfollowcountbyworkeruserid")
    Observable<BaseResponse<Integer>> getfollowcountbyworkeruserid(@Body JsonObject jsonObject); //----------------getfollowcountbyworkeruserid 获取关注数量

    @POST("app/workercardv1/getworkevaluetercountbyworkeruserid")
    Observable<BaseResponse<Integer>> getworkevaluetercountbyworkeruserid(@Body JsonObject jsonObject); //----------------getworkevaluetercountbyworkeruserid 获取匠人点评数量

    @POST("app/workercardv1/getfollowlistbyworkeruserid")
    Observable<BaseResponse<JsonArray>> getfollowlistbyworkeruserid(@Body JsonObject jsonObject); //----------------getfollowlistbyworkeruserid 获取关注列表

    @POST("app/workercardv1/getworkevalueterlistbyworkeruserid")
    Observable<BaseResponse<JsonArray>> getworkevalueterlistbyworkeruserid(@Body JsonObject jsonObject); //----------------getworkevalueterlistbyworkeruserid 获取点评列表

    /**
     * Although the result is an image list, the payload is typed as a JsonObject rather than a
     * JsonArray, so callers read it as an object.
     */
    @POST("app/workercardv1/getwcimgdatalistbyuserid")
    Observable<BaseResponse<JsonObject>> getwcimgdatalistbyuserid(@Body JsonObject jsonObject); //----------------getwcimgdatalistbyuserid 获取专属图片列表

    @POST("app/workercardv1/updateiscancontactbyuid")
    Observable<BaseResponse> updateiscancontactbyuid(@Body JsonObject jsonObject); //----------------updateiscancontactbyuid 更新是否公开

    @POST("app/workercardv1/setmarket")
    Observable<BaseResponse> setmarket(@Body JsonObject jsonObject);

    @POST("app/workercardv1/savewcdataphoto")
    Observable<BaseResponse> savewcdataphoto(@Body JsonObject jsonObject); //----------------savewcdataphoto 更新匠人自己的信息

    @POST("app/workercardv1/editwcdataphotoimg")
    Observable<BaseResponse> editwcdataphotoimg(@Body JsonObject jsonObject); //----------------editwcdataphotoimg 更新匠人案例照

    /**
     * Company application data travels as raw JsonObject both ways: this lookup returns the base
     * data, and subnewapply below submits a new application.
     */
    @POST("index/company/querycompanyallpybyuserid")
    Observable<BaseResponse<JsonObject>> querycompanyallpybyuserid(@Body JsonObject jsonObject); //----------------querycompanyallpybyuserid 查询申请公司的基础数据信息

    @POST("index/company/subnewapply")
    Observable<BaseResponse> subnewapply(@Body JsonObject jsonObject); //----------------subnewapply 新创建公司申请

    //-----------黑金档口

    @POST("index/hireorderman/gethmflist")
    Observable<BaseResponse<List<StormTroopsBean>>> gethmflist(@Body JsonObject jsonObject);

    /**
     * gethmflist and this call both deserialize into the same StormTroopsBean list type, from
     * different paths.
     */
    @POST("index/hireorderman/getinfolist")
    Observable<BaseResponse<List<StormTroopsBean>>> getinfolist(@Body JsonObject jsonObject);

    @POST("index/hireorderman/editfollow")
    Observable<BaseResponse> editfollow(@Body JsonObject jsonObject);

    /**
     * Unlike editfollow, the review body is a typed StormTroopsEvaluationRequest, so its shape is
     * fixed by that class.
     */
    @POST("index/hireorderman/addhmevaluate")
    Observable<BaseResponse> addhmevaluate(@Body StormTroopsEvaluationRequest request);

    /**
     * This sits under hireorderv1 rather than hireorderman like its neighbours, and it returns an
     * untyped JsonArray instead of StormTroopsBean objects.
     */
    @POST("index/hireorderv1/gethirevaluelistbywhere")
    Observable<BaseResponse<JsonArray>> gethirevaluelistbywhere(@Body JsonObject jsonObject);

    /**
     * Only the envelope comes back, so callers cannot read updated view information from this
     * reply.
     */
    @POST("index/hireorderman/edithmviewinfo")
    Observable<BaseResponse> edithmviewinfo(@Body JsonObject jsonObject);


}
