/*
 * Declares the Retrofit endpoints the app uses to reach its backend: login and identity, job
 * postings and job-seeking listings, groups and their photos, points accounts, hire-order
 * projects, maintenance records and bookkeeping lists. Every method maps to one HTTP POST.
 * Retrofit generates the implementation, passes any @Body argument through its converter into the
 * request body, and appends @Query arguments to the URL. Results come back as RxJava Observables,
 * so no request is sent until something subscribes. All results except the push-message call
 * arrive wrapped in BaseResponse. Paths without a scheme resolve against the Retrofit base URL,
 * while absolute URLs replace it.
 */
package com.altalia.craftsmen.public_store.retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.entity.BZBean;
import com.altalia.craftsmen.entity.BanzuPhotoBean;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.CZType;
import com.altalia.craftsmen.entity.Faceid;
import com.altalia.craftsmen.entity.GZBean;
import com.altalia.craftsmen.entity.GetIntegralItem;
import com.altalia.craftsmen.entity.IntegralRemark;
import com.altalia.craftsmen.entity.LabidEntity;
import com.altalia.craftsmen.entity.MyZhaoGongBean;
import com.altalia.craftsmen.entity.MyZhaoHuoBean;
import com.altalia.craftsmen.entity.ReleaseId;
import com.altalia.craftsmen.entity.SmsCodeRequest;
import com.altalia.craftsmen.entity.SmsLoginRequest;
import com.altalia.craftsmen.entity.UseIntegralItem;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.entity.XueZheng;
import com.altalia.craftsmen.entity.ZhaoGongBean;
import com.altalia.craftsmen.entity.ZhaoHuoBean;
import com.altalia.craftsmen.entity.project.JoinBanzuBean;
import com.altalia.craftsmen.entity.project.ProjectBanzuBean;
import com.altalia.craftsmen.entity.request.AddIntegralRequest;
import com.altalia.craftsmen.entity.request.AddressRequest;
import com.altalia.craftsmen.entity.request.BanZuRequest;
import com.altalia.craftsmen.entity.request.ConnectRecordRequest;
import com.altalia.craftsmen.entity.request.CreateBanZuRequest;
import com.altalia.craftsmen.entity.request.EnterpriseAuthenticationRequest;
import com.altalia.craftsmen.entity.request.FaceidRequest;
import com.altalia.craftsmen.entity.request.FeedbackRequest;
import com.altalia.craftsmen.entity.request.IsRepeatRequest;
import com.altalia.craftsmen.entity.request.ManyConditionsRequest;
import com.altalia.craftsmen.entity.request.MessageRequest;
import com.altalia.craftsmen.entity.request.NewZHRequest;
import com.altalia.craftsmen.entity.request.PayRequest;
import com.altalia.craftsmen.entity.request.QuerysendscorelistbydateRequest;
import com.altalia.craftsmen.entity.request.RangeRequest;
import com.altalia.craftsmen.entity.request.ReduceuserIntegralRequest;
import com.altalia.craftsmen.entity.request.ShareRequest;
import com.altalia.craftsmen.entity.request.SortRequest;
import com.altalia.craftsmen.entity.request.UserEditeRequest;
import com.altalia.craftsmen.entity.request.WxPayReq;
import com.altalia.craftsmen.entity.request.XueZhengBaomingRequest;
import com.altalia.craftsmen.entity.request.XueZhengRequest;
import com.altalia.craftsmen.entity.request.ZGforWorkTypeRequest;
import com.altalia.craftsmen.entity.request.ZHforWorkTypeRequest;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds a proxy for this interface, so a method's signature alone defines its request.
 * Methods that return JsonObject or JsonArray hand raw Gson trees to callers, who must read the
 * fields by name. Methods that return entity beans are mapped by the converter. Several paths are
 * declared twice with different parameter or result types. Java can only overload these when the
 * parameter lists differ.
 */
public interface CraftsmenServices {

    /**
     * Resolved against the base URL, unlike sendSmsCode and faceid below. Those two carry absolute
     * URLs, which send them to a different server. On success the data payload is mapped straight
     * into UserInfo.
     */
    @POST("index/weblogin/smsLogin")
    Observable<BaseResponse<UserInfo>> smsLogin(@Body SmsLoginRequest request);

