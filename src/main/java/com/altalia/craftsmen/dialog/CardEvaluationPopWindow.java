/*
 * Shows a full-width popup where the signed-in user rates a worker on skill and attitude with two
 * star bars and a text note, above a list of that worker's earlier evaluations. Star changes and
 * the note are collected into one CardEvaluationRequest, which the submit button hands to
 * OnSureListener. This class sends no evaluation to the server itself; it only loads the list. The
 * rating section is hidden when the card is the user's own. The list request runs on the io
 * scheduler and fills the adapter on the main thread.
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
import com.altalia.craftsmen.entity.card.CardEvaluationRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CardEvaluationPopWindow extends BasePopupWindow {

    private Context context;
    private int workeruserid;
    private RvBindAdapter<Map<String, Object>> adapter;
    private OnSureListener onSureListener;
    /**
     * Shared by both rating listeners and the submit handler. It lives as long as the popup, so
     * values from one submit remain for the next.
     */
    private CardEvaluationRequest request = new CardEvaluationRequest();

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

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
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;
    @BindView(R.id.rv)
    MaxHeightRecyclerView rv;
    @BindView(R.id.entity)
    TextView entity;

    public CardEvaluationPopWindow(Context context, int workeruserid) {
        super(context);
        this.context = context;
        this.workeruserid = workeruserid;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_card_evaluation, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);
        // Each listener shows the rating as text and stores it in request. In both listeners the
        // lambda parameter rating1 is the new star value, not the field.
        rating1.setOnRatingListener((ratingBar, rating1) -> {
            tvRating1.setText(ConstDefine.ratingString(rating1));
            request.setSkillscore(rating1);
        });
        rating2.setOnRatingListener((ratingBar, rating1) -> {
            tvRating2.setText(ConstDefine.ratingString(rating1));
            request.setAttitudescore(rating1);
        });
        rating1.setStar(3, false);
        rating2.setStar(3, false);


        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are drawn by overriding initView: each row's two star bars show the skillscore and
        // attitudescore from that row's map, converted with NumUtil.getInt. The adapter field read
        // inside is already assigned by the time rows are bound.
        adapter = new RvBindAdapter<Map<String, Object>>(mContext, R.layout.item_card_evaluation, 2, 1) {
            @Override
            public void initView(View itemView, int itemCount, int positions) {
                super.initView(itemView, itemCount, positions);
                RatingBarView rating1 = itemView.findViewById(R.id.rating1);
                RatingBarView rating2 = itemView.findViewById(R.id.rating2);
                rating1.setStar(NumUtil.getInt(adapter.getItem(positions).get("skillscore")), false);
                rating2.setStar(NumUtil.getInt(adapter.getItem(positions).get("attitudescore")), false);
            }
        };
        rv.setAdapter(adapter);
        // the own card cannot be evaluated
        if (workeruserid == ConstDefine.userInfo.getId()){
            llEvaluation.setVisibility(View.GONE);
        }else {
            llEvaluation.setVisibility(View.VISIBLE);
        }
        getworkevalueterlistbyworkeruserid();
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
                // The note is read only at submit time, unlike the scores, which are stored as
                // each bar changes.
                request.setEvaluememo(evaluation.getText().toString());
                // With no listener set, the tap does nothing and the popup stays open.
                if (onSureListener != null) {
                    onSureListener.onItemClick(request);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Loads this worker's evaluations into the list. A null or empty array, or an error reply,
     * shows the entity placeholder instead.
     */
    private void getworkevalueterlistbyworkeruserid() {
        CardServices cardServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workeruserid", workeruserid);
        cardServices.getworkevalueterlistbyworkeruserid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        if (response.getData() != null&& response.getData().size()>0){
                            entity.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                            // Clearing first keeps a repeated load from duplicating rows. Each
                            // JSON object becomes a map that initView reads.
                            adapter.getItemList().clear();
                            for (JsonElement jsonElement:response.getData()){
                                adapter.getItemList().add(GsonHelper.toMap(jsonElement.getAsJsonObject()));
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            entity.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> response) {
                        super.onErr(response);
                        entity.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Receives the same request object the popup keeps filling, not a copy.
     */
    public interface OnSureListener {
        void onItemClick(CardEvaluationRequest request);
    }
}
