/*
 * Collects a worker's bank card number, ID card number and work type, checks them, and submits a
 * registration. The request also carries the name and phone from ConstDefine.userInfo and an age
 * derived from the ID number. onClick validates the fields in a fixed order and stops at the first
 * failure with a message. subnewworkerfromwatercatapp builds the request and closes the screen
 * 1500 ms after a successful reply. getAgeByPsptNo reads the birth date from characters 6 to 13 of
 * the ID number.
 */
package com.altalia.craftsmen.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.AttendanceServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WorkerRegisterActivity extends BaseActivity {
    @BindView(R.id.bank)
    EditText brank;
    @BindView(R.id.id_card)
    EditText idCard;
    @BindView(R.id.type)
    EditText type;
    private AttendanceServices services;
    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        services = RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_worker_register;
    }

    @OnClick({R.id.submit})
    public void onClick(View view){
        Intent intent = new Intent();
        if(view.getId() == R.id.submit){
            if(TextUtils.isEmpty(brank.getText().toString())){
                showSnackBar("请输入银行卡号");
                return;
            }
            if(TextUtils.isEmpty(idCard.getText().toString())){
                showSnackBar("请输入身份证号");
                return;
            }
            if(TextUtils.isEmpty(type.getText().toString())){
                showSnackBar("请输入工种");
                return;
            }
            // Together with the digit check below, this makes characters 6 to 13 safe to cut and
            // parse in getAgeByPsptNo. Without these checks, substring or Integer.valueOf there
            // would throw.
            if(idCard.getText().toString().length()<18){
                showSnackBar("身份证号不足18位");
                return;
            }
            if(!TextUtils.isDigitsOnly(idCard.getText().toString().substring(6, 14))){
                showSnackBar("身份证号格式不正确");
                return;
            }
            subnewworkerfromwatercatapp();
        }
    }
    private void subnewworkerfromwatercatapp(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("wname",ConstDefine.userInfo.getWname());
        jsonObject.addProperty("shengfengid",idCard.getText().toString());
        jsonObject.addProperty("cardno",brank.getText().toString());
        jsonObject.addProperty("telno",ConstDefine.userInfo.getTelno());
        // The wage property is filled with the whole-year age returned by getAgeByPsptNo.
        jsonObject.addProperty("wage",getAgeByPsptNo(idCard.getText().toString()));
        jsonObject.addProperty("workclass",type.getText().toString());

        services.subnewworkerfromwatercatapp(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse jsonElementBaseResponse) {
                        // Acts only on non-null data. The activity finishes 1500 ms after showing
                        // the message, on a Handler tied to the main thread, where observeOn
                        // delivers this callback.
                        if (jsonElementBaseResponse.getData() != null) {
                            showSnackBar(jsonElementBaseResponse.getMsg());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1500);
                        }
                    }

                });
    }
    /**
     * Returns 0 for an empty input or when the birth year is not before the current year. A
     * non-empty input shorter than 14 characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public  int getAgeByPsptNo(String psptNo) {
        if (TextUtils.isEmpty(psptNo)) return 0;

        // Formats today as yyyy-MM-dd and splits on '-', which gives year, month and day at
        // indexes 0, 1 and 2.
        String nowDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String nowYear = nowDate.split("-")[0];
        String nowMoth = nowDate.split("-")[1];
        String nowDay = nowDate.split("-")[2];
        //身份证上获取生日
        String birthday = psptNo.substring(6, 14);
        String birthYear = birthday.substring(0, 4);
        String birthMoth = birthday.substring(4, 6);
        String birthDay = birthday.substring(6);
        //大概年龄
        int age = Integer.valueOf(nowYear) - Integer.valueOf(birthYear);
        if (age <= 0) return 0;
        // Worked example: with a year difference of 30, birth month 7 and current month 5 give
        // resultMoth -2, so 29 is returned. Birth month 3 gives 2, so 30 is returned.
        int resultMoth = Integer.valueOf(nowMoth) - Integer.valueOf(birthMoth);
        //已过生日
        if (resultMoth > 0) {
            return age;
        } else if (resultMoth < 0) {
            return age - 1;
        } else {
            //同月，比较日期
            int resultDay = Integer.valueOf(nowDay) - Integer.valueOf(birthDay);
            // In the same month the birthday counts as reached on the day itself, so a day
            // difference of 0 returns the full year difference.
            if (resultDay >= 0) {
                return age;
            } else {
                return age - 1;
            }
        }
    }
}
