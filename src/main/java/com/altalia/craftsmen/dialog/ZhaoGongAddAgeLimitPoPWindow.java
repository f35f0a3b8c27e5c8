/*
 * Fills the shared limit layout with the title "age requirement" and a SexLimitAdapter over the
 * caller's list, built with true where the gender popup passes false. The adapter works on the
 * same list object, so sure gives the listener that same list with whatever the adapter changed.
 * Sure does not close the popup; closing is left to the listener or an outside touch.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.SexLimitAdapter;
import com.altalia.craftsmen.entity.AddOrderBean;

import java.util.List;

/**
 * Sets the age range wanted for each hiring row; the choices are written into the given beans.
 */
public class ZhaoGongAddAgeLimitPoPWindow extends BasePopupWindow {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;

    private OnSureListener onSureListener;
    /**
     * The same instance is given to the adapter and returned by sure. It is never copied here.
     */
    private List<AddOrderBean> list;

    public ZhaoGongAddAgeLimitPoPWindow(Context context, List<AddOrderBean> list) {
        super(context);
        this.list = list;
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_zhaogong_add_limit, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        title.setText("年龄要求");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The true flag is the only difference from the gender popup's setup, which passes false.
        rv.setAdapter(new SexLimitAdapter(mContext, list, true));
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    /**
     * Sure is the only handled click; this layout gets no cancel handler here.
     */
    @OnClick(R.id.sure)
    public void onViewClicked(View view) {
        if (onSureListener != null) {
            onSureListener.onItemClick(list);
        }
    }

    public interface OnSureListener {
        void onItemClick(List<AddOrderBean> list);
    }
}
