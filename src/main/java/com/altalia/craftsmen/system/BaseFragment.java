/*
 * Gives fragments that extend this class a short toast helper and two helpers that end a
 * SmartRefreshLayout's refresh and load-more states, either as a success with a no-more-data flag
 * or as a failure.
 */
package com.altalia.craftsmen.system;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 所有 Fragment 的基类：提示与刷新控件收尾。
 */
public class BaseFragment extends Fragment {

    /**
     * Shows msg as a short Toast, using the host activity as its context.
     */
    public void showSnackBar(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 结束刷新和加载更多；hasMore 为 false 时显示没有更多数据
     */
    public void refreshComplete(SmartRefreshLayout refreshLayout, boolean hasMore) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setNoMoreData(!hasMore);
    }

    /**
     * Passing false to both calls marks the refresh and the load as failed. The no-more-data flag
     * is left as it was, so paging stays possible after an error.
     */
    public void refreshError(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