    /**
     * 发送短信验证码
     *
     * @param request 短信验证码请求
     */
    @POST("https://app.service.example:5443/api/tencent_cloud/sendSmsCodeWatercat")
    Observable<BaseResponse> sendSmsCode(@Body SmsCodeRequest request);

    /**
     * 人脸识别
     *
     * @param request 人脸识别请求
     */
    @POST("https://app.service.example:5443/api/tencent_cloud/faceid")
    Observable<BaseResponse<Faceid>> faceid(@Body FaceidRequest request);

    /**
     * 修改身份信息
     *
     * @param request 修改身份信息
     */
    @POST("index/userinfo/subsfzinfoforapp")
    Observable<BaseResponse<UserInfo>> subsfzinfoforapp(@Body UserEditeRequest request);

    /**
     * 查询用户信息
     *
     * @param id 登陆id
     */
    @POST("index/userinfo/queryinfobyidforapp")
    Observable<BaseResponse<JsonObject>> queryUserInfo(@Query("id") int id);

    @POST("index/Partner/querymcountbypuserid")
    Observable<BaseResponse<JsonArray>> querymcountbypuserid(@Query("puserid") int puserid);
    /**
     * 查询是否实名认证
     *
     * @param request IsRepeatRequest
     */
    @POST("https://app.service.example:1443/index.php/index/Worker/querysfzrepeatfromapp")
    Observable<BaseResponse<UserInfo>> querysfzrepeatfromapp(@Body IsRepeatRequest request);

    /**
     * 查询招工列表
     */
    @POST("index/invent/querylistallforapp")
    Observable<BaseResponse<List<ZhaoGongBean>>> querylistallforapp(@Body SortRequest request);

    //      <!--查询招工状态-->
    @POST("index/invent/queryinfobyidforapp")
    Observable<BaseResponse<ZhaoGongBean>> queryinfobyidforapp(@Query("id") int id);

    /**
     * Overloads the int version above with the same path and the same query name. Java picks
     * between them by the static type of the argument, and both yield "?id=value". Only this
     * String form can omit the parameter: a null id makes Retrofit leave the query parameter out
     * entirely.
     */
    @POST("index/invent/queryinfobyidforapp")
    Observable<BaseResponse<ZhaoGongBean>> queryinfobyidforapp(@Query("id") String id);

    //    <!--确定招工-->
    @POST("index/invent/updateisactivebyid")
    Observable<BaseResponse> updateisactivebyid(@Query("id") int id);

    //       <!--发布招工,招活-->
    @POST("index/invent/newinventforapp")
    Observable<BaseResponse<ZhaoGongBean>> newinventforapp(@Body JsonObject object);

    //       <!--联系人加一-->
    @POST("index/invent/incconcountbyidforapp")
    Observable<BaseResponse> incconcountbyidforapp(@Query("id") int id);

    /**
     * 查询微信二维码
     *
     */
    @POST("index/Userinfo/queryqrcodeurlbyuid")
    Observable<BaseResponse<String>> queryqrcodeurlbyuid(@Query("userid") int userid);

    /**
     * 修改微信二维码
     *
     * @param object JsonObject
     */
    @POST("index/Userinfo/updatetokenforapp")
    Observable<BaseResponse> updatetokenforapp(@Body JsonObject object);

    //   <!--上传图片-->
    @Multipart
    @POST("https://app.service.example:1443/index.php/index/Fileoper/upQuestionsWriteforapp")
    Observable<BaseResponse<String>> uploadImage(@Part MultipartBody.Part file);

    //   <!--修改最大联系人数-->
    @POST("index/invent/updatemaxconcountbyidforapp")
    Observable<BaseResponse> updatemaxconcountbyidforapp(@Query("id") int id,
                                                         @Query("maxconcount") int maxconcount);

