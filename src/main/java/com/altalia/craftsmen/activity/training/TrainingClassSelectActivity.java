/*
 * Shows a course-selection list of groups, where each group row holds its own nested RecyclerView
 * of selectable items. The list is filled locally with 5 groups of 2 items, each item a map whose
 * "select" flag starts false. Both the outer adapter and every nested adapter report clicks to
 * onItemClick, which flips an item's "select" flag in place. The select button only closes the
 * screen.
 */
package com.altalia.craftsmen.activity.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.retrofit.TrainingServices;
import com.altalia.craftsmen.system.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Description : 课程 选择
 */
public class TrainingClassSelectActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;

    private RvBindAdapter<Map<String, Object>> adapter;

    private TrainingServices services;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {

        services = RetrofitUtils.createApi(TrainingServices.class, ConstDefine.HttpAdress);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // initView builds a fresh nested adapter and layout for a row each time it runs, so a
        // nested list shows whatever its group's "class" list holds at that moment.
        adapter = new RvBindAdapter<Map<String, Object>>(mContext, R.layout.item_training_classs, 2, 1) {
            @Override
            public void initView(View view, int position, int itemViewType) {
                RecyclerView rv = view.findViewById(R.id.rv);
                RvBindAdapter<Map<String, Object>> adapter = new RvBindAdapter<>(TrainingClassSelectActivity.this, R.layout.item_training_classs2, 2, 1);
                adapter.setOnRvItemClickListener(TrainingClassSelectActivity.this);
                adapter.getItemList().clear();
                // Copies the "class" list of the outer item at index itemViewType into the nested
                // adapter; the item maps are shared, not copied, so a toggle made through the
                // nested list changes the outer data too.
                adapter.getItemList().addAll((ArrayList<Map<String, Object>>) TrainingClassSelectActivity.this.adapter.getItemList().get(itemViewType).get("class"));
                rv.setLayoutManager(new LinearLayoutManager(TrainingClassSelectActivity.this));
                rv.setAdapter(adapter);
            }
        };
        adapter.setOnRvItemClickListener(this);
        rv.setAdapter(adapter);
        adapter.getItemList().clear();
        // Placeholder data: 5 groups, each with a "class" list of 2 items marked unselected.
        for (int i = 0; i < 5; i++) {
            Map<String, Object> map = new HashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                Map<String, Object> m = new HashMap<>();
                m.put("select", false);
                list.add(m);
            }
            map.put("class", list);
            adapter.getItemList().add(map);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // Ignores a tap that comes too soon after the previous one, so a double tap cannot flip a
        // flag twice.
        if (ButtonUtils.isFastDoubleClick()) return;

        Map<String, Object> map = (Map<String, Object>) data;
        Intent intent = new Intent();
        switch (position) {
            case 1:
                // Group maps only hold "class", so they fail this check and nothing changes; only
                // item maps carry "select".
                if (!map.containsKey("select")) break;
                // The flag is flipped in the shared map, and the outer adapter is then notified so
                // its rows are redrawn from the changed data.
                map.put("select", !(boolean) map.get("select"));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @OnClick({R.id.select})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select:
                finish();
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_training_class_select;
    }
}
