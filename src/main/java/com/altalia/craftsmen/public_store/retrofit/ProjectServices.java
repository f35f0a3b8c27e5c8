package com.altalia.craftsmen.public_store.retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.BrankBean;
import com.altalia.craftsmen.entity.PurseBean;
import com.altalia.craftsmen.entity.project.ProjectBean;
import com.altalia.craftsmen.entity.project.ProjectInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each endpoint posts a JSON body built from a JsonObject or Map (uploadfilebydir a multipart
 * file part), and gets back a BaseResponse through the RxJava2 adapter. Paths are relative to the base URL given to
 * RetrofitUtils.createApi. Every call goes through RetrofitUtils.RequestInterceptor. That
 * interceptor signs a POST only when its body is a JSON object, so the top-level values of that
 * object are what the signature covers. Methods declared with a raw BaseResponse leave its data
 * untyped, so callers must read it themselves. The three updatefinished methods are not
 * interchangeable: the Old, plain and New suffixes pick the app/hireorder, app/hireorderv1 and
 * index/hireorderv2 paths. The same holds for prosonlistforproject and prosonlistforprojectOld.
 * The two getinfobyid overloads are told apart only by parameter type. The JsonObject one posts to
 * the hireorderv1 path, and the String one sends id as a query parameter to the hireorder path.
 */
public interface ProjectServices {

    /**
     * 工作以及薪水的最低最高值（添加企业工作匹配那里）
     */
    @POST("app/hireorder/addhirevalue")
    Observable<BaseResponse> addhirevalue(@Body JsonObject  header);
    /**
     * 上传文件
     */
    @Multipart
    @POST("index/fileoper/uploadfilebydir")
    Observable<BaseResponse<String>> uploadfilebydir(@Part MultipartBody.Part  header);

    /**
     * 绑定银行卡
     */
    @POST("app/userbank/bandcard")
    Observable<BaseResponse> bandcard(@Body JsonObject  header);
    /**
     * 编辑新场景常用工地地址
     */
    @POST("index/hireorderv2/editorderwitchscene")
    Observable<BaseResponse> editorderwitchscene(@Body JsonObject  header);

    /**
     * 搜索查看新场景常用工地地址
     */
    @POST("index/hireorderv2/checkeditorderwitchscene")
    Observable<BaseResponse> checkeditorderwitchscene(@Body JsonObject  header);
    /**
     * 该企业的所有在场工人都退场
     */
    @POST("app/hireorderv1/oprhireorderunacitve")
    Observable<BaseResponse> oprhireorderunacitve(@Body JsonObject  header);
    /**
     * 退款
     */
    @POST("app/hireorderaccount/newwithdrawdepositapply")
    Observable<BaseResponse> newwithdrawdepositapply(@Body Map<String,Object> header);


    /**
     * 申诉仲裁
     */
    @POST("app/hireorderv1/ecterapply")
    Observable<BaseResponse> ecterapply(@Body JsonObject  header);
    /**
     * 赠送工人
     */
    @POST("app/hireorder/subcontactgatherplace")
    Observable<BaseResponse> subcontactgatherplace(@Body JsonObject  header);
    /**
     * 确认收款方
     */
    @POST("app/hireorderaccount/getinfobyuid")
    Observable<BaseResponse<JsonObject>> getinfobyuid(@Body JsonObject  header);
    /**
     * 获取待赠送的工人列表
     */
    @POST("index/hireorderv1/queryupdateenlist")
    Observable<BaseResponse<JsonArray>> queryupdateenlist(@Body JsonObject  header);
    /**
     * 常用工地（）
     */
    @POST("index/hireorderv1/subhireorderunfree")
    Observable<BaseResponse >subhireorderunfree(@Body JsonObject  header);
    /**
     * 获取常用工地列表
     */
    @POST("index/hireorderv1/subchangeconfirm")
    Observable<BaseResponse>subchangeconfirm(@Body JsonObject  header);

    /**
     * 新雇主页新工地列表
     */
    @POST("index/hireorderv2/getprojectinfobyuserid")
    Observable<BaseResponse<ProjectInfoBean>> getprojectinfobyuserid(@Body JsonObject  header);
    /**
     * 获取钱包记录
     */
    @POST("app/hireorderaccount/getrecodelist")
    Observable<BaseResponse<List<PurseBean>>> getrecodelist(@Body JsonObject  header);

    /**
     * 获取最新银行卡列表
     */
    @POST("app/userbank/getbindcards")
    Observable<BaseResponse<List<BrankBean>>> getbindcards(@Body JsonObject  header);
    /**
     * 解绑银行卡
     */
    @POST("app/userbank/unbindcard")
    Observable<BaseResponse> unbindcard(@Body JsonObject  header);