    //    <!--招工信息置顶接口-->
    @POST("index/pay/paybuyscoreforapp")
    Observable<BaseResponse<WxPayReq>> paybuyscoreforapp(@Body PayRequest request);

//    <!--查看我的招工信息(已发布)-->
    @POST("index/invent/queryilistbycuidforapp")
    Observable<BaseResponse<List<MyZhaoGongBean>>> queryilistbycuidforapp(@Query ("uid") String uid, @Query("page") int page, @Query("size") int size);

//    <!--获取招工类型接口-->
    @POST("index/inventv1/getinventtypeforapp")
    Observable<BaseResponse<JsonArray>> getinventtypeforapp();
//    <!--获取小组显示数据接口-->
    @POST("index/group/getlistbyuseridforapp")
    Observable<BaseResponse<JsonArray>> getlistbyuseridforapp(@Body JsonObject object);
    /**
     * Same endpoint as the JsonObject overload just above. With a BanZuRequest argument, the
     * converter maps the reply into a List of BZBean instead of a raw JsonArray. Callers choose
     * the overload by the argument type they build.
     */
    @POST("index/group/getlistbyuseridforapp")
    Observable<BaseResponse<List<BZBean>>> getlistbyuseridforapp(@Body BanZuRequest request);

    /**
     * The result is raw BaseResponse with no type argument, so callers get no typed payload. The
     * JsonObject body keys are assembled by the caller and are not checked at compile time.
     */
    @POST("index/group/addphotos")
    Observable<BaseResponse> addphotos(@Body JsonObject object);

    /**
     * The path segment "getphptolist" is used exactly as written. Any change to the name must
     * match the server path character for character. The reply is mapped into a List of
     * BanzuPhotoBean.
     */
    @POST("index/group/getphptolist")
    Observable<BaseResponse<List<BanzuPhotoBean>>> getphptolist(@Body JsonObject object);

    /**
     * Takes a free-form JsonObject like addphotos and getphptolist. The request fields for
     * identifying a photo are therefore defined only by the caller's code.
     */
    @POST("index/group/deletephoto")
    Observable<BaseResponse> deletephoto(@Body JsonObject object);

    //    <!--获取招活状态-->
    @POST("index/jobhunting/queryinfobyidforapp")
    Observable<BaseResponse<ZhaoHuoBean>> queryzhinfobyidforapp(@Query("id") int id);

    //    <!--确定招活-->
    @POST("index/jobhunting/updateisactivebyid")
    Observable<BaseResponse> updateZhbyid(@Query("id") int id);

    //    <!--发布招活信息-->
    @POST("index/jobhunting/newinfoforapp")
    Observable<BaseResponse<ReleaseId>> newinfoforapp(@Body NewZHRequest request);

    //        <!--获取招活列表-->
    @POST("index/jobhunting/getlistbyrangeforapp")
    Observable<BaseResponse<List<ZhaoHuoBean>>> getZhaoHuolistbyrange(@Body RangeRequest request);

    //        <!--根据地址查询招活列表-->
    @POST("index/jobhunting/getlistbyaddressforapp")
    Observable<BaseResponse<List<ZhaoHuoBean>>> getZhlistbyaddressforapp(@Body AddressRequest request);

    //        <!--查看我的招活信息(已发布)-->
    @POST("index/jobhunting/queryilistbycuidforapp")
    Observable<BaseResponse<List<MyZhaoHuoBean>>> myZhaoHuoforapp(@Query("uid") String uid);

    //        <!--获取工种列表-->
    @POST("index/worktype/getlistonepageforapp")
    Observable<BaseResponse<List<GZBean>>> getlistonepageforapp();

    //        <!--根据工种获取招活列表-->
    @POST("index/jobhunting/getlistbyworktypeforapp")
    Observable<BaseResponse<List<ZhaoHuoBean>>> getlistbyworktypeforapp(@Body ZHforWorkTypeRequest request);
//    <!--根据工种获取招工列表-->
    @POST("index/invent/getlistbyworktypeforapp")
    Observable<BaseResponse<List<ZhaoGongBean>>> getlistbyworktypeforapp(@Body ZGforWorkTypeRequest request);
    //    <!--通过经纬度获取招工列表-->
    @POST("index/invent/getlistbyrangeforapp")
    Observable<BaseResponse<List<ZhaoGongBean>>> getlistbyrangeforapp(@Body RangeRequest request);

    //        <!--根据地址查询招工列表-->
    @POST("index/invent/getlistbyaddressforapp")
    Observable<BaseResponse<List<ZhaoGongBean>>> getlistbyaddressforapp(@Body AddressRequest request);

    //        <!--多条件查询招工列表-->
    @POST("index/inventv1/getlistbywhereforapp")
    Observable<BaseResponse<JsonArray>> getlistbywhereforapp(@Body ManyConditionsRequest request);

