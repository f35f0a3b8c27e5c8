/*
 * Assigns the eight view fields of ShopingCartAdapter.ViewHolder from the inflated cart row and
 * clears them on unbind. ButterKnife.bind in the holder's constructor creates this class, so the
 * lookups run once per created holder and not on every bind.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class ShopingCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopingCartAdapter.ViewHolder target;

  public ShopingCartAdapter$ViewHolder_ViewBinding(ShopingCartAdapter.ViewHolder target, View source) {
    this.target = target;

    // select and image must be ImageViews and the other six must be TextViews; a missing id or a
    // different view type makes the lookup throw.
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'minus'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopingCartAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second call to unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select = null;
    target.image = null;
    target.title = null;
    target.rule = null;
    target.price = null;
    target.minus = null;
    target.num = null;
    target.plus = null;
  }
}
