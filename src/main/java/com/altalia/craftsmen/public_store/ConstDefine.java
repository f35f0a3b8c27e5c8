/*
 * Holds process-wide state in public static fields (logged-in user, work-type list, cart
 * selection, location, server addresses) along with helpers that read or write it. Network helpers
 * build a CraftsmenServices client for HttpAdress, run the call on the io scheduler and deliver on
 * the main thread, and some store the result back into a field such as userIntegral or isshow.
 * Both call entry points fill a ConnectRecordRequest and pass it to connectCall, which checks
 * login, adds the sender, records the contact and dials only when the server accepts. The rest are
 * formatting, masking, lookup and push-signing helpers.
 */
package com.altalia.craftsmen.public_store;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.activity.CallPhoneFailureactivity;
import com.altalia.craftsmen.activity.LoginActivity;
import com.altalia.craftsmen.dialog.ZhaogongEvaluationDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.GZBean;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.entity.ZhaoGongBean;
import com.altalia.craftsmen.entity.attendance.WorkerDataBean;
import com.altalia.craftsmen.entity.card.CardBean;
import com.altalia.craftsmen.entity.mall.ShoppingCartBean;
import com.altalia.craftsmen.entity.request.ConnectRecordRequest;
import com.altalia.craftsmen.entity.request.MessageRequest;
import com.altalia.craftsmen.entity.request.ShareRequest;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.system.MyApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 全局状态与公共方法。三个服务器地址由 MyApplication 在启动时从设置（string 资源）读入。
 */
public final class ConstDefine {

    /**
     * Also gates LogUtils.e, so error logs appear only while this is true.
     */
    public static boolean IS_DEBUG = false;

    public static String HttpAdress = "http://127.0.0.1:18080/";
    public static String HttpAdressAttendance = "http://127.0.0.1:18080/attendance/";
    public static String ShareHttpAdress = "http://127.0.0.1:18080/share/";
    /**
     * Built once when the class loads, from the value ShareHttpAdress holds at that moment;
     * terms_service works the same way.
     */
    public static String privacy_agreement = ShareHttpAdress + "privacy_agreement.html";
    public static String terms_service = ShareHttpAdress + "terms_service.html";

    // 友盟推送发送接口及其签名所需的应用标识
    private static final String UMENG_SEND_URL = "https://msgapi.umeng.com/api/send";
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    private static final String UMENG_MASTER_SECRET = "YOUR_UMENG_MASTER_SECRET";

    /**
     * Null means logged out. isLogin and connectCall test it, while getsumbyuid and isshowphone
     * read its id without a check, so call those only after login.
     */
    public static UserInfo userInfo;
    public static WorkerDataBean workerDataBean;
    /**
     * getGzBean and getGzBeans treat null as an empty list.
     */
    public static List<GZBean> gzBeans;
    public static List<ShoppingCartBean> submitShopping = new ArrayList<>();
    public static String userIntegral;
    public static int userInfoProportion;

    public static double gps_lat;
    public static double gps_lng;
    public static String city;
    public static String district;
    public static String town;
    public static String address;

    public static boolean isRemarkRelease = true;
    public static boolean isshow;

    /**
     * 是否已登录，未登录时打开登录页
     */
    public static boolean isLogin() {
        // Opening the login page is a side effect of the check. FLAG_ACTIVITY_NEW_TASK is required
        // because the activity is started from the application context rather than from an
        // Activity.
        if (userInfo == null) {
            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        }
        return userInfo != null;
    }

