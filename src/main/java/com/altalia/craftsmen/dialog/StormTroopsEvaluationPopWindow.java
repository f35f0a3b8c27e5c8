/*
 * Shows a popup that lists the evaluations stored for the user in a StormTroopsBean and, when that
 * user is not the signed-in one, lets the current user rate them and write a note. The constructor
 * wires two input rating bars to a shared StormTroopsEvaluationRequest and prepares the recycler
 * adapter. It then starts gethirevaluelistbywhere, which fills the adapter or shows the entity
 * placeholder. Pressing search copies the note text into the same request and hands it to
 * OnSureListener, which sends nothing itself.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.altalia.craftsmen.custom_view.RatingBarView;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.StormTroopsBean;
import com.altalia.craftsmen.entity.card.StormTroopsEvaluationRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class StormTroopsEvaluationPopWindow extends BasePopupWindow {
    @BindView(R.id.rating1)
    RatingBarView rating1;
    @BindView(R.id.tv_rating1)
    TextView tvRating1;
    @BindView(R.id.rating2)
    RatingBarView rating2;
    @BindView(R.id.tv_rating2)
    TextView tvRating2;
    @BindView(R.id.evaluation)
    EditText evaluation;
    @BindView(R.id.rv)
    MaxHeightRecyclerView rv;
    private Context context;
    private OnSureListener onSureListener;
    /**
     * Each row is a map built from one JSON object of the response; its "skillscore" and
     * "attitudescore" entries set that row's two star bars.
     */
    private RvBindAdapter<Map<String, Object>> adapter;
    private StormTroopsBean stormTroopsBean;
    @BindView(R.id.entity)
    TextView entity;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public StormTroopsEvaluationPopWindow(Context context, StormTroopsBean stormTroopsBean) {
        super(context);
        this.context = context;
        this.stormTroopsBean = stormTroopsBean;
        // The view is inflated without a parent, so the popup's own width and height below decide
        // its size rather than the layout root's params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_storm_troops_evaluation, null);
        // 设置宽度为充满父布局
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度为包裹内容
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding has to come before the listener and adapter setup below, because rating1,
        // rating2, rv and llEvaluation are null until bind assigns them.
        ButterKnife.bind(this, view);
        setContentView(view);
        // Each rating change updates the label and the matching score in request; request is
        // already non-null here because field initializers run before the constructor body.
        rating1.setOnRatingListener((ratingBarView, score) -> {
            tvRating1.setText(ConstDefine.ratingString(score));
            request.setSkillscore(score);
        });
        rating2.setOnRatingListener((ratingBarView, score) -> {
            tvRating2.setText(ConstDefine.ratingString(score));
            request.setAttitudescore(score);
        });
        // Both input bars start at three stars.
        rating1.setStar(3,false);
        rating2.setStar(3,false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter =new RvBindAdapter<Map<String, Object>>(mContext, R.layout.item_storm_troops_evaluation,2,1){

            @Override
            public void initView(View view, int viewType, int pos) {
                super.initView(view, viewType, pos);
                RatingBarView rating1 = view.findViewById(R.id.rating1);
                RatingBarView rating2 = view.findViewById(R.id.rating2);
                // Row bars are set from that row's map each time a row view is initialised, so
                // they show the stored scores, not the input bars' values.
                rating1.setStar(NumUtil.getInt(adapter.getItem(pos).get("skillscore")),false);
                rating2.setStar(NumUtil.getInt(adapter.getItem(pos).get("attitudescore")),false);
            }
        };
        rv.setAdapter(adapter);
        // The input area is hidden when the bean's user id equals the signed-in user's id; the
        // list below loads in both cases.
        if(stormTroopsBean.getUserid()== ConstDefine.userInfo.getId()){
            llEvaluation.setVisibility(View.GONE);
        }else {
            llEvaluation.setVisibility(View.VISIBLE);
        }
        gethirevaluelistbywhere();
    }

    private StormTroopsEvaluationRequest request =new StormTroopsEvaluationRequest();

    /**
     * Requests page 1 with a size of 100, so at most the first 100 evaluations for the bean's user
     * are shown.
     */
    private void gethirevaluelistbywhere() {
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject json = new JsonObject();
        json.addProperty("sourcetype",2);
        json.addProperty("workeruserid",stormTroopsBean.getUserid());
        json.addProperty("page",1);
        json.addProperty("size",100);
      services.gethirevaluelistbywhere(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonArray> data) {
                        // A null or empty array shows the entity view instead of the list, and
                        // onErr below does the same.
                        if(data.getResultData()!=null&&data.getResultData().size()>0) {
                            entity.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                            // Clearing first makes a repeated load replace the rows instead of
                            // appending to them.
                            adapter.getItemList().clear();
                            for(JsonElement jsonElement:data.getResultData()){
                                Map<String, Object> map = GsonHelper.toMap(jsonElement.getAsJsonObject());
                                // The nested euinfo.telno value is copied into the top-level map
                                // under "evalueterphone", beside the row's other fields.
                                map.put("evalueterphone",GsonHelper.joAsString(jsonElement.getAsJsonObject().getAsJsonObject("euinfo"),"telno"));
                                adapter.getItemList().add(map);
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            entity.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> data) {
                        super.onErr(data);
                        entity.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @OnClick({R.id.close, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.search:
                // Only the note is read at press time; the scores are whatever the rating
                // listeners last wrote into the one request this window reuses. With no listener
                // set, nothing is sent and the window stays open.
                request.setEvaluememo(evaluation.getText().toString());
                if (onSureListener != null) {
                    onSureListener.onItemClick(request);
                    dismiss();
                }
                break;
        }
    }

    public interface OnSureListener {
        void onItemClick(StormTroopsEvaluationRequest request);
    }
}
