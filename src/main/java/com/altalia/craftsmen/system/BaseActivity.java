/*
 * Subclasses supply a layout id and a setup hook; the rest is shared helpers for the title text,
 * short messages and ending SmartRefreshLayout refresh and load-more states.
 */
package com.altalia.craftsmen.system;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.altalia.craftsmen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 所有页面的基类：加载 getContentViewLayoutID() 布局并绑定视图后调用 bindViewAndEvent；
 * 存活期间登记在 MyApplication 的页面列表中。
 * 布局中 include 了 layout_title 时，返回键关闭页面，initTitle 设置标题。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    /**
     * Nullable because layouts without the title bar have no tv_title, and the binding then leaves
     * this field null.
     */
    @Nullable
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MyApplication.getInstance().getmActivityList().add(this);
        setContentView(getContentViewLayoutID());
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout; bindViewAndEvent runs last so subclasses see bound fields.
        ButterKnife.bind(this);
        bindViewAndEvent(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal here keeps destroyed activities out of the shared list.
        MyApplication.getInstance().getmActivityList().remove(this);
    }

    public abstract int getContentViewLayoutID();

    public abstract void bindViewAndEvent(Bundle savedInstanceState);

    @Optional
    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    public void initTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void showSnackBar(String msg) {
        // Shown as a short Toast.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 结束刷新和加载更多；hasMore 为 false 时显示没有更多数据
     */
    public void refreshComplete(SmartRefreshLayout refreshLayout, boolean hasMore) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // hasMore false turns the no-more-data state on, and true clears it, for example after a
        // fresh refresh.
        refreshLayout.setNoMoreData(!hasMore);
    }

    public void refreshError(SmartRefreshLayout refreshLayout) {
        // Passing false marks both operations as failed; the no-more-data state stays as it was.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
