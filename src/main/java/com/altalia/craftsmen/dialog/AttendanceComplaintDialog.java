/*
 * Shows a complaint dialog for one attendance record. Tapping one of four preset reason buttons
 * fills the input field with a fixed text, and the anonymous or real-name button posts the
 * complaint. The record's fields come from the map given to the constructor and are copied into a
 * JSON body together with the typed text, the chosen type and the current worker id. The request
 * runs on an IO thread; on the main thread, a response with non-null data closes the dialog and
 * shows a confirmation snackbar.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.AttendanceServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AttendanceComplaintDialog extends Dialog {
    private OnItemClickListener mOnItemClickListener;

    private Context context;
    /**
     * Record data supplied by the caller; subcomplainforapp reads the keys id, checkdate, wid,
     * score_1, score_2, wname, headid and headname from it.
     */
    private Map<String,Object> itemMap ;
    @BindView(R.id.input)
    TextView input;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public AttendanceComplaintDialog(Context context, Map<String,Object> map) {

        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        this.itemMap = map;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_attendance_complaint, null);
        // Binding against the inflated view rather than the window makes the input field usable
        // before setContentView runs.
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        // Back presses and outside touches do not close the dialog, so the cancel button and a
        // successful submit are the only ways to close it.
        setCancelAble(false);
    }

    @OnClick({R.id.type01, R.id.type02, R.id.type03, R.id.type04,
            R.id.anonymous, R.id.real_name,R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type01:
                input.setText("项目无此人");
                break;
            case R.id.type02:
                input.setText("未上班记考勤");
                break;
            case R.id.type03:
                input.setText("加班考勤多记");
                break;
            case R.id.type04:
                input.setText("非管理人员不干活");
                break;

            // The complaint type sent to the server is 0 for the anonymous button and 1 for the
            // real-name button.
            case R.id.anonymous:
                subcomplainforapp(0);
                break;
            case R.id.real_name:
                subcomplainforapp(1);
                break;
            case R.id.cancel:
                this.dismiss();
                break;
        }
    }

    private void subcomplainforapp(int type){
        // Empty text stops the submit and shows a snackbar instead; the cast requires the dialog's
        // context to be a BaseActivity.
        if (TextUtils.isEmpty(input.getText().toString())){
            ((BaseActivity) context).showSnackBar("请输入投诉内容");
            return;
        }
        AttendanceServices services = RetrofitUtils.createApi(AttendanceServices.class, ConstDefine.HttpAdressAttendance);
        JsonObject jsonObject = new JsonObject();
        // Every key read with toString() must be present in the map, otherwise building the body
        // throws a NullPointerException before any request is sent.
        jsonObject.addProperty("checkinfoid",itemMap.get("id").toString());
        jsonObject.addProperty("checkrecorddate",itemMap.get("checkdate").toString());
        jsonObject.addProperty("complaindaycheckid",itemMap.get("wid").toString());
        jsonObject.addProperty("complaindayscore_1", NumUtil.getInt(itemMap.get("score_1")));
        jsonObject.addProperty("complaindayscore_2", NumUtil.getInt(itemMap.get("score_2")));
        jsonObject.addProperty("complaindayusername",itemMap.get("wname").toString());
        jsonObject.addProperty("complaintext",input.getText().toString());
        jsonObject.addProperty("complaintype",type);
        // ConstDefine.workerDataBean must be non-null here, or the submit throws.
        jsonObject.addProperty("complainuser",ConstDefine.workerDataBean.getWid());
        jsonObject.addProperty("headid",itemMap.get("headid").toString());
        jsonObject.addProperty("headname",itemMap.get("headname").toString());

        // The request is sent on an IO thread and the result is delivered on the main thread,
        // which the dismiss and snackbar in success() need.
        services.subcomplainforapp(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<BaseResponse>(context) {
            @Override
            public void success(BaseResponse baseResponse) {
                // A response without data leaves the dialog open, so the user can submit again.
                if (baseResponse.getData()!=null){
                    AttendanceComplaintDialog.this.dismiss();
                    ((BaseActivity) AttendanceComplaintDialog.this.context).showSnackBar("提交成功");
                }
            }
        });
    }




    /**
     * Returns the dialog itself so the call can be chained, for example with show().
     */
    public AttendanceComplaintDialog setCancelAble(boolean able) {
        setCancelable(able);
        return this;
    }

    @Override
    public void show() {
        //设置宽度
        Window window = this.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Stretches the window to the full display width; with the factor of 1, a 1080-pixel-wide
        // display gives lp.width = 1080.
        lp.width = (int) (d.getWidth() * 1); // 宽度为屏幕宽度
        // Caps a positive height at 90% of the display width, so a width of 1080 gives a cap of
        // 972. WRAP_CONTENT and MATCH_PARENT are negative constants, so they never pass this test
        // and stay unchanged.
        if (lp.height > d.getWidth() * 0.9) {
            lp.height = (int) (d.getWidth() * 0.9);
        }
        window.setAttributes(lp);
        super.show();
    }

    public interface OnItemClickListener {

        void onRealName();

        void onAnonymous();
    }


}
