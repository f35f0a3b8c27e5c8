/*
 * Popup form that collects a cardholder name and a card number and submits them to the bandcard
 * service. ButterKnife binds both fields in the constructor. The close button dismisses the popup,
 * while the add button checks that neither field is empty before calling bandcard. The request
 * runs on the io scheduler with its result observed on the main thread, and on success the popup
 * closes and notifies the OnSureListener.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddBrankPopWindow extends BasePopupWindow {
    private Context context;
    private ProjectServices services;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.card)
    EditText card;

    /**
     * Inflates dialog_add_brank with no parent, so the popup sets its own size: full width and
     * content height. The Retrofit service is created once here and reused for each submit.
     */
    public AddBrankPopWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_brank,null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this,view);
        setContentView(view);
        this.context = context;
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
    }

    private OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

    }

    @OnClick({R.id.close, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.add:
                // Only an empty field is rejected; text of just a space passes. Showing the
                // snackbar requires mContext to be a BaseActivity, or the cast throws.
                if(TextUtils.isEmpty(name.getText().toString())){
                    ((BaseActivity)mContext).showSnackBar("请输入姓名");
                    return;
                }
                if(TextUtils.isEmpty(card.getText().toString())){
                    ((BaseActivity)mContext).showSnackBar("请输入卡号");
                    return;
                }
                bandcard();
                break;
        }
    }

    /**
     * Sends uid from ConstDefine.userInfo, which must be set before this runs, plus the two field
     * texts as card_user_name and card_no.
     */
    public void bandcard(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", ConstDefine.userInfo.getWid());
        jsonObject.addProperty("card_user_name",name.getText().toString());
        jsonObject.addProperty("card_no",card.getText().toString());
        services.bandcard(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse response) {
                        // Dismissal and the callback both sit inside the null check, so with no
                        // listener set a successful submit leaves the popup open.
                        if(onSureListener != null){
                            AddBrankPopWindow.this.dismiss();
                            onSureListener.onItemClick();
                        }
                    }
                });
    }

    public interface OnSureListener {
        void onItemClick();
    }
}
