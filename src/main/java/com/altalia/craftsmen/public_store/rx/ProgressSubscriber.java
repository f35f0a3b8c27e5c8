/*
 * Splits responses between success and onErr the same way DefaultSubscriber does, and also shows a
 * modal progress dialog from subscribe until the stream ends either way.
 */
package com.altalia.craftsmen.public_store.rx;

import android.app.ProgressDialog;
import android.content.Context;

import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.system.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求期间显示进度框的订阅者。回包为 BaseResponse 且 code 不是 200 时交给 onErr，否则交给 success。
 */
public abstract class ProgressSubscriber<T> implements Observer<T> {

    private Context context;
    private ProgressDialog progressDialog;

    public ProgressSubscriber(Context context) {
        this.context = context;
    }

    public abstract void success(T t);

    /**
     * 服务器报告失败时调用，默认显示服务器返回的 msg
     */
    public void onErr(T t) {
        showMsg(((BaseResponse) t).getMsg());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // onSubscribe runs on the thread that calls subscribe, so subscribe must be called on the
        // main thread with a context that can show a dialog.
        progressDialog = ProgressDialog.show(context, null, "加载中...");
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse && ((BaseResponse) t).getCode() != 200) {
            onErr(t);
        } else {
            // success runs while the dialog is still showing; the dialog closes in onComplete,
            // which comes after onNext.
            success(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideProgressBar();
        showMsg("网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
        hideProgressBar();
    }

    public void hideProgressBar() {
        // Does nothing when the dialog was never shown or is already closed, so a subclass may
        // call it early.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showMsg(String msg) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showSnackBar(msg);
        }
    }
}
