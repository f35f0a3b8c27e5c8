/*
 * Shows a full-width popup with a contact's name, a phone row, and a list of people fetched for
 * the hire order of the given HcinfoBean. The constructor inflates and binds the layout, fills in
 * the name, sets up the list adapter and starts the request at once, so the list stays empty until
 * the response arrives. Tapping the phone row dismisses the popup and then hands the contact's
 * phone number to the OnSureListener.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.custom_view.MaxHeightRecyclerView;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.project.HcinfoBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ProjectChengjieDetailPopWindow extends BasePopupWindow {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.rv)
    MaxHeightRecyclerView rv;

    private RvBindAdapter<Map<String, Object>> adapter;

    private Context context;
    private HcinfoBean hcinfoBean;

    public ProjectChengjieDetailPopWindow(Context context, HcinfoBean hcinfoBean) {
        super(context);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_project_chengjie_detail, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding with contentView before setContentView works because ButterKnife searches the
        // given view directly. The bound fields must exist before name and rv are used below.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        this.context = context;
        this.hcinfoBean = hcinfoBean;

        name.setText(hcinfoBean.getContactusername());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // success() clears and refills this adapter's item list, so the adapter must exist before
        // the request starts.
        adapter = new RvBindAdapter<>(mContext, R.layout.item_baoming_person_item,2,1);
        rv.setAdapter(adapter);
        prosonlistforproject();
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    private OnSureListener onSureListener;

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @OnClick({R.id.close, R.id.ll_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.ll_phone:
                // Without a listener, the phone row does nothing, not even dismiss.
                if (onSureListener!=null) {
                    dismiss();
                    onSureListener.onItemClick(hcinfoBean.getContactusertelno());

                }
                break;
        }
    }

    public interface OnSureListener {
        void onItemClick(String phone);

        void onCancel();
    }

    private void prosonlistforproject(){
        // The request body carries only the order's hireorderid. The call runs on an io thread,
        // and its result is delivered on the main thread, where touching the adapter is allowed.
        ProjectServices projectServices = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
        JsonObject params = new JsonObject();
        params.addProperty("hireorderid", hcinfoBean.getHireorderid());
        projectServices.prosonlistforprojectOld(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(mContext) {


                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        // Clearing first makes each response replace the list rather than add to
                        // it. Every array element must be a JSON object, since getAsJsonObject
                        // throws otherwise, and an empty array leaves the list empty.
                        adapter.getItemList().clear();
                        for (JsonElement jsonElement : response.getData()) {
                            adapter.getItemList().add(GsonHelper.toMap(jsonElement.getAsJsonObject()));
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
