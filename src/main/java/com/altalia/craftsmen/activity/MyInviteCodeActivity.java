/*
 * Shows the current user's own invite code and lets them bind someone else's code. It also shows
 * how often their own code was bound and the points earned. On setup it builds the service and
 * starts two independent requests: one for the codes and one for the statistics. Both deliver
 * results on the main thread and are disposed when the activity is destroyed. The bind, copy and
 * poster buttons go through onClick. Copy and poster both read the text already shown in myCode,
 * so before the first request returns they use whatever text the layout holds.
 */
package com.altalia.craftsmen.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.dialog.InputPosterInfoPopWindow;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyInviteCodeActivity extends BaseActivity {
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    @BindView(R.id.ll_bind2)
    LinearLayout llBind2;
    @BindView(R.id.bind_code)
    TextView bindCode;
    @BindView(R.id.invite_code)
    EditText inviteCode;
    @BindView(R.id.my_code)
    TextView myCode;
    @BindView(R.id.person_total)
    TextView personTotal;
    @BindView(R.id.score_up)
    ImageView scoreUp;
    @BindView(R.id.score_total)
    TextView scoreTotal;
    @BindView(R.id.day_person)
    TextView dayPerson;
    @BindView(R.id.day_score)
    TextView dayScore;
    @BindView(R.id.week_person)
    TextView weekPerson;
    @BindView(R.id.week_score)
    TextView weekScore;
    @BindView(R.id.month_person)
    TextView monthPerson;
    @BindView(R.id.month_score)
    TextView monthScore;
    private RvBindAdapter<Map<String, Object>> adapter;
    /**
     * Created in bindViewAndEvent and used by every request method below, so none of them may run
     * before setup.
     */
    private CraftsmenServices services;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        // Must come before the two requests, which dereference services.
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        getinvitecode();
        getinvitebindstatistics();
    }

    @OnClick({R.id.bind, R.id.copy, R.id.poster})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind:
                bindinvitercode();
                break;
            case R.id.copy:
                // Copies the displayed own invite code as plain text to the system clipboard.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("copy", myCode.getText().toString());
                cm.setPrimaryClip(mClipData);
                showSnackBar("复制成功");
                break;
            case R.id.poster:
                // The popup gets the displayed code. When the user confirms, the entered name and
                // the same code go to PosterActivity as the extras name and code.
                InputPosterInfoPopWindow inputPosterInfoPopWindow = new InputPosterInfoPopWindow(this, myCode.getText().toString());
                inputPosterInfoPopWindow.setOnSureListener(new InputPosterInfoPopWindow.OnSureListener() {

                    @Override
                    public void onItemClick(String name) {
                        Intent intent = new Intent(MyInviteCodeActivity.this, PosterActivity.class);
                        intent.putExtra("name",name);
                        intent.putExtra("code",myCode.getText().toString());
                        startActivity(intent);
                    }
                });
                // Anchored to the decor view so it appears at the bottom of the whole window.
                inputPosterInfoPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_invite;
    }


    /**
     * Asks for the user's codes by uid. A non-null data object fills myCode and then picks one of
     * two rows: the input row llBind when no inviter code is bound, otherwise llBind2 with the
     * bound code, so only one row is visible. A null data object leaves both rows as the layout
     * defines them.
     */
    private void getinvitecode() {
        JsonObject dataMap = new JsonObject();
        dataMap.addProperty("uid", ConstDefine.userInfo.getId());
        services.getinvitecode(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.getData() != null) {
                            myCode.setText(GsonHelper.joAsString(jsonObjectBaseResponse.getData(), "invite_code"));
                            // TextUtils.isEmpty counts both null and an empty string as not bound.
                            if (TextUtils.isEmpty(GsonHelper.joAsString(jsonObjectBaseResponse.getData(), "bind_inviter_code"))) {
                                llBind.setVisibility(View.VISIBLE);
                                llBind2.setVisibility(View.GONE);
                            } else {
                                llBind.setVisibility(View.GONE);
                                llBind2.setVisibility(View.VISIBLE);
                                bindCode.setText(GsonHelper.joAsString(jsonObjectBaseResponse.getData(), "bind_inviter_code"));
                            }
                        }
                    }
                });
    }

    /**
     * Sends the typed code together with the uid, and an empty field stops before any request is
     * made. On success the screen closes 1.5 seconds later, leaving time for the message. The
     * visible rows are not refreshed here.
     */
    private void bindinvitercode() {
        if (TextUtils.isEmpty(inviteCode.getText().toString())) {
            showSnackBar("请输入邀请码");
            return;
        }
        JsonObject dataMap = new JsonObject();
        dataMap.addProperty("uid", ConstDefine.userInfo.getId());
        dataMap.addProperty("invite_code", inviteCode.getText().toString());
        services.bindinvitercode(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> jsonObjectBaseResponse) {
                        showSnackBar("绑定成功！");
                        // A Handler created here uses the main looper, because success runs on the
                        // main thread after observeOn.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                finish();

                            }
                        }, 1500);
                    }
                });
    }

    /**
     * Fetches binding counts by uid and fills the totals plus the day, week and month rows. A null
     * data object leaves every field unchanged.
     */
    private void getinvitebindstatistics() {
        JsonObject dataMap = new JsonObject();
        dataMap.addProperty("uid", ConstDefine.userInfo.getId());
        services.getinvitebindstatistics(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> jsonObjectBaseResponse) {

                        if (jsonObjectBaseResponse.getData() != null) {
                            JsonObject jsonObject = jsonObjectBaseResponse.getData();
                            // The up arrow shows only when today's binding count is above zero.
                            if (NumUtil.getInt(jsonObject.get("day_count")) > 0) {//当日推广人
                                scoreUp.setVisibility(View.VISIBLE);
                            } else {
                                scoreUp.setVisibility(View.GONE);
                            }

                            personTotal.setText(NumUtil.getInt(jsonObject.get("total_count")) + "");//总推广有效人
                            scoreTotal.setText(NumUtil.getInt(jsonObject.get("total_score")) + "");//总获得积分
                            dayPerson.setText("邀请码被绑定" + NumUtil.getInt(jsonObject.get("day_count")) + "次");//当日推广人
                            // The score is count times give_score. Multiplication binds before
                            // string concatenation, so day_count 3 and give_score 5 show the
                            // prefix followed by 15, not 35. The week and month rows below use the
                            // same rule.
                            dayScore.setText("获得积分" + NumUtil.getInt(jsonObject.get("day_count")) * NumUtil.getInt(jsonObject.get("give_score")));//当日获得积分
                            weekPerson.setText("邀请码被绑定" + NumUtil.getInt(jsonObject.get("week_count")) + "次");//当前周推广人
                            weekScore.setText("获得积分" + NumUtil.getInt(jsonObject.get("week_count")) * NumUtil.getInt(jsonObject.get("give_score")));//当前周获得积分
                            monthPerson.setText("邀请码被绑定" + NumUtil.getInt(jsonObject.get("month_count")) + "次");//当前月推广人
                            monthScore.setText("获得积分" + NumUtil.getInt(jsonObject.get("month_count")) * NumUtil.getInt(jsonObject.get("give_score")));//当前月获得积分

                        }
                    }
                });
    }
}
