/*
 * Shows a dialog that fetches a list of evaluation entries from the server, lets the user pick
 * exactly one, and posts that choice together with the source id given to the constructor. The
 * constructor builds the view, binds it, wires the list adapter and then starts the fetch at once,
 * so rows can arrive before or after show(). Rows are plain maps, and each one carries a "select"
 * flag. The click listener rewrites these flags and records the picked row in selectMap, which the
 * confirm button reads. The dialog closes on cancel or after a successful submit.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.custom_view.MaxHeightRecyclerView;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ZhaogongEvaluationDialog extends Dialog {

    /**
     * Sent unchanged as the "sourceid" property of the submit request.
     */
    private String sourceid;
    private Context context;

    @BindView(R.id.rv)
    MaxHeightRecyclerView rv;
    private RvBindAdapter<Map<String, Object>> adapter;

    /**
     * Row chosen by the last click, or null before any click. The confirm handler submits only
     * when it is set.
     */
    private Map<String, Object> selectMap;

    public ZhaogongEvaluationDialog(Context context, String sourceid) {
        super(context, R.style.Dialog);
        this.context = context;
        this.sourceid = sourceid;

        // Inflated with a null root, so the root's layout params are not applied. The next line
        // sets wrap-content params by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_zhaogong_evaluation, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(view);
        // Must run after setContentView, because the binding searches the window's decor view and
        // rv is used right below.
        ButterKnife.bind(this);
        // Back presses and outside taps do not close the dialog, so only the cancel button or a
        // successful submit closes it.
        setCancelable(false);

        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvBindAdapter<Map<String, Object>>(context, R.layout.item_evalution, 2, 1);
        adapter.setOnRvItemClickListener(new OnRvItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {

                // The selection logic runs only when the value passed as position equals 1. Other
                // values are ignored.
                if (position == 1) {
                    // Clearing every row's flag first keeps at most one row marked. For example,
                    // clicking row B after row A leaves only B true.
                    for (Map<String, Object> map : adapter.getItemList()) {
                        map.put("select", false);
                    }

                    // Unchecked cast that relies on the adapter passing the row map itself. The
                    // flag set here is then seen by the adapter on the redraw below.
                    selectMap = (Map<String, Object>) data;
                    selectMap.put("select", true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        rv.setAdapter(adapter);

        getinventevaluatelist();
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();

                break;
            case R.id.sure:

                // Without a picked row the tap does nothing and the dialog stays open.
                if (selectMap != null) {

                    subnewinventcallevaluateforapp();
                }
                break;
        }
    }

    /**
     * Requests the option list on the IO scheduler and handles the result on the main thread,
     * where touching the adapter is allowed.
     */
    private void getinventevaluatelist() {
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).
                getinventevaluatelist().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(context) {
                    @Override
                    public void success(BaseResponse<JsonArray> entity) {
                        // A null or empty data array leaves the current rows untouched instead of
                        // blanking the list.
                        if (entity.getData() != null && entity.getData().size() > 0){
                            // Cleared before refilling, so a repeated fetch replaces the rows
                            // rather than appending duplicates.
                            adapter.getItemList().clear();

                            for (JsonElement element : entity.getData()) {
                                Map<String, Object> map = GsonHelper.toMap(element.getAsJsonObject());
                                // Every row starts unselected, and the click listener later flips
                                // this flag.
                                map.put("select", false);
                                adapter.getItemList().add(map);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Builds a JSON body from the chosen row plus the current user and source id, then posts it.
     * It is called only after the confirm handler has checked selectMap.
     */
    private void subnewinventcallevaluateforapp() {
        CraftsmenServices craftsmenServices = RetrofitUtils.
                createApi(CraftsmenServices.class, ConstDefine.HttpAdress);

        JsonObject jsonObject = new JsonObject();
        // Precondition: the chosen row must hold non-null "evaluatememo" and "evaluatescore"
        // values, since toString is called on them directly.
        jsonObject.addProperty("evaluatememo", selectMap.get("evaluatememo").toString());
        jsonObject.addProperty("evaluatescore", selectMap.get("evaluatescore").toString());
        // Reads the shared user record, so ConstDefine.userInfo must be set before confirming.
        jsonObject.addProperty("evaluateuserid", ConstDefine.userInfo.getId());
        jsonObject.addProperty("sourceid", sourceid);
        jsonObject.addProperty("sourcetype","1");

        craftsmenServices.subnewinventcallevaluateforapp(jsonObject)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(context) {
                    @Override
                    public void success(BaseResponse<JsonObject> entity) {
                        // The dialog closes from this success callback, so the user keeps seeing
                        // it until the server confirms the submit.
                        dismiss();
                    }
                });
    }
}
