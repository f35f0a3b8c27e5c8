/*
 * Lets the user pick one or more entries from a list fetched from the server, then hands the
 * result to a listener. The constructor binds views, attaches an adapter over the list field and
 * starts the request at once. The response refills that list in place and refreshes the adapter.
 * Tapping a row toggles its selection and updates the sure label with the selected count. Sure
 * reports only when at least one row is selected. Invite and close both dismiss the dialog.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.ProjectBanzuAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.project.ProjectBanzuBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectDesignateBanzuDialog extends Dialog {
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.sure)
  TextView sure;
  private Context context;
  private OnItemClickListener mOnItemClickListener;
  private ProjectBanzuAdapter adapter;
  /**
   * The adapter is given this list at construction, and the request callback and click handlers
   * all read it. Change it in place rather than replacing the field.
   */
  private List<ProjectBanzuBean> list = new ArrayList<>();

  public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }

  public interface OnItemClickListener {
    void onSure(List<ProjectBanzuBean> banzuList);

    void invite();
  }

  public SelectDesignateBanzuDialog(Context context) {
    super(context, R.style.cp_dialogNoTitle);
    this.context = context;
    super.setContentView(R.layout.dialog_select_designate_banzu);
    // Binding must come before rv and sure are used below.
    ButterKnife.bind(this);


    setCancelAble(false);

    rv.setLayoutManager(new LinearLayoutManager(context));
    adapter = new ProjectBanzuAdapter(context, list);
    adapter.setOnItemClickListener(new ProjectBanzuAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, ProjectBanzuBean bean) {
        // The code toggles the tapped bean and then recounts the whole list. For example, with two
        // of five rows selected, the label reads the confirm text followed by (2).
        bean.setSelect(!bean.getSelect());
        adapter.notifyDataSetChanged();
        int i=0;
        for (ProjectBanzuBean bean1:list) {
          if (bean1.getSelect()){
            i++;
          }
        }
        sure.setText("确定("+i+")");
      }
    });
    rv.setAdapter(adapter);
    // The request starts during construction, so it may finish before or after show is called.
    getenterprisehmlist();
  }

  @OnClick({R.id.sure, R.id.close, R.id.invite})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.close:
        dismiss();
        break;
      case R.id.invite:
        // Without a listener, invite neither dismisses nor does anything else.
        if (mOnItemClickListener != null) {
          dismiss();
          mOnItemClickListener.invite();
        }
        break;
      case R.id.sure:
        int i=0;
        for (ProjectBanzuBean bean:list){
          if (bean.getSelect()){
            i++;
          }
        }
        // When nothing is selected, sure does nothing and the dialog stays open.
        if (i>0){
          if (mOnItemClickListener != null) {
            // The full list is passed, including unselected beans, so the receiver must filter by
            // getSelect. The dialog dismisses only after the callback returns.
            mOnItemClickListener.onSure(list);
            dismiss();

          }
        }

        break;
    }
  }

  public SelectDesignateBanzuDialog setCancelAble(boolean cancel) {
    setCancelable(cancel);
    return this;
  }

  public void show() {
    Window dialogWindow = getWindow();
    Display display = dialogWindow.getWindowManager().getDefaultDisplay();
    WindowManager.LayoutParams p = dialogWindow.getAttributes();
    dialogWindow.setGravity(Gravity.CENTER);
    p.width = (int) (display.getWidth() * 1.0); // 宽度为屏幕宽度
    // This applies the same cap as the width-based height limit: 0.9 of the display width.
    if (p.height > (display.getWidth() * 0.9)) {
      p.height = (int) (display.getWidth() * 0.9); // 高度设置为屏幕的0.9
    }
    dialogWindow.setAttributes(p);
    super.show();
  }

  private void getenterprisehmlist() {
    CraftsmenServices services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
    JsonObject object = new JsonObject();
    // The request body is {"userid": id}, so ConstDefine.userInfo must be set before this dialog
    // is built.
    object.addProperty("userid", ConstDefine.userInfo.getId());
    services.getenterprisehmlist(object)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())//主线程中回调
      .subscribe(new ProgressSubscriber<BaseResponse<List<ProjectBanzuBean>>>(context) {
        @Override
        public void success(BaseResponse<List<ProjectBanzuBean>> listBaseResponse) {
          // A successful response replaces the list contents, which clears any earlier selections.
          if (listBaseResponse != null) {
            list.clear();
            list.addAll(listBaseResponse.getData());
            adapter.notifyDataSetChanged();
          }

        }
      });
  }
}