    /**
     * Uses the "app/" path prefix rather than "index/". Both prefixes are relative and resolve
     * against the same base URL.
     */
    @POST("app/inventv1/getlistbyuidisactive1")
    Observable<BaseResponse<JsonArray>> getlistbyuidisactive1(@Body JsonObject object);

    /**
     * Result is raw BaseResponse, so only the envelope is meaningful to callers. The body is an
     * untyped JsonObject.
     */
    @POST("app/inventv1/updateiscancontact")
    Observable<BaseResponse> updateiscancontact(@Body JsonObject object);

    //        <!--获取学徒培训列表-->
    @POST("index/train/getlistbywhereforapp")
    Observable<BaseResponse<List<XueZheng>>> getlistbywhereforapp(@Body XueZhengRequest request);

    //        <!--学徒培训报名接口-->
    @POST("index/trainsignuser/newinfoforapp")
    Observable<BaseResponse> newinfoforapp(@Body XueZhengBaomingRequest request);
    //        <!--查询积分充值类型(积分金额)-->
    @POST("index/score/getscorekindlistforapp")
    Observable<BaseResponse<List<CZType>>> getscorekindlistforapp();

    //        <!--保存分享信息-->
    @POST("index/usershare/newshareinfoforapp")
    Observable<BaseResponse> newshareinfoforapp(@Body ShareRequest request);

    //        <!--企业认证接口-->
    @POST("index/company/newinfoforapp")
    Observable<BaseResponse> newinfoforapp(@Body EnterpriseAuthenticationRequest request);

    /**
     * 发送消息
     */
    @POST("https://msgapi.umeng.com/api/send")
    Observable<JsonObject> sendMessage(@Query("sign") String sign, @Body MessageRequest message);
//        <!--获取积分流水接口-->
    @POST("index/useraccount/getaddlistforapp")
    Observable<BaseResponse<List<GetIntegralItem>>> getaddlistforapp(@Body BanZuRequest request);
    /**
     * Reuses BanZuRequest as its body, like getaddlistforapp just above. This endpoint returns
     * UseIntegralItem entries, the consumption side of the points ledger. getaddlistforapp returns
     * the GetIntegralItem entries on the receiving side.
     */
    @POST("index/useraccount/getusedlistforapp")
    Observable<BaseResponse<List<UseIntegralItem>>> getusedlistforapp(@Body BanZuRequest request);
    //        <!--保存反馈信息skill-->
    @POST("index/feedback/subnewfeedbackskillforapp")
    Observable<BaseResponse<JsonObject>> subnewfeedbackskillforapp(@Body JsonObject object);
    /**
     * A typed counterpart to subnewfeedbackskillforapp above. That method takes a free-form
     * JsonObject and returns a JsonObject payload, while this one takes a FeedbackRequest and
     * declares no payload type.
     */
    @POST("index/feedback/subnewfeedbackforapp")
    Observable<BaseResponse> subnewfeedbackforapp(@Body FeedbackRequest request);
    //        <!--获取我的小组列表-->
    @POST("index/group/getpartinlistbyuseridforapp")
    Observable<BaseResponse<List<JoinBanzuBean>>> getpartinlistbyuseridforapp(@Body BanZuRequest request);
    //        <!--判断是否可以创建小组-->
    @POST("index/common/checksafenotebyuidforapp")
    Observable<BaseResponse<JsonObject>> checksafenotebyuid(@Body JsonObject object);
    //        <!--创建小组-->
    @POST("index/group/subnewgroupforapp")
    Observable<BaseResponse> subnewgroupforapp(@Body CreateBanZuRequest createBanZuRequest);
    // <!--小组绑定监控-->
    @POST("app/group/addblcallist")
    Observable<BaseResponse<JsonObject>> addblcallist(@Body JsonObject object);
    // <!--小组解绑定监控-->
    @POST("index/group/decblcallist")
    Observable<BaseResponse> decblcallist(@Body JsonObject object);
    // <!--获取小组成员列表-->
    @POST("app/group/getlistgroupuserbyid")
    Observable<BaseResponse<JsonArray>> getlistgroupuserbyid(@Body JsonObject object);
    // <!--成员退出小组-->
    @POST("app/group/oprmemberquit")
    Observable<BaseResponse> oprmemberquit(@Body JsonObject object);
    // <!--设置成员工种-->
    @POST("app/group/setuserworktype")
    Observable<BaseResponse<JsonObject>> setuserworktype(@Body JsonObject object);
    // <!--修改小组说明-->
    @POST("app/group/updategroupinstrution")
    Observable<BaseResponse> updategroupinstrution(@Body JsonObject object);
//<!--发放积分接口-->
    @POST("index/useraccount/adduserscoreforapp")
    Observable<BaseResponse> adduserscoreforapp(@Body AddIntegralRequest request);
//        <!--新增消耗积分接口-->
    @POST("app/useraccount/reduceuserscore")
    Observable<BaseResponse> reduceuserscore(@Body ReduceuserIntegralRequest request);
    /**
     * A separate endpoint under "app/userrecord" with its own ConnectRecordRequest body. Calling
     * reduceuserscore above does not exercise this path.
     */
    @POST("app/userrecord/connectreduceuserscore")
    Observable<BaseResponse> connectreduceuserscore(@Body ConnectRecordRequest request);
//<!--根据用户id返回获赠积分之和-->
    @POST("app/useraccount/getsumbyuid")
    Observable<BaseResponse<String>> getsumbyuid(@Query("userid") int userid);

