/*
 * Connects MoneyCardActivity's annotated fields to views found in a source view and sends clicks
 * on alter_card and add_card to onViewClicked(View). The constructor fills each field and keeps
 * the two clickable views so that unbind can detach their listeners. unbind nulls every field and
 * reference, and a second call throws IllegalStateException.
 */
package com.example.hz.getmoney.IndexFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hz.getmoney.R;

public class MoneyCardActivity_ViewBinding<T extends MoneyCardActivity> implements Unbinder {
  protected T target;

  private View alterCardView;

  private View addCardView;

  @UiThread
  public MoneyCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.alter_card, "field 'mAlterCard' and method 'onViewClicked'");
    target.mAlterCard = Utils.castView(view, R.id.alter_card, "field 'mAlterCard'", TextView.class);
    alterCardView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card, "field 'mAddCard' and method 'onViewClicked'");
    target.mAddCard = Utils.castView(view, R.id.add_card, "field 'mAddCard'", LinearLayout.class);
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemCardName = Utils.findRequiredViewAsType(source, R.id.item_card_name, "field 'mItemCardName'", TextView.class);
    target.mItemCardNumber = Utils.findRequiredViewAsType(source, R.id.item_card_number, "field 'mItemCardNumber'", TextView.class);
    target.mItemCardType = Utils.findRequiredViewAsType(source, R.id.item_card_type, "field 'mItemCardType'", TextView.class);
    target.mCardLin = Utils.findRequiredViewAsType(source, R.id.card_lin, "field 'mCardLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAlterCard = null;
    target.mAddCard = null;
    target.mItemCardName = null;
    target.mItemCardNumber = null;
    target.mItemCardType = null;
    target.mCardLin = null;

    // Listeners are removed before the view references are dropped so the views stop holding a
    // path to the target.
    alterCardView.setOnClickListener(null);
    alterCardView = null;
    addCardView.setOnClickListener(null);
    addCardView = null;

    this.target = null;
  }
}