    public static void startCallPhone(Activity activity, String phone) {
        // ACTION_CALL dials at once, with no confirm screen, and needs the CALL_PHONE permission;
        // without it startActivity throws a SecurityException.
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /**
     * 拨打名片电话：先记录联系并扣积分，成功后拨号，积分不足时打开积分不足页面
     */
    public static void callPhoneCard(BaseActivity activity, String telno, CardBean cardBean, int type) {
        ConnectRecordRequest request = new ConnectRecordRequest();
        request.setSource_type(type);
        // For a card, the source id and the receiver are both the card owner's user id, and no
        // receiver name is sent.
        request.setSourceid(cardBean.getUser_id());
        request.setReciveruserid(cardBean.getUser_id());
        connectCall(activity, telno, request, false);
    }

    /**
     * 拨打招工电话：先记录联系并扣积分，成功后拨号并弹出通话评价，积分不足时打开积分不足页面
     */
    public static void callPhoneZhaogong(BaseActivity activity, String telno, ZhaoGongBean bean, int type) {
        ConnectRecordRequest request = new ConnectRecordRequest();
        request.setSource_type(type);
        request.setSourceid(bean.getId());
        request.setReciveruserid(bean.getCreateuid());
        // Here the source is the job post id and the receiver is its creator; getConinfo() must
        // not be null.
        request.setReciverusername(bean.getConinfo().getWname());
        connectCall(activity, telno, request, true);
    }

    /**
     * evaluate chooses whether a successful call also opens the rating dialog. When the user is
     * not logged in, no request is made and isLogin has already opened the login page.
     */
    private static void connectCall(final BaseActivity activity, final String telno, final ConnectRecordRequest request, final boolean evaluate) {
        if (!isLogin()) {
            return;
        }
        request.setUid(userInfo.getId());
        request.setSendusername(userInfo.getWname());
        // The progress dialog stays up until a response or an error arrives; a transport failure
        // only shows the network-error message and does not dial.
        RetrofitUtils.createApi(CraftsmenServices.class, HttpAdress).connectreduceuserscore(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse>(activity) {
                    @Override
                    public void success(BaseResponse response) {
                        startCallPhone(activity, telno);
                        // Dialing starts first; the rating dialog for this source id then opens on
                        // the same activity.
                        if (evaluate) {
                            new ZhaogongEvaluationDialog(activity, String.valueOf(request.getSourceid())).show();
                        }
                    }

                    @Override
                    public void onErr(BaseResponse response) {
                        // Every response code other than 200 lands here and opens the failure page
                        // instead of the default message, and no call is placed.
                        activity.startActivity(new Intent(activity, CallPhoneFailureactivity.class));
                    }
                });
    }

    /**
     * 刷新当前用户积分 userIntegral
     */
    public static void getsumbyuid(BaseActivity activity) {
        RetrofitUtils.createApi(CraftsmenServices.class, HttpAdress).getsumbyuid(userInfo.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseResponse<String>>(activity) {
                    @Override
                    public void success(BaseResponse<String> response) {
                        // Stored as the raw string from the server, with no parsing.
                        userIntegral = response.getData();
                    }
                });
    }

    /**
     * 查询是否显示维修保养入口 isshow
     */
    public static void isshowphone(BaseActivity activity) {
        RetrofitUtils.createApi(CraftsmenServices.class, HttpAdress).isshowphone(userInfo.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(activity) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // A missing or non-numeric isshow field reads as 0, so isshow becomes
                        // false.
                        isshow = GsonHelper.joAsInt(response.getData(), "isshow") == 1;
                    }
                });
    }

    /**
     * 保存分享记录
     */
    public static void newshareinfoforapp(BaseActivity activity, ShareRequest request) {
        RetrofitUtils.createApi(CraftsmenServices.class, HttpAdress).newshareinfoforapp(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseResponse>(activity) {
                    // The response is ignored, though a failure code still shows the subscriber's
                    // default message.
                    @Override
                    public void success(BaseResponse response) {
                    }
                });
    }

    /**
     * 按 workarea_id 查找工种，未找到返回 null
     */
    public static GZBean getGzBean(int worktypeid) {
        if (gzBeans != null) {
            for (GZBean bean : gzBeans) {
                // Compares against workarea_id and returns the first match in list order.
                if (bean.getWorkarea_id() == worktypeid) return bean;
            }
        }
        return null;
    }

    /**
     * 某一业务类型下的工种
     */
    public static List<GZBean> getGzBeans(int type) {
        // A new list on each call, empty when nothing matches or gzBeans is null; changing it
        // leaves gzBeans untouched.
        List<GZBean> list = new ArrayList<>();
        if (gzBeans != null) {
            for (GZBean bean : gzBeans) {
                if (bean.getType() == type) list.add(bean);
            }
        }
        return list;
    }

    /**
     * 金额保留两位小数，如 940 → "940.00"
     */
    public static String conversionPrice(Object price) {
        // String.valueOf turns null into the text null, which fails to parse and yields 0, so both
        // null and "abc" give "0.00".
        return new DecimalFormat("0.00").format(NumUtil.getDouble(String.valueOf(price)));
    }

    /**
     * 数量显示，过万显示为“1.2万”
     */
    public static String valueString(int value) {
        // Scales by 10000 and keeps one decimal: 12345 gives "1.2万", while 9999 stays "9999".
        return value >= 10000 ? new DecimalFormat("0.0").format(value / 10000.0) + "万" : String.valueOf(value);
    }

    public static String ratingString(int star) {
        // The index is the star count, so 3 gives "一般"; 0 and anything outside 0..5 give an empty
        // string.
        String[] texts = {"", "非常差", "差", "一般", "满意", "非常满意"};
        return star >= 0 && star < texts.length ? texts[star] : "";
    }

    /**
     * 手机号中间四位打码，如 138****5678
     */
    public static String fuzzMobile(String mobile) {
        // Null and strings shorter than 11 come back unchanged; a longer string keeps every
        // character from index 7 on.
        if (mobile == null || mobile.length() < 11) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 姓名只显示姓，如 张三 → 张*
     */
    public static String stringEncryption2(String name) {
        if (name == null || name.isEmpty()) return "";
        // Keeps the first character and appends one star for each remaining character, so "张三丰"
        // gives "张**".
        StringBuilder builder = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) builder.append("*");
        return builder.toString();
    }

    /**
     * 班组差价合计：每人差价 × 人数
     */
    public static String proportion(Object deffMoney, int workercount) {
        // The per-person amount is cut to an int first: "12.8" with 3 workers gives "36".
        return String.valueOf(NumUtil.getInt(deffMoney) * workercount);
    }

    /**
     * 企业用工税费（6%）
     */
    public static String enterpriseTax(double totalPrice) {
        // For example 1000 gives "60.00".
        return conversionPrice(totalPrice * 0.06);
    }

    /**
     * 用工总价（不含税）
     */
    public static String enterpriseTax2(double totalPrice) {
        return conversionPrice(totalPrice);
    }

    /**
     * 经纬度保留 8 位小数
     */
    public static double conversion8(double value) {
        // Math.round works in long, so 116.123456789 becomes 11612345679 and then 116.12345679.
        return Math.round(value * 1e8) / 1e8;
    }

    public static String generateRandom(int length) {
        // 62 letters and digits; a length of 0 or less yields an empty string.
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) builder.append(chars.charAt(random.nextInt(chars.length())));
        return builder.toString();
    }

    /**
     * 友盟单播推送消息
     */
    public static MessageRequest messageRequest(String deviceToken, String title, String text) {
        // The timestamp is the current time in milliseconds, as a string.
        return new MessageRequest(UMENG_APPKEY, String.valueOf(System.currentTimeMillis()), deviceToken, title, text);
    }

    /**
     * 友盟推送签名：md5("POST" + url + body + app_master_secret)
     */
    public static String sign(MessageRequest request) {
        // The hash covers the JSON that Gson produces from this request here, so the body actually
        // posted must be that same string for the signature to match.
        return MD5Util.md5Encrypt("POST" + UMENG_SEND_URL + new Gson().toJson(request) + UMENG_MASTER_SECRET, "UTF-8");
    }
}
