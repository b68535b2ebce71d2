/*
 * Binds the recycler_header layout: a RecyclerView, a HeadView, two title TextViews and a
 * LinearLayout under a LinearLayout root. inflate passes the inflated tree to bind. bind resolves
 * the five views in a fixed order and constructs the binding only when each is present with the
 * declared type, so every field of an instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field only references the RecyclerView found under R.id.cardRecyclerView; the binding
   * itself sets nothing on it.
   */
  @NonNull
  public final RecyclerView cardRecyclerView;

  /**
   * llContent is filled from R.id.text_head_layout, not an id named after the field.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textBottomTitle;

  /**
   * textHead is a HeadView filled from R.id.text_head. Any other view type at that id fails the
   * typed lookup.
   */
  @NonNull
  public final HeadView textHead;

  @NonNull
  public final TextView textHeadTitle;

  /**
   * Private, so bind is the only caller; its arguments follow lookup order, which differs from
   * field order.
   */
  private RecyclerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull TextView textBottomTitle,
      @NonNull HeadView textHead, @NonNull LinearLayout llContent,
      @NonNull TextView textHeadTitle) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.textBottomTitle = textBottomTitle;
    this.textHead = textHead;
    this.llContent = llContent;
    this.textHeadTitle = textHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; adding the view is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.recycler_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHeaderBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the exception below.
    int id;
    // Each step records its id before searching. If cardRecyclerView is found but
    // text_bottom_title is not, id is R.id.text_bottom_title when the block exits.
    missingId: {
      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_bottom_title;
      TextView textBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBottomTitle == null) {
        break missingId;
      }

      id = R.id.text_head;
      HeadView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.text_head_layout;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.text_head_title;
      TextView textHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeadTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // succeed.
      return new RecyclerHeaderBinding((LinearLayout) rootView, cardRecyclerView, textBottomTitle,
          textHead, llContent, textHeadTitle);
    }
    // The message uses the resource name of id, in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