    /**
     * Like the other userid-only calls, the id goes in the query string and the POST body stays
     * empty. Only the raw BaseResponse envelope is returned.
     */
    @POST("app/Signin/usersignin")
    Observable<BaseResponse> userSignin(@Query("userid") int userid);

//    <!--禁用用户-->

    @POST("index/userinfo/disabledbyuseridforapp")
    Observable<BaseResponse> disabledbyuseridforapp(@Query("userid") int userid);

//        <!--修改登陆人头像对应用户id-->
    @POST("index/userinfo/setlabidbyuidforapp")
    Observable<BaseResponse<LabidEntity>> setlabidbyuidforapp(@Query("uid") int uid);

    //      <!--联系用户成功-->
    @POST("app/hireorderv1/checkcanviecontact")
    Observable<BaseResponse<JsonObject>> checkcanviecontact(@Body JsonObject object);
//    <!--项目列表-->
    @POST("app/hireorderv1/projectlist")
    Observable<BaseResponse<JsonArray>> projectlist(@Body JsonObject object);

    /**
     * Shares the "app/hireorderv1" prefix with projectlist. The path segment
     * "prosonlistforproject" is kept exactly as the server expects it.
     */
    @POST("app/hireorderv1/prosonlistforproject")
    Observable<BaseResponse<JsonArray>> prosonlistforproject(@Body JsonObject object);
    /**
     * A different method from the getlistbywhereforapp overloads, which target the invent and
     * train paths. This one queries the "app/maintain" path and returns a raw JsonArray.
     */
    @POST("app/maintain/getlistbywhere")
    Observable<BaseResponse<JsonArray>> getlistbywhere(@Body JsonObject object);
//        <!--查询一个项目的详情-->
    @POST("app/hireorderv1/getinfobyid")
    Observable<BaseResponse<JsonObject>> getinfobyid(@Body JsonObject object);
    /**
     * Takes and returns untyped JsonObjects. Any field the server requires must be put into the
     * body by the caller.
     */
    @POST("app/hireorderv1/contractorder")
    Observable<BaseResponse<JsonObject>> contractorder(@Body JsonObject object);
    //        <!--取消开包,删除标记-->
    @POST("app/inventv1/updateisactivebyidforapp")
    Observable<BaseResponse> updateisactivebyidforapp(@Body JsonObject object);

    /**
     * Targets the same path as getenterprisehmlist below with the same JsonObject parameter. Java
     * cannot overload two methods with identical parameter lists, so the separate name is what
     * allows this JsonArray-returning variant to exist.
     */
    @POST("app/hireorderv1/getenterprisehmlist")
    Observable<BaseResponse<JsonArray>> getenterprisehmlist2(@Body JsonObject object);
    /**
     * Same request as getenterprisehmlist2 above. Here the converter maps the data into a List of
     * ProjectBanzuBean.
     */
    @POST("app/hireorderv1/getenterprisehmlist")
    Observable<BaseResponse<List<ProjectBanzuBean>>> getenterprisehmlist(@Body JsonObject object);
    //        <!--修改项目内容-->
    @POST("app/hireorderv1/updatecontent")
    Observable<BaseResponse<JsonObject>> updatecontent(@Body JsonObject object);

