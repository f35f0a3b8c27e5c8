/*
 * A popup that collects two star ratings and a free-text remark for the person whose name it
 * shows, and hands them to a listener as one JSON request. Each rating bar's callback shows a
 * label from ConstDefine.ratingString and writes its star count into the shared request object
 * under its own key. The constructor starts both bars at 3 stars. Submit adds the remark to the
 * same object and passes it to onEvalutionClick, blacklist calls onBlacklistClick, and every
 * button first hides the soft keyboard.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.custom_view.RatingBarView;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.KeyboardUtils;
import com.altalia.craftsmen.system.BaseActivity;

import java.util.Map;

public class ProjectPersonEvaluationPopWindow extends BasePopupWindow {
    private OnSureListener onSureListener;
    private RvBindAdapter<Map<String, Object>> adapter;
    @BindView(R.id.name)
    TextView name;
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

    /**
     * One instance is shared by both rating callbacks and the submit branch: the callbacks
     * overwrite skillscore and attitudescore in place, and submit adds evluememo before passing
     * this same reference to the listener.
     */
    private JsonObject request = new JsonObject();
    /**
     * Kept only for the keyboard helper, which casts it to BaseActivity, so the popup must be
     * built from a BaseActivity or every click throws ClassCastException.
     */
    private Context context;
    private int workeruserid;

    public ProjectPersonEvaluationPopWindow(Context mContext, String name) {
        super(mContext);
        this.context = mContext;
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_project_person_evaluation, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding fills the annotated view fields from contentView, so it has to run before the
        // name text and the rating listeners below dereference them.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        this.name.setText(name);


        // Each change replaces the previous value under the same key, so the request always holds
        // the latest star count for each bar.
        rating1.setOnRatingListener((ratingBar, star) -> {
            tvRating1.setText(ConstDefine.ratingString(star));
            request.addProperty("skillscore", star);
        });
        rating2.setOnRatingListener((ratingBar, star) -> {
            tvRating2.setText(ConstDefine.ratingString(star));
            request.addProperty("attitudescore", star);
        });
        rating1.setStar(3, false);
        rating2.setStar(3, false);


    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @OnClick({R.id.close, R.id.blacklist, R.id.submit})
    public void onViewClicked(View view) {
        // Runs for every button before the switch, so the keyboard closes even when the branch
        // below does nothing.
        KeyboardUtils.hideSoftInput(evaluation, (BaseActivity) context);
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.submit:
                // With no listener registered, submit and blacklist do nothing and the popup stays
                // open; only close dismisses it unconditionally.
                if (onSureListener != null) {
                    request.addProperty("evluememo", TextUtils.isEmpty(evaluation.getText().toString()) ? "" : evaluation.getText().toString());
                    // The callback runs before dismiss, so the listener still sees the popup
                    // showing.
                    onSureListener.onEvalutionClick(request);
                    dismiss();
                }
                break;
            case R.id.blacklist:
                if (onSureListener != null) {
                    onSureListener.onBlacklistClick();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Receives the two outcomes other than close, which reports nothing.
     */
    public interface OnSureListener {
        void onBlacklistClick();

        void onEvalutionClick(JsonObject request);
    }
}