    /**
     * 获取报名列表
     */
    @POST("app/hireorderv1/gethellistforjs")
    Observable<BaseResponse<JsonObject>> gethellistforjs(@Body JsonObject  header);
    /**
     * 工人对“是否是管理员”的判断接口
     */
    @POST("app/hireorderv1/isinenlist")
    Observable<BaseResponse<JsonObject>> isinenlist(@Body JsonObject  header);
    /**
     * 工人认领工地
     */
    @POST("app/hireorderv1/editorder")
    Observable<BaseResponse >editorder(@Body JsonObject  header);
    /**
     * 根据用户id查询可用的工作组
     */
    @POST("app/group/getlistbyuserid")
    Observable<BaseResponse<JsonArray>> getlistbyuserid(@Body JsonObject  header);
    /**
     * 黑名单
     */
    @POST("app/hireorder/sethireblack")
    Observable<BaseResponse> sethireblack(@Body JsonObject  header);
    /**
     * 得到企业黑名单
     */
    @POST("app/hireorder/gethireblacklistbymangeruserid")
    Observable<BaseResponse<JsonArray>> gethireblacklistbymangeruserid(@Body JsonObject  header);
    /**
     * 关闭工人接单
     */
    @POST("app/hireorder/updateenlisted")
    Observable<BaseResponse> updateenlisted(@Body JsonObject  header);
    /**
     * 得到工程尾款
     */
    @POST("app/hireorder/gettotalmoneyforB1")
    Observable<BaseResponse> gettotalmoneyforB1(@Body JsonObject  header);
    /**
     * 发起合同
     */
    @POST("app/hireorder/contractorder")
    Observable<BaseResponse> contractorder(@Body JsonObject  header);

    /**
     * 获取黑名单
     */
    @POST("app/group/getgroupblacklist")
    Observable<BaseResponse<JsonArray>> getgroupblacklist(@Body JsonObject  header);

    /**
     * 修改工种编号、承包方案、工价（论天/包工）、日工资
     */
    @POST("app/hireorder/updatelabor")
    Observable<BaseResponse> updatelabor(@Body JsonObject  header);

    /**
     * 查询工作组（发起合同列表）
     */
    @POST("app/hireorder/projectlist")
    Observable<BaseResponse<JsonArray>> projectlist(@Body JsonObject  header);

    /**
     * 根据id查询工作组（笔记薄用）
     */
    @POST("app/hireorderv1/getinfobyid")
    Observable<BaseResponse<JsonObject>> getinfobyid(@Body JsonObject  header);

    /**
     * 根据id查询工作组（旧接口，id作为查询参数）
     */
    @POST("app/hireorder/getinfobyid")
    Observable<BaseResponse<JsonObject>> getinfobyid(@Query("id") String  id);

    /**
     * 工人-获取工地列表（新）
     */
    @POST("app/hireorderv1/projectlistforB2")
    Observable<BaseResponse<List<ProjectBean>>> projectlistforB2(@Body JsonObject  header);

    /**
     * 修改工种编号、承包方案、工价（论天/包工）、日工资
     */
    @POST("app/hireorder/undeterminelabor")
    Observable<BaseResponse> undeterminelabor(@Body JsonObject  header);

    /**
     * 合同副本
     */
    @POST("app/hireorder/determinelabor")
    Observable<BaseResponse> determinelabor(@Body JsonObject  header);

    /**
     * 终结已签约的工人合同：
     */
    @POST("app/hireorder/updatefinished")
    Observable<BaseResponse> updatefinishedOld(@Body JsonObject  header);
    /**
     * 点击了解新功能后将isuperupgrade变为0
     */
    @POST("app/hireorderv1/updatefinished")
    Observable<BaseResponse> updatefinished(@Body JsonObject  header);
    /**
     * 终结已签约的工人合同：
     */
    @POST("index/hireorderv2/updatefinished")
    Observable<BaseResponse> updatefinishedNew(@Body JsonObject  header);

    /**
     * 是否可以记工
     */
    @POST("app/bookkeeping/iscanbookkeeping")
    Observable<BaseResponse<JsonObject>> iscanbookkeeping(@Body JsonObject  header);

    /**
     * 新雇版工作组详情
     */
    @POST("app/hireorderv1/prosonlistforproject")
    Observable<BaseResponse<JsonArray>> prosonlistforproject(@Body JsonObject  header);

    /**
     * 老雇版工作组详情
     */
    @POST("app/hireorder/prosonlistforproject")
    Observable<BaseResponse<JsonArray>> prosonlistforprojectOld(@Body JsonObject  header);

    /**
     * 获取工地列表（新版雇主用）
     */
    @POST("app/hireorder/projectlistforB1")
    Observable<BaseResponse<List<ProjectBean>>> projectlistforB1(@Body JsonObject  header);
    /**
     * 获取有拖欠的工程信息列表（班组已结工而雇主没结算（notCompletedAmount）的工地，则此工地会在这一列表中）
     */
    @POST("app/hireorder/getworkpayunfinish")
    Observable<BaseResponse<JsonObject>> getworkpayunfinish(@Body JsonObject  header);
}
