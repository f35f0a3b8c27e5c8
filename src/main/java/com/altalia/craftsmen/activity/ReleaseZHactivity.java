/*
 * A form activity for publishing a posting. The user chooses person or banzu mode, picks a gz
 * entry from a picker, and fills in the describe, wage and detail fields before submitting.
 * bindViewAndEvent reads the starting mode from the intent. It also loads the gz list, either from
 * the ConstDefine cache or from the server. In banzu mode it first asks the server for the user's
 * group. A submit click checks the fields and then calls newinventforapp, which builds a
 * NewZHRequest from the form and from the location globals in ConstDefine. On success it opens
 * ReleaseZHSuccessactivity with the returned id and finishes. Every request is disposed at
 * ON_DESTROY, so no callback touches the views after the activity is destroyed.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.GZBean;
import com.altalia.craftsmen.entity.ReleaseId;
import com.altalia.craftsmen.entity.request.NewZHRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReleaseZHactivity extends BaseActivity {
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.iv_banzu)
    ImageView ivBanzu;
    @BindView(R.id.gz)
    TextView gz;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.wage)
    EditText wage;
    @BindView(R.id.detail)
    EditText detail;
    private OptionsPickerView typeOptions;
    /**
     * Backs the picker: the index the picker reports is used directly as an index into this list,
     * which stays empty until the cache or the server fills it.
     */
    private List<GZBean> gzBeans = new ArrayList<>();
    private CraftsmenServices services;
    /**
     * true sends userstyle 1; false sends userstyle 2 together with a groupid taken from myBanzu.
     */
    private Boolean isPerson = true;
    /**
     * Stays null until the user picks an entry, and submit refuses to proceed while it is null.
     */
    private GZBean selectGz;
    /**
     * Holds the first group returned by getlistbyuseridforapp and stays null when that list is
     * empty or the request fails.
     */
    private JsonObject myBanzu;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_release_zhaohuo;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("发布找活");
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        // Defaults to true when the extra is absent. In banzu mode the radio images change only
        // after the group query answers, and that query may fall back to person mode.
        isPerson = getIntent().getBooleanExtra("isPerson", true);
        if (isPerson) {
            ivPerson.setImageResource(R.mipmap.icon_radio_select);
            ivBanzu.setImageResource(R.mipmap.icon_radio_noselect);
        } else {
            getlistbyuseridforapp();
        }

        // The gz list is loaded in both modes, because submit always needs selectGz.
        getlistonepage();
    }

    @OnClick({R.id.ll_gz, R.id.ll_person,R.id.ll_banzu, R.id.submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_banzu:
                // Without a loaded group, tapping banzu does not switch modes. It repeats the
                // query, and the query's callback then selects banzu only if a group comes back.
                if (myBanzu == null) {
                    getlistbyuseridforapp();
                    break;
                }
                isPerson = false;
                ivPerson.setImageResource(R.mipmap.icon_radio_noselect);
                ivBanzu.setImageResource(R.mipmap.icon_radio_select);
                break;
            case R.id.ll_person:
                isPerson = true;
                ivPerson.setImageResource(R.mipmap.icon_radio_select);
                ivBanzu.setImageResource(R.mipmap.icon_radio_noselect);
                break;
            case R.id.ll_gz:
                gzSelect();
                break;
            case R.id.submit:
                // Fields are checked in this order: describe, detail, then the gz selection, with
                // one message for the first that fails. wage is optional and is parsed later in
                // newinventforapp.
                if(TextUtils.isEmpty(describe.getText().toString())){
                    showSnackBar("请输入找标题");
                    return;
                }
                if(TextUtils.isEmpty(detail.getText().toString())){
                    showSnackBar("请输入自我介绍");
                    return;
                }
                if(selectGz==null){
                    showSnackBar("请选择工种");
                    return;
                }
                newinventforapp();
                break;
        }
    }

    /**
     * Builds a new picker on every call from whatever gzBeans holds at that moment, so before the
     * list loads the picker has no entries.
     */
    public void gzSelect() {
        //条件选择器创建、自定义布局、操作按钮。
        typeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards the index against the list, so an empty list, where any index is at least
                // the size 0, leaves selectGz unchanged.
                if (options1 < 0 || options1 >= gzBeans.size()) {
                    return;
                }
                selectGz = gzBeans.get(options1);
                gz.setText(selectGz.getWorktype());
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                tvTitle.setText("选择工种");
                final TextView tvSubmit = (TextView) v.findViewById(R.id.sure);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData delivers the current wheel position to onOptionsSelect above,
                        // and only then is the picker dismissed.
                        typeOptions.returnData();
                        typeOptions.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.text_black_333))
                .setTextColorOut(getResources().getColor(R.color.text_black_666))
                .build();


        // The wheel shows the getWorktype text of each entry in list order, which keeps wheel
        // positions aligned with gzBeans indices.
        List<String> gzNames = new ArrayList<>();
        for (GZBean bean : gzBeans) {
            gzNames.add(bean.getWorktype());
        }

        // Only the first level is filled, so option2 and options3 in the callback are not used.
        typeOptions.setNPicker(gzNames, null, null);
        typeOptions.show();

    }

    public void getlistonepage() {
        // A cached list in ConstDefine is reused as is. A list fetched from the server is kept
        // only in this activity and is never written back to the cache.
        if (ConstDefine.gzBeans != null) {
            gzBeans = ConstDefine.gzBeans;
        } else {
            services.getlistonepageforapp()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.<BaseResponse<List<GZBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new ProgressSubscriber<BaseResponse<List<GZBean>>>(ReleaseZHactivity.this) {

                        @Override
                        public void success(BaseResponse<List<GZBean>> response) {
                            // Null data keeps the previous list, which is empty unless the cache
                            // supplied one.
                            if (response.getData() != null) {
                                gzBeans = response.getData();
                            }
                        }
                    });
        }
    }



    /**
     * All fields are set on the request before the wage is parsed. A bad wage therefore returns
     * with a message after the object is built but before anything is sent.
     */
    public void newinventforapp() {
        NewZHRequest newZHRequest = new NewZHRequest();
        // The user id, city, district, address and coordinates all come from globals in
        // ConstDefine, not from this form.
        newZHRequest.setCreateuid(String.valueOf(ConstDefine.userInfo.getId()));
        newZHRequest.setUserstyle(isPerson?1:2);
        if(!isPerson){
            newZHRequest.setGroupid(GsonHelper.joAsInt(myBanzu, "id"));
        }
        newZHRequest.setCity(ConstDefine.city);
        newZHRequest.setDisc(ConstDefine.district);
        newZHRequest.setAddress(ConstDefine.address);
        newZHRequest.setGps_lat(ConstDefine.gps_lat);
        newZHRequest.setGps_lng(ConstDefine.gps_lng);
        newZHRequest.setDisstr(describe.getText().toString());
        newZHRequest.setWorktype(selectGz.getWorktype());
        newZHRequest.setWorktypeid(selectGz.getWorkarea_id());
        // A blank wage is sent as 0. Otherwise the text goes through Double.valueOf, so "350"
        // becomes 350.0 and "12a" stops the submit with a message.
        if(TextUtils.isEmpty(wage.getText().toString())){
            newZHRequest.setDaysalary(0d);
        }else{
            try {
                newZHRequest.setDaysalary(Double.valueOf(wage.getText().toString()));
            } catch (NumberFormatException e) {
                showSnackBar("请输入正确的工资");
                return;
            }
        }
        newZHRequest.setInfo(detail.getText().toString());
        LogUtils.e("TAG",newZHRequest.toString());
        services.newinfoforapp(newZHRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<ReleaseId>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))

                .subscribe(new ProgressSubscriber<BaseResponse<ReleaseId>>(ReleaseZHactivity.this) {

                    @Override
                    public void success(BaseResponse<ReleaseId> response) {
                        // Finishing the form means Back does not return to it after a successful
                        // post. If the response has no data, the form stays open with no message.
                        if (response.getData() != null) {
                            Intent intent = new Intent(ReleaseZHactivity.this, ReleaseZHSuccessactivity.class);
                            intent.putExtra("id",response.getData().getId());
                            startActivity(intent);
                            finish();

                        }
                    }
                });
    }
    /**
     * Requests the first page of up to 100 of the user's groups, but only the first element is
     * used. A non-empty list selects banzu mode. An empty list, an onErr response or an onError
     * failure all fall back to person mode, so the radio images always end up matching isPerson.
     */
    private void getlistbyuseridforapp(){
        JsonObject object = new JsonObject();
        object.addProperty("page", "1");
        object.addProperty("size", "100");
        object.addProperty("userid", ConstDefine.userInfo.getId());
        services.getlistbyuseridforapp(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<JsonArray>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(this) {

                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        // Both a null array and an empty array lead to person mode.
                        if (response.getData() != null && response.getData().size() > 0) {
                            myBanzu = response.getData().get(0).getAsJsonObject();
                            isPerson = false;
                            ivPerson.setImageResource(R.mipmap.icon_radio_noselect);
                            ivBanzu.setImageResource(R.mipmap.icon_radio_select);
                        }else{
                            isPerson = true;
                            ivPerson.setImageResource(R.mipmap.icon_radio_select);
                            ivBanzu.setImageResource(R.mipmap.icon_radio_noselect);
                        }
                    }
                    @Override
                    public void onErr(BaseResponse<JsonArray> response){
                        super.onErr(response);
                        isPerson = true;
                        ivPerson.setImageResource(R.mipmap.icon_radio_select);
                        ivBanzu.setImageResource(R.mipmap.icon_radio_noselect);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isPerson = true;
                        ivPerson.setImageResource(R.mipmap.icon_radio_select);
                        ivBanzu.setImageResource(R.mipmap.icon_radio_noselect);
                    }
                });
    }
}
