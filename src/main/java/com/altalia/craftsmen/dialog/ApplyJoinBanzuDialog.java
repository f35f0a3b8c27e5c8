/*
 * Modal list dialog that shows join applications from a JSON array and reports the user's choice
 * for one entry. The constructor converts each object element into a map, adds the fields of its
 * nested auinfo object, and loads the maps into a RecyclerView through RvBindAdapter, with this
 * dialog as the row click handler. A row click with request code 1 or 2 goes to the registered
 * OnItemClickListener as onTurnDown or onAgree, and the dialog then closes.
 */
package com.altalia.craftsmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.GsonHelper;

import java.util.Map;

public class ApplyJoinBanzuDialog extends Dialog implements OnRvItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;

    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private RvBindAdapter<Map<String, Object>> adapter;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * setContentView must come before ButterKnife.bind so that rv can be found. Cancelling is
     * turned off, so back press and outside touches do not close the dialog; only the close button
     * or a row action does.
     */
    public ApplyJoinBanzuDialog(Context context, JsonArray array) {
        super(context, R.style.cp_dialogNoTitle);
        this.context = context;
        super.setContentView(R.layout.dialog_apply_join_banzu);
        ButterKnife.bind(this);
        setCancelAble(false);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // binding variable ids: 2 = itemMap, 1 = click
        adapter = new RvBindAdapter<>(context, R.layout.item_banzu_apply, 2, 1);
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);
        
        for (JsonElement e : array) {
            if (e.isJsonObject()) {
                JsonObject obj = e.getAsJsonObject();
                Map<String, Object> map = GsonHelper.toMap(obj);
                // putAll lets auinfo fields overwrite top-level fields with the same key: an id
                // present in both keeps the auinfo value.
                if (obj.has("auinfo") && obj.get("auinfo").isJsonObject()) {
                    map.putAll(GsonHelper.toMap(obj.getAsJsonObject("auinfo")));
                }
                adapter.getItemList().add(map);
            } else {
                Log.w("JSON_PARSE", "Skipping non-object item: " + e);
            }
        }
        // One full refresh after all rows are added.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.close)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.close:
                dismiss();
                break;
        }
    }

    public ApplyJoinBanzuDialog setCancelAble(boolean isCancelAble) {
        setCancelable(isCancelAble);
        return this;
    }

    @Override
    public void onItemClick(View v, Object item, int requestCode) {
        // Rapid repeat clicks, as judged by ButtonUtils.isFastDoubleClick, are dropped before any
        // callback runs.
        if(ButtonUtils.isFastDoubleClick()){
            return;
        }
        Map<String, Object> map = (Map<String, Object>) item;
        // Any other request code, such as 3, does nothing and leaves the dialog open. Both handled
        // codes dismiss even when no listener is registered.
        switch (requestCode){
            case 1:  //拒绝
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onTurnDown(map);
                }
                dismiss();
                break;
            case 2:
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onAgree(map);
                }
                dismiss();
                break;
        }
    }

    public interface OnItemClickListener {
        void onTurnDown(Map<String, Object> map);//取消回调

        void onAgree(Map<String, Object> map);//确定回调
    }


    @Override
    public void show() {
        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Width is the full display width. Height is reduced only when it already exceeds 0.9 of
        // the display width, so a 1080-pixel-wide display gives a cap of 972. Negative layout
        // constants such as WRAP_CONTENT never exceed the cap and are left as they are.
        lp.width = (int) (d.getWidth() * 1);
        if (lp.height > (d.getWidth() * 0.9)) {
            lp.height = (int) (d.getWidth() * 0.9);
        }
        window.setAttributes(lp);
        super.show();
    }
}