    /**
     * Sends uid only as a query parameter. The result is a JsonObject whose fields callers read by
     * name.
     */
    @POST("app/userrecord/getconnecttimes")
    Observable<BaseResponse<JsonObject>> getconnecttimes(@Query("uid") int uid);

    /**
     * Takes no arguments, so Retrofit sends an empty POST to this path. The list arrives as a raw
     * JsonArray.
     */
    @POST("app/userrecord/getinventevaluatelist")
    Observable<BaseResponse<JsonArray>> getinventevaluatelist();

    /**
     * Posts an evaluation as a caller-built JsonObject. The reply is also a JsonObject, so its
     * shape is not fixed by the interface.
     */
    @POST("app/userrecord/subnewinventcallevaluateforapp")
    Observable<BaseResponse<JsonObject>> subnewinventcallevaluateforapp(@Body JsonObject object);
// <!--获取人员详情-->
    @POST("app/hireorder/getmaninfobyuserid")
    Observable<BaseResponse<JsonObject>> getmaninfobyuserid(@Query("userid") int userid);
    /**
     * Overloads the query-based version above with the same path. The int overload puts userid in
     * the URL with an empty body. This one sends whatever keys the caller places in the JSON body
     * and adds no query string.
     */
    @POST("app/hireorder/getmaninfobyuserid")
    Observable<BaseResponse<JsonObject>> getmaninfobyuserid(@Body JsonObject object);
    /**
     * Declared with raw BaseResponse, so success is read from the envelope alone.
     */
    @POST("app/hireorder/addhirevalue")
    Observable<BaseResponse> addhirevalue(@Body JsonObject object);
    /**
     * Returns a JsonArray for a caller-supplied JsonObject. Neither the request keys nor the
     * element fields are checked at compile time.
     */
    @POST("app/hireorderv1/getscramblehireorderinfobyuid")
    Observable<BaseResponse<JsonArray>> getscramblehireorderinfobyuid(@Body JsonObject object);
//    <!--根据邀请码绑定师祖-->
    @POST("app/userinfo/bindinvitercode")
    Observable<BaseResponse<JsonObject>> bindinvitercode(@Body JsonObject object);
// <!--获取师傅的师祖用户id和用户名-->
    @POST("app/userinfo/getinvitecode")
    Observable<BaseResponse<JsonObject>> getinvitecode(@Body JsonObject object);

    //    <!--LG4获取二级开包列表-->
    @POST("app/hireorderv1/gethclistforjs")
    Observable<BaseResponse<JsonObject>> gethclistforjs(@Body JsonObject object);

//        <!--查询谢绝人员列表-->
    @POST("app/hireorderv1/unuseenlistuser")
    Observable<BaseResponse<JsonObject>> unuseenlistuser(@Body JsonObject object);
    //        <!--联系人签约-->
    @POST("app/hireorderv1/contactuseridsign")
    Observable<BaseResponse<JsonObject>> contactuseridsign(@Body JsonObject object);
//        <!--设置项目详情页-->
    @POST("app/hireorderv1/sethcdetail")
    Observable<BaseResponse<JsonObject>> sethcdetail(@Body JsonObject object);
//        <!--获取版本信息-->
    @POST("app/version/getlastcodebytype")
    Observable<BaseResponse<JsonObject>> getlastcodebytype(@Body JsonObject object);
//    <!--获取用户统计积分排名-->

    @POST("app/userinfo/getstatisticstop")
    Observable<BaseResponse<JsonObject>> getstatisticstop(@Body JsonObject object);
   //    <!--根据日期段返回积分情况-->
    @POST("index/useraccount/querysendscorelistbydate")
    Observable<BaseResponse<List<IntegralRemark>>> querysendscorelistbydate(@Body QuerysendscorelistbydateRequest request);
    //        <!--获取邀请绑定统计-->
    @POST("app/userinfo/getinvitebindstatistics")
    Observable<BaseResponse<JsonObject>> getinvitebindstatistics(@Body JsonObject object);

//        <!--获取企业黑名单列表-->
    @POST("app/hireorderv1/gethireblacklistbymangeruserid")
    Observable<BaseResponse<JsonArray>> gethireblacklistbymangeruserid(@Body JsonObject object);

