/*
 * Lets the user type a keyword in a popup, searches craftsman cards with it, and hands any matches
 * to a listener. Clicks on close and search both go through onViewClicked, which first hides the
 * keyboard. A non-empty keyword starts getlistbywhere. Its reply either shows llEntity when
 * nothing is found, or passes the list on and closes the popup. The context given to the
 * constructor must be a BaseActivity, because the keyboard helper casts it.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardBean;
import com.altalia.craftsmen.entity.card.CardRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.KeyboardUtils;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 智汇匠人搜索弹窗
 */
public class CardSearchPopWindow extends BasePopupWindow {
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.ll_entity)
    LinearLayout llEntity;

    /**
     * Used only for the keyboard helper. The toast and the request use mContext instead.
     */
    private Context context;
    private OnSureListener onSureListener;


    public CardSearchPopWindow(Context context) {
        super(context);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_card_search, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);
        this.context = context;

    }


    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @OnClick({R.id.close, R.id.search})
    public void onViewClicked(View view) {
        // This runs for both buttons, so the keyboard is hidden even when the popup is only being
        // closed.
        KeyboardUtils.hideSoftInput(content, (BaseActivity) context);
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.search:
                // Only a zero-length keyword is rejected. A keyword made of spaces is sent as it
                // is.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    new ToastDialog(mContext, "请输入关键字").show();
                } else {
                    getlistbywhere(content.getText().toString());
                }
                break;
        }

    }

    public interface OnSureListener {
        public void onItemClick(List<CardBean> cardBeans);
    }

    //从 业务数据库获取智汇匠人信息
    private void getlistbywhere(String key) {
        CardServices api = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);

        // The keyword is sent as the request's content value.
        CardRequest cardRequest = new CardRequest();
        cardRequest.setContent(key);

        api.getlistbywhere(cardRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse<List<CardBean>>>(mContext) {
                    @Override
                    public void success(BaseResponse<List<CardBean>> response) {
                        // A null or empty list counts as no match: llEntity is shown and the popup
                        // stays open so another keyword can be tried.
                        if (response.getData() == null || response.getData().size() == 0)
                            llEntity.setVisibility(View.VISIBLE);
                        else {
                            llEntity.setVisibility(View.GONE);
                            // Without a listener the results are dropped and the popup stays open.
                            if (onSureListener != null) {
                                onSureListener.onItemClick(response.getData());
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<List<CardBean>> response) {
                        // Keeps the base subscriber's error handling, then also shows llEntity, so
                        // a failed request looks the same as an empty result.
                        super.onErr(response);
                        llEntity.setVisibility(View.VISIBLE);
                    }
                });
    }


}