    //解封用户
    @POST("app/Hireorderv1/unblackcontactuser")
    Observable<BaseResponse> unblackcontactuser(@Body JsonObject object);

    /**
     * Shares the hire-blacklist area with gethireblacklistbymangeruserid and unblackcontactuser
     * above. Each is a separate POST with a caller-built JsonObject body.
     */
    @POST("app/hireorderv1/sethireblack")
    Observable<BaseResponse> sethireblack(@Body JsonObject object);

    //        <!--统计企业开包使用金额接口-->
    @POST("app/hireorderv1/gettotalmoneyforB1")
    Observable<BaseResponse> gettotalmoneyforB1(@Body JsonObject object);

    //        <!--签约-->
    @POST("app/pay/payhireiordercontractcashpledge")
    Observable<BaseResponse<JsonObject>> payhireiordercontractcashpledge(@Body JsonObject object);
    /**
     * Posts a JsonObject to the "app/maintain" path and returns a JsonObject. It is distinct from
     * the other newinfoforapp methods, which use typed requests on "index/" paths.
     */
    @POST("app/maintain/newinfo")
    Observable<BaseResponse<JsonObject>> newinfo(@Body JsonObject object);

    /**
     * Takes and returns untyped JsonObjects. The path segment is used exactly as written.
     */
    @POST("app/hireorderv1/subcontactgatherplace")
    Observable<BaseResponse<JsonObject>> subcontactgatherplace(@Body JsonObject object);

    /**
     * The "Hmrelation" path segment keeps its capital letter. The reply is declared as raw
     * BaseResponse.
     */
    @POST("app/Hmrelation/subhmapply")
    Observable<BaseResponse> subhmapply(@Body JsonObject object);

    /**
     * A separate endpoint from payhireiordercontractcashpledge above, despite the shared prefix.
     * Each call builds its own request, and the two share no state here.
     */
    @POST("app/pay/payhireiordercontractcashpledge_callback_front")
    Observable<BaseResponse<JsonObject>> payhireiordercontractcashpledge_callback_front(@Body JsonObject object);

    /**
     * Returns a JsonArray for a caller-built JsonObject under the "app/maintain" path, like
     * getlistbywhere.
     */
    @POST("app/maintain/getlistbycontactid")
    Observable<BaseResponse<JsonArray>> getlistbycontactid(@Body JsonObject object);
    //查询人员详细工作信息
    @POST("app/maintain/getworkinfobyid")
    Observable<BaseResponse<JsonObject>> getworkinfobyid(@Query("id") int id);
//    <!--查询微信账号展示状态-->
    @POST("app/maintain/isshowphone")
    Observable<BaseResponse<JsonObject>> isshowphone(@Query("userid") int userid);
    /**
     * Lists entries for a group as a raw JsonArray. The request keys come from the caller's
     * JsonObject.
     */
    @POST("app/group/getapplicatlist")
    Observable<BaseResponse<JsonArray>> getapplicatlist(@Body JsonObject object);
//    <!--组长审核申请-->
    @POST("app/group/auditapplicat")
    Observable<BaseResponse<JsonObject>> auditapplicat(@Body JsonObject object);

    /**
     * Takes no arguments and sends an empty POST. Its data is a JsonObject rather than an array,
     * so any list has to be read out of a named field.
     */
    @POST("app/Banner/querybannerlist")
    Observable<BaseResponse<JsonObject>> querybannerlist();
    /**
     * Shares the request and result types with getlistbytokenforpayeeid below. The two calls
     * differ only in the path they post to.
     */
    @POST("index/bookkeeping/getlistbytokenfordraweeid")
    Observable<BaseResponse<JsonArray>> getlistbytokenfordraweeid(@Body JsonObject object);
    /**
     * Same JsonObject-in, JsonArray-out shape as the drawee variant above, sent to the payee path
     * instead.
     */
    @POST("index/bookkeeping/getlistbytokenforpayeeid")
    Observable<BaseResponse<JsonArray>> getlistbytokenforpayeeid(@Body JsonObject object);
}
